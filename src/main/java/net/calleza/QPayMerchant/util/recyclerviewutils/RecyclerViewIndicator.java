/*
 * Draws one dot per item of an attached RecyclerView and fills the dot at the list's current
 * position with the primary color. setRecyclerView stores the list and hooks its scroll and layout
 * callbacks. Both callbacks call updatePosition, which reads the position from a
 * LinearLayoutManager into currentPosition and requests a redraw. onDraw asks the adapter for the
 * count on each pass, so the row follows adapter changes at the next redraw. onMeasure sizes the
 * height to one dot plus vertical padding.
 */
package net.calleza.QPayMerchant.util.recyclerviewutils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.calleza.QPayMerchant.R;

/**
 * A row of dots under a horizontal RecyclerView, one per item, with the dot of the item in view
 * highlighted. It follows the list's scrolling and item count once setRecyclerView is called.
 */
public class RecyclerViewIndicator extends View {

    /**
     * selectedPaint fills only the dot whose index equals currentPosition; every other dot uses
     * unselectedPaint.
     */
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * radius and spacing are pixel sizes fixed in the constructor; at density 2 they are 8 and 16.
     */
    private final float radius;
    private final float spacing;
    private RecyclerView recyclerView;
    /**
     * Index of the highlighted dot. setRecyclerView resets it to 0, and it is left unchanged when
     * no visible position is found.
     */
    private int currentPosition;

    public RecyclerViewIndicator(Context context) {
        this(context, null);
    }

    public RecyclerViewIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Scales the 4dp radius and the 8dp gap to pixels with the screen density.
        float density = getResources().getDisplayMetrics().density;
        radius = 4 * density;
        spacing = 8 * density;
        selectedPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        unselectedPaint.setColor(ContextCompat.getColor(context, R.color.placeholder_gray));
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // A newly attached list starts on its first dot. The list must not be null, since
        // listeners are added to it straight away.
        currentPosition = 0;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                updatePosition();
            }
        });
        // The adapter may be set or filled after this call, so the dots are redrawn on each
        // layout of the list.
        recyclerView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                updatePosition();
            }
        });
        invalidate();
    }

    /**
     * Prefers the first fully visible item, so a half-scrolled list highlights the item that has
     * fully arrived. It falls back to the first partly visible item, and keeps the old index when
     * both are NO_POSITION, as on an empty list. With any other layout manager the highlight never
     * moves, but the view is still redrawn.
     */
    private void updatePosition() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            if (position == RecyclerView.NO_POSITION) {
                position = linearLayoutManager.findFirstVisibleItemPosition();
            }
            if (position != RecyclerView.NO_POSITION) {
                currentPosition = position;
            }
        }
        invalidate();
    }

    private int getItemCount() {
        // With no list or no adapter the count is 0, and onDraw then draws nothing.
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return 0;
        }
        return recyclerView.getAdapter().getItemCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is one dot diameter plus vertical padding, e.g. 16px at density 2 with no
        // padding. resolveSize lets a parent's exact or smaller limit win, and the width takes
        // what the parent offers.
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        // At density 2 with 3 items the row is 3*16 + 2*16 = 80px. In a 200px wide view the first
        // center is (200-80)/2 + 8 = 68, and the next centers are 100 and 132. The row is centered
        // in the full width, whatever the horizontal padding.
        float totalWidth = count * 2 * radius + (count - 1) * spacing;
        float x = (getWidth() - totalWidth) / 2 + radius;
        // Centers the dots vertically between the top and bottom padding.
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x, y, radius, i == currentPosition ? selectedPaint : unselectedPaint);
            x += 2 * radius + spacing;
        }
    }
}
