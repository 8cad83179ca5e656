/*
 * Single-method listener that hands a UPIPOJO to its implementer.
 */
package net.calleza.QPayMerchant.upi;

public interface CallBackRefund {

    void onCallBackRefund(UPIPOJO upi);

}
