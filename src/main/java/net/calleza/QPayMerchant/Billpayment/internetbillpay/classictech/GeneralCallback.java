/*
 * Callback contracts for network results; ClassicCallback adds a session id to the data on
 * success.
 */
package net.calleza.QPayMerchant.Billpayment.internetbillpay.classictech;

public interface GeneralCallback {
    interface TechMindsCallback<T> {
        void onFailed(String response);

        void onSuccess(T data);

        void onNoInternetConnection();
    }

    interface ClassicCallback<T> {
        void onFailed(String response);

        void onSuccess(T data, String sessionId);

        void onNoInternetConnection();
    }
}
