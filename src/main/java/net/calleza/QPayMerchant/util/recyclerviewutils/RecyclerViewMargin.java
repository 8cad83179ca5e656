package net.calleza.QPayMerchant.util.recyclerviewutils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a horizontal list of itemCount items: every item gets the margin on its left, top
 * and bottom, and the last item also on its right, so the gaps at both ends match the gaps
 * between items.
 */
public class RecyclerViewMargin extends RecyclerView.ItemDecoration {

    private final int margin;
    private final int itemCount;

    public RecyclerViewMargin(int margin, int itemCount) {
        this.margin = margin;
        this.itemCount = itemCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        outRect.left = margin;
        outRect.top = margin;
        outRect.bottom = margin;
        outRect.right = position == itemCount - 1 ? margin : 0;
    }
}
