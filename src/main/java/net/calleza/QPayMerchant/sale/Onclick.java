/*
 * Single-method callback that hands a payment string to whoever implements it.
 */
package net.calleza.QPayMerchant.sale;

public interface Onclick {

    public void Onclick(String paystring);
}
