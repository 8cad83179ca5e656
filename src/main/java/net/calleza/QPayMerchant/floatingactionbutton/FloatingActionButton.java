/*
 * Small floating action button: an image button drawn on a filled circle in the accent colour,
 * with its icon centred.
 */
package net.calleza.QPayMerchant.floatingactionbutton;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import net.calleza.QPayMerchant.R;

public class FloatingActionButton extends AppCompatImageButton {

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(ContextCompat.getColor(context, R.color.colorAccent));
        setBackground(circle);
        setScaleType(ScaleType.CENTER);
    }
}
