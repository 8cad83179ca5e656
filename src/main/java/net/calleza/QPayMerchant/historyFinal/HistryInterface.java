/*
 * Contract the history tab fragments use to fetch each category's list of Group entries from the
 * activity.
 */
package net.calleza.QPayMerchant.historyFinal;

import java.util.ArrayList;

public interface HistryInterface {
    ArrayList<Group> setBillPayment();
    ArrayList<Group> setMiscellaneous();
    ArrayList<Group> setSales();
    ArrayList<Group> setTopUp();
    ArrayList<Group> setWithdrawal();

}
