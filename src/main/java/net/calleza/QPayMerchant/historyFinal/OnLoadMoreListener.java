/*
 * Callback run when the list needs its next page.
 */
package net.calleza.QPayMerchant.historyFinal;

public interface OnLoadMoreListener {
    public void onLoadMore();
}
