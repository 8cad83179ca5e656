/*
 * WebView used by the e-banking layout (ebank_activity) to show the payment gateway page; it
 * keeps the plain WebView behaviour and gives the layout inflater its constructors.
 */
package net.calleza.QPayMerchant.cards.ebanking;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class WebViewExtended extends WebView {

    public WebViewExtended(Context context) {
        super(context);
    }

    public WebViewExtended(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebViewExtended(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
