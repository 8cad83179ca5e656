/*
 * Callback pair that reports whether a flight search succeeded or failed.
 */
package net.calleza.QPayMerchant.Flights.Interface;

public interface FlightSearchComplete {
    public void onSearchComplete();
    public void onSearchFail();
}
