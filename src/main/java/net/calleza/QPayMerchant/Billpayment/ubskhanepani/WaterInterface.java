/*
 * Callback pair that hands a JSON reply to either a UBS handler or a Nepal Khanepani handler.
 */
package net.calleza.QPayMerchant.Billpayment.ubskhanepani;

import org.json.JSONObject;

public interface WaterInterface {

    void showDetailsUBS(JSONObject jsonObject);
    void showDetailsNepalKhanepani(JSONObject jsonObject);
}
