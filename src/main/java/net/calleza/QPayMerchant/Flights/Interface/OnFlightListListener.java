/*
 * Callback for two separate actions on a FlightList: choosing it, or asking for its details.
 */
package net.calleza.QPayMerchant.Flights.Interface;

import net.calleza.QPayMerchant.Flights.Utility.FlightList;

public interface OnFlightListListener {
    void onFlightClicked(FlightList flightList);
    void onFlightDetails(FlightList flightList);
}
