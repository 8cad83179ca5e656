/*
 * Wheel picker: draws the items of a list one under another, with the selected item in the
 * middle between two lines and the neighbours above and below it in grey. Dragging or flinging
 * turns the wheel; the list loops, so after the last item comes the first again. When the wheel
 * comes to rest it snaps to the nearest item and reports its index to the LoopScrollListener.
 */
package net.calleza.QPayMerchant.amountpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {

    /**
     * Number of item rows the view asks for in height when the layout lets it choose.
     */
    private static final int ITEMS_VISIBLE = 7;
    private static final float LINE_SPACING = 2.0f;
    /**
     * Length in milliseconds of the glide to the nearest item after a drag.
     */
    private static final int SNAP_DURATION = 200;

    private static final int TOP_BOTTOM_TEXT_COLOR = 0xffafafaf;
    private static final int CENTER_TEXT_COLOR = 0xff313131;
    private static final int CENTER_LINE_COLOR = 0xffc5c5c5;

    private final Paint topBottomPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final Scroller scroller;

    private List<String> dataList = new ArrayList<>();
    private LoopScrollListener loopListener;
    /**
     * Height in pixels of one item row; it is never below 1, since scroll positions are divided by
     * it.
     */
    private int itemHeight;
    /**
     * Distance the wheel has turned, in pixels; item i is in the middle when it equals
     * i * itemHeight (modulo the list size).
     */
    private float totalScrollY = 0;

    /**
     * Drives both flings and snaps. Each frame it copies the scroller's position and redraws, then
     * posts itself again until the scroller finishes, and at the end it reports the middle item.
     */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (scroller.computeScrollOffset()) {
                totalScrollY = scroller.getCurrY();
                invalidate();
                if (scroller.isFinished()) {
                    onScrollFinished();
                } else {
                    postOnAnimation(this);
                }
            }
        }
    };

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        topBottomPaint.setColor(TOP_BOTTOM_TEXT_COLOR);
        topBottomPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(CENTER_TEXT_COLOR);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(CENTER_LINE_COLOR);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        setTextSize(16);

        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any running fling or snap, so the wheel can be caught while
                // moving.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is positive when the finger moves up, which raises the scroll and
                // brings later items to the middle.
                totalScrollY += distanceY;
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // The velocity is negated to match the scroll direction used in onScroll; the
                // bounds are huge because the wheel loops and has no ends.
                scroller.fling(0, (int) totalScrollY, 0, (int) -velocityY, 0, 0,
                        Integer.MIN_VALUE / 2, Integer.MAX_VALUE / 2);
                // The fling ends exactly on an item.
                scroller.setFinalY(Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight);
                postOnAnimation(scrollStep);
                return true;
            }
        });
    }

    public void setDataList(List<String> dataList) {
        this.dataList = dataList;
        // A new list resets the wheel to its first item and stops any motion, without calling the
        // listener.
        scroller.forceFinished(true);
        totalScrollY = 0;
        invalidate();
    }

    /**
     * Text size in sp; the item height follows it.
     */
    public void setTextSize(float size) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        topBottomPaint.setTextSize(px);
        centerPaint.setTextSize(px);
        // For example, 25 sp at 2 pixels per sp is 50 px of text, so each item is 100 px tall.
        itemHeight = Math.max(1, Math.round(px * LINE_SPACING));
        requestLayout();
        invalidate();
    }

    public void setLoopListener(LoopScrollListener loopListener) {
        this.loopListener = loopListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = itemHeight * ITEMS_VISIBLE + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items, the wheel ignores gestures and leaves the event to plain View handling.
        if (dataList == null || dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A release snaps only when no fling is running; a fling was already aimed at an item and
        // reports when it ends.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            snapToNearestItem();
        }
        return true;
    }

    private void snapToNearestItem() {
        // For example, with 100 px items and a scroll of 249, the target is 200 and the wheel
        // glides back 49 px.
        int target = Math.round(totalScrollY / itemHeight) * itemHeight;
        int start = Math.round(totalScrollY);
        if (target == start) {
            totalScrollY = target;
            invalidate();
            onScrollFinished();
            return;
        }
        scroller.startScroll(0, start, 0, target - start, SNAP_DURATION);
        postOnAnimation(scrollStep);
    }

    private void onScrollFinished() {
        if (loopListener != null && dataList != null && !dataList.isEmpty()) {
            // Rounding the scroll to whole items gives the wheel position, which positionOf turns
            // into a list index.
            loopListener.onItemSelect(positionOf(Math.round(totalScrollY / itemHeight)));
        }
    }

    /**
     * Index in the list of the n-th item on the endless wheel.
     */
    private int positionOf(int n) {
        int size = dataList.size();
        // Keeps negative positions in range. With 5 items, n = -1 gives (-1 + 5) % 5 = 4, the last
        // item, and n = 7 gives 2.
        return ((n % size) + size) % size;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);

        if (dataList == null || dataList.isEmpty()) {
            return;
        }

        // Floor rather than a cast, so scrolls below zero round toward the earlier item.
        int centerItem = (int) Math.floor(totalScrollY / itemHeight);
        // Draws from four items above to five below the middle one, enough to fill seven rows
        // while the wheel sits between items.
        int half = ITEMS_VISIBLE / 2 + 1;
        for (int n = centerItem - half; n <= centerItem + half + 1; n++) {
            float y = centerY + n * itemHeight - totalScrollY;
            // Rows more than one item beyond the view are skipped.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            // The row within half an item of the middle is drawn dark and the rest grey.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2f ? centerPaint : topBottomPaint;
            // ascent is negative, so this offset centres the text's height on y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(dataList.get(positionOf(n)), centerX, baseline, paint);
        }
    }
}
