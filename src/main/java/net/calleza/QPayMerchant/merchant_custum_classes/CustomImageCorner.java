/*
 * Image view that clips its drawing to a rounded rectangle covering the whole view before letting
 * the superclass draw the image, so corners are cut using the shared radius.
 */
package net.calleza.QPayMerchant.merchant_custum_classes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CustomImageCorner extends AppCompatImageView {

        public CustomImageCorner(Context context) {
            super(context);
        }

        public CustomImageCorner(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public CustomImageCorner(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // A new path is built on every draw, so the clip always follows the current width and
            // height.
            Path clipPath = new Path();
            RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
            clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
            // The clip must be set before super.onDraw, or the image would be drawn with square
            // corners.
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
        }

    /**
     * Static, so it is shared by every instance; a change affects all of them on their next draw.
     */
    public static float radius = 10.0f;
}
