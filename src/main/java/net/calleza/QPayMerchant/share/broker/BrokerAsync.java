package net.calleza.QPayMerchant.share.broker;

import android.content.Context;

import java.util.ArrayList;

import net.calleza.QPayMerchant.share.dmat.DMAT;
import net.calleza.QPayMerchant.share.dmat.DMATAsync;

import org.json.JSONObject;

/**
 * Loads the stock brokers. The broker biller list comes in the same form as the DEMAT biller list
 * (appId, appName, imageUrl), so DMATAsync fetches and parses it and each entry is handed on as a
 * Broker.
 */
public class BrokerAsync extends DMATAsync {

    public BrokerAsync(Context context, JSONObject jsonObject, String url, final BrokerInterface brokerInterface) {
        super(context, jsonObject, url, new DMATInterface() {
            @Override
            public void onSuccess(ArrayList<DMAT> dmats) {
                ArrayList<Broker> brokers = new ArrayList<>();
                for (DMAT dmat : dmats) {
                    brokers.add(new Broker(dmat.getAppId(), dmat.getImageUrl(), dmat.getAppName()));
                }
                brokerInterface.onSuccess(brokers);
            }

            @Override
            public void onFailed(String error) {
                brokerInterface.onFailed(error);
            }
        });
    }

    public interface BrokerInterface {
        void onSuccess(ArrayList<Broker> brokers);

        void onFailed(String msg);
    }
}
