/*
 * One-method contract letting an implementer answer a visibility check as a boolean.
 */
package net.calleza.QPayMerchant.Billpayment;

public interface FragmentVisible
{
    boolean checkVisible();
}
