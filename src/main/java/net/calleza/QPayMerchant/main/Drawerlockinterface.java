/*
 * Single-method callback contract that hands its implementer one boolean enable flag.
 */
package net.calleza.QPayMerchant.main;

public interface Drawerlockinterface {

    public void setDrawaerEnable(boolean enabledd);
}
