/*
 * Two-method contract for an implementer to show and hide a dialog.
 */
package net.calleza.QPayMerchant.merchant_custum_classes;

public interface DialogInterface {

    void showDialog();
    void hideDialog();
}
