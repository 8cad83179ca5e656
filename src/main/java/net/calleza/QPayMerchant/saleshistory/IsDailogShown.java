/*
 * Declares a callback that reports whether a dialog is shown.
 */
package net.calleza.QPayMerchant.saleshistory;

public interface IsDailogShown {

    public void IsDailogShown(Boolean dialog);
}
