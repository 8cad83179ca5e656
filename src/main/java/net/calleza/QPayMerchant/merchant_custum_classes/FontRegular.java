/*
 * Text view that always renders in the Lato Regular typeface. The typeface is loaded once from the
 * app assets and shared by every instance. Each constructor applies it after the superclass
 * constructor has run.
 */
package net.calleza.QPayMerchant.merchant_custum_classes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import net.calleza.QPayMerchant.util.MerchantApplication;

public class FontRegular extends AppCompatTextView {

    /**
     * Created during static initialisation, so the application context must already be available
     * the first time this class is used.
     */
    static Typeface typeface = Typeface.createFromAsset(MerchantApplication.getContext().getAssets(), "Lato-Regular.ttf");

    public FontRegular(Context context) {
        super(context);
        this.setTypeface(typeface);
    }

    public FontRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(typeface);
    }

    public FontRegular(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setTypeface(typeface);
    }

    /**
     * Only delegates to the superclass; no custom drawing happens here.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
