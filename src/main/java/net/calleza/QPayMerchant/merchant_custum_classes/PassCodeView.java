/*
 * Numeric keypad for entering a pass code: rows 1-2-3, 4-5-6, 7-8-9 and (blank)-0-delete, each
 * key built from item_view_input_group_code. Keys change the pass code text and report it to the
 * TextChangeListener. When a CodeInput is linked with setEditTextObj, the keys type into it and
 * the pass code text follows that view, so both always hold the same code.
 */
package net.calleza.QPayMerchant.merchant_custum_classes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.databinding.ItemViewInputGroupCodeBinding;

public class PassCodeView extends LinearLayout {

    /**
     * A four-by-three grid. An empty string is a blank spacer and "<" is the delete key.
     */
    private static final String[][] KEYS = {
            {"1", "2", "3"},
            {"4", "5", "6"},
            {"7", "8", "9"},
            {"", "0", "<"}
    };
    private static final String DELETE_KEY = "<";
    /**
     * Applies only without a linked CodeInput, which keeps its own limit of six.
     */
    private static final int DEFAULT_LENGTH = 6;

    /**
     * While a CodeInput is linked, this mirrors its digits.
     */
    private String passCodeText = "";
    private CodeInput editTextObj;
    private TextChangeListener textChangeListener;

    public interface TextChangeListener {
        void onTextChanged(String text);
    }

    public PassCodeView(Context context) {
        this(context, null);
    }

    public PassCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Each row fills the width, and its keys share it equally through weight 1 and zero width.
        for (String[] keys : KEYS) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (String key : keys) {
                row.addView(createKey(inflater, row, key));
            }
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private View createKey(LayoutInflater inflater, LinearLayout row, final String key) {
        ItemViewInputGroupCodeBinding binding = ItemViewInputGroupCodeBinding.inflate(inflater, row, false);
        binding.getRoot().setLayoutParams(new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        if (key.isEmpty()) {
            // The blank key only keeps 0 in the middle column.
            binding.getRoot().setVisibility(INVISIBLE);
            return binding.getRoot();
        }
        if (DELETE_KEY.equals(key)) {
            binding.numberTextView.setVisibility(GONE);
            binding.numberDeleteImageView.setImageResource(R.drawable.ic_action_cancel);
        } else {
            binding.numberDeleteImageView.setVisibility(GONE);
            binding.numberTextView.setText(key);
        }
        // The key string is final so each listener reports its own key.
        binding.getRoot().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onKeyPressed(key);
            }
        });
        return binding.getRoot();
    }

    private void onKeyPressed(String key) {
        // The limit is the CodeInput's, and a sixth digit typed here also fires its
        // codeReadyListener.
        if (editTextObj != null) {
            // The linked view stores the code and calls back codeInputChanged.
            if (DELETE_KEY.equals(key)) {
                editTextObj.deleteCharacter();
            } else {
                editTextObj.addCharacter(key.charAt(0));
            }
            return;
        }
        // For example, "12345" plus "6" gives "123456", and a seventh digit is dropped. A delete
        // on an empty code returns without notifying the listener.
        if (DELETE_KEY.equals(key)) {
            if (passCodeText.isEmpty()) {
                return;
            }
            setText(passCodeText.substring(0, passCodeText.length() - 1));
        } else if (passCodeText.length() < DEFAULT_LENGTH) {
            setText(passCodeText + key);
        }
    }

    /**
     * Called by CodeInput after each change, so the keypad text and listener follow typing from
     * either source.
     */
    void codeInputChanged(String code) {
        setText(code);
    }

    /**
     * The listener hears every change made here, including a change that leaves the text the same.
     */
    private void setText(String text) {
        passCodeText = text;
        if (textChangeListener != null) {
            textChangeListener.onTextChanged(passCodeText);
        }
    }

    public void setOnTextChangeListener(TextChangeListener listener) {
        this.textChangeListener = listener;
    }

    /**
     * Links both ways and copies the digits already entered, but does not notify the listener for
     * that copy.
     */
    public void setEditTextObj(CodeInput codeInput) {
        this.editTextObj = codeInput;
        codeInput.passCodeView = this;
        passCodeText = codeInput.getCodeText();
    }

    public String getPassCodeText() {
        return passCodeText;
    }
}
