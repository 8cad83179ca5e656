/*
 * Popup list picker shown at the bottom of the screen: a LoopView wheel over the values the
 * caller gives, with cancel and confirm buttons (layout_date_picker). Confirm hands the picked
 * index and value to the OnDatePickedListener; cancel or a tap outside the picker closes it.
 * Built with DatePickerPopWin.Builder and shown with showPopWin.
 */
package net.calleza.QPayMerchant.amountpicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import net.calleza.QPayMerchant.databinding.LayoutDatePickerBinding;

public class DatePickerPopWin extends PopupWindow implements View.OnClickListener {

    /**
     * Receives the confirmed choice; when it is null, confirm just closes the popup.
     */
    private final OnDatePickedListener listener;
    /**
     * The same list the wheel shows, so valuePos indexes straight into it.
     */
    private final List<String> values;

    private final View contentView;
    private final Button cancelBtn;
    private final Button confirmBtn;

    /**
     * Index of the value in the middle of the wheel; the first value until the wheel is turned.
     */
    private int valuePos = 0;

    public interface OnDatePickedListener {
        void onDatePickCompleted(int position, String value);
    }

    /**
     * Collects texts, sizes and values; every setter returns the builder, so calls can be chained
     * before build.
     */
    public static class Builder {

        private final Context context;
        private final OnDatePickedListener listener;

        /**
         * Defaults used when the caller sets nothing; the sizes are in sp and the value list
         * starts empty.
         */
        private String textCancel = "Cancel";
        private String textConfirm = "Confirm";
        private int btnTextSize = 16;
        private int viewTextSize = 25;
        private List<String> values = new ArrayList<>();

        public Builder(Context context, OnDatePickedListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder textConfirm(String textConfirm) {
            this.textConfirm = textConfirm;
            return this;
        }

        public Builder textCancel(String textCancel) {
            this.textCancel = textCancel;
            return this;
        }

        /**
         * Button text size in sp.
         */
        public Builder btnTextSize(int btnTextSize) {
            this.btnTextSize = btnTextSize;
            return this;
        }

        /**
         * Wheel text size in sp.
         */
        public Builder viewTextSize(int viewTextSize) {
            this.viewTextSize = viewTextSize;
            return this;
        }

        /**
         * The list is kept, not copied, and the wheel shares it.
         */
        public Builder setValues(List<String> values) {
            this.values = values;
            return this;
        }

        public DatePickerPopWin build() {
            return new DatePickerPopWin(this);
        }
    }

    /**
     * Inflates the picker layout, applies the builder's settings and wires both buttons and the
     * root view to onClick.
     */
    private DatePickerPopWin(Builder builder) {
        this.listener = builder.listener;
        this.values = builder.values;

        LayoutDatePickerBinding binding = LayoutDatePickerBinding.inflate(LayoutInflater.from(builder.context));
        contentView = binding.getRoot();
        cancelBtn = binding.btnCancel;
        confirmBtn = binding.btnConfirm;

        cancelBtn.setText(builder.textCancel);
        confirmBtn.setText(builder.textConfirm);
        cancelBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.btnTextSize);
        confirmBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.btnTextSize);
        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);
        // Any click that reaches the root goes to onClick and, since it is not the confirm button,
        // only dismisses.
        contentView.setOnClickListener(this);

        LoopView valueLoopView = binding.pickerMonth;
        valueLoopView.setTextSize(builder.viewTextSize);
        valueLoopView.setDataList(values);
        // Each time the wheel comes to rest, the index it settled on becomes the value that
        // confirm will report.
        valueLoopView.setLoopListener(new LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
                valuePos = item;
            }
        });

        setTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(contentView);
        // Width and height fill the screen, so the root view covers everything behind the popup.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void showPopWin(Activity activity) {
        if (activity != null) {
            // Anchored at the bottom of the activity's decor view; a null activity shows nothing.
            showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Only confirm reports a value, and only when there is a listener and the index lies
        // inside the list. With an empty list, valuePos 0 is not below size 0, so nothing is
        // reported and the popup just closes.
        if (v == confirmBtn && listener != null && values != null && valuePos < values.size()) {
            listener.onDatePickCompleted(valuePos, values.get(valuePos));
        }
        // Every click, confirm or not, ends by closing the popup.
        dismiss();
    }
}
