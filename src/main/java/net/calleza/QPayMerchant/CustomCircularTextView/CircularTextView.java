/*
 * Draws a filled circle behind the view's text and sizes the view to a square whose side is the
 * larger of its height and width. Each onDraw builds two anti-aliased paints and draws a
 * full-radius circle, then a circle inset by strokeWidth. It then lets the text view draw its text
 * on top. The setters only store values, so their effect shows on the next draw.
 */
package net.calleza.QPayMerchant.CustomCircularTextView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CircularTextView extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * Packed colour int from setSolidColor; it keeps the int default until that setter runs.
     */
    int solidColor;
    /**
     * Pixel width, already multiplied by screen density in setStrokeWidth.
     */
    private float strokeWidth;


    public CircularTextView(Context context) {
        super(context);
    }

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {

        Paint fillPaint = new Paint();
        fillPaint.setColor(solidColor);
        fillPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        Paint strokePaint = new Paint();

        strokePaint.setColor(solidColor);
        strokePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        int height = this.getHeight();
        int width = this.getWidth();
        // The larger side wins, e.g. width 120 and height 80 give diameter 120, radius 60, and
        // both circles are centred at (60, 60).
        int diameter = (height > width ? height : width);
        // Integer division, so an odd diameter such as 121 gives radius 60.
        int radius = diameter / 2;
        // setHeight and setWidth ask for a new layout and draw each time, so they are called only
        // when the size changes.
        if (getMinHeight() != diameter || getMinWidth() != diameter) {
            this.setHeight(diameter);
            this.setWidth(diameter);
        }
        canvas.drawCircle(radius, radius, radius, strokePaint);
        // With strokeWidth 6 and radius 60 the inner circle has radius 54, leaving a 6-pixel band
        // of the outer circle around it.
        canvas.drawCircle(radius, radius, radius - strokeWidth, fillPaint);
        // Called last so the text is painted over both circles.
        super.onDraw(canvas);
    }

    public void setSolidColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        this.solidColor = Color.parseColor(color);
    }

    public void setStrokeColor(String color) {
        int strokeColor = Color.parseColor(color);
    }

    public void setStrokeWidth(int dp) {
        // Density turns dp into pixels, e.g. 2 dp at density 3.0 gives 6 px.
        float scale = getContext().getResources().getDisplayMetrics().density;
        this.strokeWidth = dp * scale;
    }

}
