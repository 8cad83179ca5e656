/*
 * Progress dialog shown while a request runs: a spinning indicator on a transparent, frameless
 * window, built from the progresslayout layout.
 */
package net.calleza.QPayMerchant.merchant_custum_classes;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import net.calleza.QPayMerchant.R;

public class QPayProgressDialog extends Dialog {

    public QPayProgressDialog(Context context) {
        super(context, R.style.TransparentbackgroundDialog);
        setContentView(R.layout.progresslayout);

        // The layout only holds the frame; the spinner itself is added here, centred in it.
        FrameLayout progressFrame = findViewById(R.id.progressBar);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressFrame.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
