package net.calleza.QPayMerchant.saleshistory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the payment notification that SalesService broadcasts
 * ("qrcodeeditor.blackspring.net.qrcodeeditor.NOTIFICATION", extra "notify") and passes it on as
 * the "sales_title" broadcast, with the message in the "sales_title" extra, that the sales
 * screens listen for.
 */
public class MyBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent salesIntent = new Intent("sales_title");
        salesIntent.putExtra("sales_title", intent.getStringExtra("notify"));
        context.sendBroadcast(salesIntent);
    }
}
