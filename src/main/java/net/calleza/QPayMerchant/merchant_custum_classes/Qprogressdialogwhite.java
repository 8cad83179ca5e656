/*
 * Progress dialog with a white spinner on a transparent, frameless window, built from the
 * progresslayout_white layout.
 */
package net.calleza.QPayMerchant.merchant_custum_classes;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import net.calleza.QPayMerchant.R;

public class Qprogressdialogwhite extends Dialog {

    public Qprogressdialogwhite(Context context) {
        super(context, R.style.TransparentbackgroundDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.progresslayout_white, null);

        // The layout is an empty container; the white spinner is added here, centred in it.
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminate(true);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.WHITE));
        root.setGravity(Gravity.CENTER);
        root.addView(progressBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }
}
