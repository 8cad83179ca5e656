/*
 * A text view that, in each of its three constructors, loads Lato-Regular.ttf from the app's
 * assets and applies it as the typeface, so layouts can use it in place of a plain text view. Each
 * instance creates its own Typeface from the asset, and onDraw only calls the parent.
 */
package net.calleza.QPayMerchant.deal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontTextViewRegular extends AppCompatTextView {

    public FontTextViewRegular(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Typeface font = Typeface.createFromAsset(context.getAssets(), "Lato-Regular.ttf");
        setTypeface(font);
    }

    public FontTextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        Typeface font = Typeface.createFromAsset(context.getAssets(), "Lato-Regular.ttf");
        setTypeface(font);
    }

    public FontTextViewRegular(Context context) {
        super(context);
        Typeface font = Typeface.createFromAsset(context.getAssets(), "Lato-Regular.ttf");
        setTypeface(font);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
