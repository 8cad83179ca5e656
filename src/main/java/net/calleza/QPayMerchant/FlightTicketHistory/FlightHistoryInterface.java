/*
 * Callback through which the history request hands parsed tickets to the screen.
 */
package net.calleza.QPayMerchant.FlightTicketHistory;

import java.util.ArrayList;

public interface FlightHistoryInterface {

    void setListFlight(ArrayList<FlightHistoryModel> list);

}
