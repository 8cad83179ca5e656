/*
 * Text view that always renders in the Lato Bold typeface. The typeface is loaded once from the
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

public class FontTextViewbold extends AppCompatTextView {

    /**
     * Created once during static initialisation, so MerchantApplication.getContext must return a
     * context before the first instance or class access.
     */
    static Typeface typeface = Typeface.createFromAsset(MerchantApplication.getContext().getAssets(), "Lato-Bold.ttf");

    public FontTextViewbold(Context context) {
        super(context);
        this.setTypeface(typeface);
    }

    public FontTextViewbold(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(typeface);
    }

    public FontTextViewbold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setTypeface(typeface);
    }

    /**
     * Only delegates to the superclass, so drawing behaves exactly as in a plain text view.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
