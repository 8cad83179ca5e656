/*
 * Watches a list that uses a LinearLayoutManager and calls the abstract onLoadMore when the user
 * scrolls near its end. It remembers the last item count and a loading flag, so the hook fires
 * once for each rise in item count rather than on every scroll event.
 */
package net.calleza.QPayMerchant.notification;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private int mPreviousTotal = 0;
    private boolean mLoading = true;

    public abstract void onLoadMore();

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
        // The cast means the RecyclerView must use a LinearLayoutManager, or this throws
        // ClassCastException.
        int firstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // The flag clears only when the adapter reports more items than last time, so a load that
        // adds nothing keeps later calls blocked.
        if (mLoading){
            if (totalItemCount > mPreviousTotal){
                mLoading = false;
                mPreviousTotal = totalItemCount;
            }
        }
        // Request the next page once the user is within 5 items of the end
        if (!mLoading && (totalItemCount - visibleItemCount)<= (firstVisibleItemPosition +5)){
            onLoadMore();
            mLoading = true;
        }
    }
}
