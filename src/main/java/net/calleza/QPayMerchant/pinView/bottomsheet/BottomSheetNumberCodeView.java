/*
 * Every constructor ends in init. init inflates the sheet layout straight into this view, inserts
 * a new NumberCodeView into the inner layout and makes the close button hide the whole sheet.
 */
package net.calleza.QPayMerchant.pinView.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.pinView.normal.NumberCodeView;

/**
 * Sheet (view_bottom_sheet_input_code) holding a NumberCodeView in bottom_number_code_layout, with
 * a close button that hides the sheet.
 */
public class BottomSheetNumberCodeView extends RelativeLayout {

    public BottomSheetNumberCodeView(Context context) {
        super(context);
        init();
    }

    public BottomSheetNumberCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomSheetNumberCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot is true, so the layout's views become children of this RelativeLayout and
        // the findViewById calls below can reach them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_bottom_sheet_input_code, this, true);

        LinearLayout bottomNumberCodeLayout = (LinearLayout) findViewById(R.id.bottom_number_code_layout);
        // The pad is not kept in a field and gets no length or callback here, so it runs with
        // NumberCodeView's defaults: four digits and no callback.
        bottomNumberCodeLayout.addView(new NumberCodeView(getContext()),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        findViewById(R.id.close_bottom_number_code_view).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only visibility changes; digits already entered stay in the pad.
                setVisibility(GONE);
            }
        });
    }
}
