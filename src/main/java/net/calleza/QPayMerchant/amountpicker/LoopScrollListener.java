/*
 * Callback that receives the index of the item a looping picker selects.
 */
package net.calleza.QPayMerchant.amountpicker;

public interface LoopScrollListener {
    void onItemSelect(int item);
}
