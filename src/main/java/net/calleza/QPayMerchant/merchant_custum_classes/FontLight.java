/*
 * Text view that always renders in the Lato Light typeface. The typeface is loaded once from the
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

public class FontLight extends AppCompatTextView {

    /**
     * Loaded when the class is first initialised, through the application context, so
     * MerchantApplication.getContext must already return a context by then.
     */
    static Typeface typeface = Typeface.createFromAsset(MerchantApplication.getContext().getAssets(), "Lato-Light.ttf");

    public FontLight(Context context) {
        super(context);
        this.setTypeface(typeface);
    }

    public FontLight(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(typeface);
    }

    public FontLight(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setTypeface(typeface);
    }

    /**
     * Only delegates to the superclass; drawing is unchanged.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
