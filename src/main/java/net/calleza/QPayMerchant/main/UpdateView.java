/*
 * Single-method callback contract that hands its implementer one String reference value.
 */
package net.calleza.QPayMerchant.main;

public interface UpdateView {

    public void updateView (String ref);
}
