/*
 * Single-method callback for asking for more items as a list nears its end.
 */
package net.calleza.QPayMerchant.notification;

public interface OnLoadMoreListener {
    void onLoadMore();
}
