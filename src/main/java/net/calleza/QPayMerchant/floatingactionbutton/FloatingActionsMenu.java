/*
 * Floating action menu: a main "+" button with the menu's other buttons stacked above it. The
 * buttons are hidden until the main button is tapped; a second tap hides them again.
 */
package net.calleza.QPayMerchant.floatingactionbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class FloatingActionsMenu extends LinearLayout {

    /**
     * Built in code rather than taken from the layout. Its identity is what separates it from the
     * menu buttons.
     */
    private final FloatingActionButton addButton;
    /**
     * Starts false. onFinishInflate collapses the menu, which keeps the flag in line with the
     * hidden buttons.
     */
    private boolean expanded = false;

    public FloatingActionsMenu(Context context) {
        this(context, null);
    }

    public FloatingActionsMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);

        // Sizes are given in dp and multiplied by density. At density 2 that is a 48 px icon with
        // a 4 px stroke on a 112 px button.
        float density = getResources().getDisplayMetrics().density;
        addButton = new FloatingActionButton(context);
        addButton.setImageDrawable(new PlusDrawable((int) (24 * density), 2 * density));
        addButton.setLayoutParams(new LayoutParams((int) (56 * density), (int) (56 * density)));
        addButton.setContentDescription("+");
        addButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expanded) {
                    collapse();
                } else {
                    expand();
                }
            }
        });
        // Added in the constructor, so the layout's own children are added after it during
        // inflation. onFinishInflate moves it back to the end.
        addView(addButton);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The main button goes below the buttons declared in the layout.
        removeView(addButton);
        addView(addButton);
        // Hides the layout-declared buttons so the menu first shows only the main button.
        collapse();
    }

    private void expand() {
        expanded = true;
        setMenuButtonsVisibility(VISIBLE);
    }

    private void collapse() {
        expanded = false;
        setMenuButtonsVisibility(GONE);
    }

    /**
     * Applies to the children present at call time. A button added later keeps its own visibility
     * until the next tap.
     */
    private void setMenuButtonsVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != addButton) {
                child.setVisibility(visibility);
            }
        }
    }

    /**
     * White "+" icon of the main button.
     */
    private static class PlusDrawable extends Drawable {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        PlusDrawable(int size, float strokeWidth) {
            this.size = size;
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(strokeWidth);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect r = getBounds();
            float cx = r.exactCenterX();
            float cy = r.exactCenterY();
            // Both strokes span the smaller side of the bounds, centred. With 48 by 48 bounds,
            // each line runs from 24 px before the centre to 24 px after it.
            float half = Math.min(r.width(), r.height()) / 2f;
            canvas.drawLine(cx - half, cy, cx + half, cy, paint);
            canvas.drawLine(cx, cy - half, cx, cy + half, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha and colour filter are applied through the shared paint, so they affect both
            // strokes.
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // Only the two lines are painted and the rest of the bounds stays transparent, so the
            // icon is reported as translucent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
