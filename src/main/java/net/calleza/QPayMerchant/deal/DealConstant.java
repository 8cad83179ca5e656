/*
 * Holds the nearby-deals endpoint string as a shared constant.
 */
package net.calleza.QPayMerchant.deal;

public interface DealConstant {
    String DEAL_BASE_API = "http://deals-api.example/qpay.svc/getnearbydeals";
}
