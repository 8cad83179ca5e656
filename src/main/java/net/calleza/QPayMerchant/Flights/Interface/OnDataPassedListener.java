/*
 * Callback that hands a single string value to its listener.
 */
package net.calleza.QPayMerchant.Flights.Interface;

public interface OnDataPassedListener {
    void onDataPassed(String data);
}
