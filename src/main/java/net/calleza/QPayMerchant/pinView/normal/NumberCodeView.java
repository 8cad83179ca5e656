/*
 * Keeps the entered digits in mCode and redraws them through showNumbers after every change. init
 * stacks the message line, the digit boxes and the key grid vertically. NumberAdapter draws each
 * key from its grid position, and a click passes that position to onKey, which appends, deletes or
 * ignores. setNumberLength, setPassword and clear change state and redraw; the callback fires from
 * onKey. Set the length before input starts, because changing it empties the code.
 */
package net.calleza.QPayMerchant.pinView.normal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.pinView.ExpandGridView;

/**
 * PIN entry: a message line (view_input_group_code), the entered digits shown in up to six boxes
 * (view_number_edit), and a 3x4 number pad (view_number_input_layout, one
 * item_view_input_group_code per key: 1-9, blank, 0, delete). When as many digits as the set
 * number length have been entered, the code is handed to the OnInputNumberCodeCallback.
 */
public class NumberCodeView extends LinearLayout {

    public interface OnInputNumberCodeCallback {
        void onResult(String code);
    }

    /**
     * Grid positions of the bottom row. Positions 0 to 8 are the keys 1 to 9, so position p stands
     * for digit p + 1.
     */
    private static final int KEY_BLANK = 9;
    private static final int KEY_ZERO = 10;
    private static final int KEY_DELETE = 11;

    private TextView mResultTextView;
    /**
     * Six boxes in all. A length above six still collects that many digits, but only the first six
     * are drawn.
     */
    private TextView[] mNumberTextViews;
    private StringBuilder mCode = new StringBuilder();
    private int mNumberLength = 4;
    private boolean mPassword = false;
    private OnInputNumberCodeCallback mCallback;

    public NumberCodeView(Context context) {
        super(context);
        init();
    }

    public NumberCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(getContext());

        View resultView = inflater.inflate(R.layout.view_input_group_code, this, false);
        addView(resultView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mResultTextView = (TextView) resultView.findViewById(R.id.input_code_result_textView);

        View numbersView = inflater.inflate(R.layout.view_number_edit, this, false);
        addView(numbersView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mNumberTextViews = new TextView[]{
                (TextView) numbersView.findViewById(R.id.number_1_textView),
                (TextView) numbersView.findViewById(R.id.number_2_textView),
                (TextView) numbersView.findViewById(R.id.number_3_textView),
                (TextView) numbersView.findViewById(R.id.number_4_textView),
                (TextView) numbersView.findViewById(R.id.number_5_textView),
                (TextView) numbersView.findViewById(R.id.number_6_textView)
        };

        // The layout's root must be an ExpandGridView or this cast throws; it grows to its full
        // height so all four rows show.
        ExpandGridView numbersGridView = (ExpandGridView) inflater.inflate(R.layout.view_number_input_layout, this, false);
        addView(numbersGridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Three columns over twelve keys give four rows: 1-3, 4-6, 7-9, then blank, 0, delete.
        numbersGridView.setNumColumns(3);
        numbersGridView.setAdapter(new NumberAdapter());
        numbersGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onKey(position);
            }
        });

        // Draws the initial state: with the default length of four, boxes five and six are hidden
        // and all boxes are empty.
        showNumbers();
    }

    /**
     * Number of digits to enter before the code is handed over.
     */
    public void setNumberLength(int numberLength) {
        mNumberLength = numberLength;
        // Digits typed for the old length are dropped; e.g. three digits entered toward four are
        // gone after switching to six.
        clear();
    }

    /**
     * True shows a dot for each entered digit instead of the digit.
     */
    public void setPassword(boolean password) {
        mPassword = password;
        // Redraws at once, so digits already shown switch between plain and masked.
        showNumbers();
    }

    public void setResultText(String text) {
        mResultTextView.setText(text);
    }

    public void setOnInputNumberCodeCallback(OnInputNumberCodeCallback callback) {
        mCallback = callback;
    }

    /**
     * Empties the entered code.
     */
    public void clear() {
        mCode.setLength(0);
        showNumbers();
    }

    private void onKey(int position) {
        // The blank key is also disabled in NumberAdapter; this check keeps it inert if a click
        // arrives anyway.
        if (position == KEY_BLANK) {
            return;
        }
        if (position == KEY_DELETE) {
            if (mCode.length() > 0) {
                mCode.deleteCharAt(mCode.length() - 1);
                showNumbers();
            }
            return;
        }
        // Once the code is full, further digits are ignored until clear or delete shortens it. So
        // the callback fires only once per full code, unless a delete comes in between.
        if (mCode.length() >= mNumberLength) {
            return;
        }
        // append(int) adds the digit as text: position 4 appends "5" and position 10 appends "0".
        mCode.append(position == KEY_ZERO ? 0 : position + 1);
        showNumbers();
        // Fires on the digit that makes the length match, e.g. the fourth of four. With no
        // callback set, the full code just stays shown.
        if (mCode.length() == mNumberLength && mCallback != null) {
            mCallback.onResult(mCode.toString());
        }
    }

    private void showNumbers() {
        for (int i = 0; i < mNumberTextViews.length; i++) {
            TextView numberTextView = mNumberTextViews[i];
            // E.g. length 4 shows boxes 0 to 3 and hides 4 and 5 with GONE so they take no space.
            numberTextView.setVisibility(i < mNumberLength ? VISIBLE : GONE);
            if (i < mCode.length()) {
                // Masked mode shows the same character for every digit. Boxes past the code length
                // are emptied, so deleted digits disappear.
                numberTextView.setText(mPassword ? "\u25CF" : String.valueOf(mCode.charAt(i)));
            } else {
                numberTextView.setText("");
            }
        }
    }

    /**
     * The twelve keys of the pad, in grid order.
     */
    private class NumberAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Twelve keys fill the 3 by 4 grid; positions match the KEY_ constants and the digit
            // rule in onKey.
            return 12;
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return position != KEY_BLANK;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // Recycled views are reused, so each branch below sets both the text and the delete
            // icon's visibility.
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_input_group_code, parent, false);
            }
            TextView numberTextView = (TextView) view.findViewById(R.id.number_textView);
            ImageView numberDeleteImageView = (ImageView) view.findViewById(R.id.number_delete_imageView);

            if (position == KEY_DELETE) {
                numberTextView.setText("");
                // Uses the platform's built-in delete icon; the text is cleared so a recycled
                // digit does not show through.
                numberDeleteImageView.setImageResource(android.R.drawable.ic_input_delete);
                numberDeleteImageView.setVisibility(VISIBLE);
            } else {
                numberDeleteImageView.setVisibility(GONE);
                if (position == KEY_BLANK) {
                    numberTextView.setText("");
                } else {
                    numberTextView.setText(String.valueOf(position == KEY_ZERO ? 0 : position + 1));
                }
            }
            return view;
        }
    }
}
