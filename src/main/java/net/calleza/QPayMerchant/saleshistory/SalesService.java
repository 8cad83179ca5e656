/*
 * Keeps a Socket.IO connection to Utils.SOCKET_API open while the service lives. On each connect
 * it sends the app id, merchant id and stored coordinates over the socket, and updateSocketId
 * posts the same values with the new socket id over HTTP. Messages arrive on the event named by
 * the merchant id. A "validating" message triggers a local "Updates" broadcast. Any other message
 * that carries both stan and crrn stores stan, crrn and amount in GetBalance, sends a global
 * notification broadcast and starts ActivityDailog with the status. onDestroy closes the socket
 * and clears the static instance.
 */
package net.calleza.QPayMerchant.saleshistory;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonObject;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.Calendar;

import net.calleza.QPayMerchant.activityDailog.ActivityDailog;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.merchant_custum_classes.Qprogressdialogwhite;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesService extends Service {

    private BroadcastReceiver br;
    private IBinder iBinder = new SalesBinder();
    private Qprogressdialogwhite qPayProgressDialog;
    private QpayMerchantDatabase qpayDatabases;
    /**
     * Set in onCreate. onDestroy clears it only while it still points at that instance.
     */
    public static Service myService;
    String appId,termId;
    private Handler handler = new Handler();
    private Socket socket;

    /**
     * Needs no instance, because the broadcast goes through the application context from
     * MerchantApplication.
     */
    static void notifyActivity() {

        sendMessageToActivity();

    }

    /**
     * All listeners are attached before connect(), so events from the first connection reach them.
     * The event name is the merchant id as read at this moment; a later change in GetBalance does
     * not move the listener.
     */
    private void listenNotification(BroadcastReceiver br) {

        try {
            // A malformed URI throws URISyntaxException, which is caught below, and the service
            // then runs with no socket.
            socket = IO.socket(Utils.SOCKET_API);


            socket.on(Socket.EVENT_CONNECT, new Emitter.Listener() {

                @Override
                public void call(Object... args) {
                    JsonObject jsonParam = new JsonObject();

                    jsonParam.addProperty("appId", appId);
                    jsonParam.addProperty("id", GetBalance.getMerchandId());
                    jsonParam.addProperty("lat", LatLngPref.getLat());
                    jsonParam.addProperty("lng", LatLngPref.getLng());
                    // Runs on each connect event, so the socket id sent here and in updateSocketId
                    // is the one this connection got.
                    socket.emit("updateSocketId", jsonParam.toString());
                    Log.d("service", socket.id().toString() + " terminal id :" + GetBalance.getTerminalId());
                    // socket.id() is assigned once connected, which is why it is read inside this
                    // listener.
                    new updateSocketId(socket.id().toString()).execute();
                }

            }).on(GetBalance.getMerchandId(), new Emitter.Listener() {

                @Override
                public void call(Object... args) {
                    final String response = args[0].toString();
                    Log.d("service", response);
                    try {
                        String message = "";

                        JSONObject jsonObject = new JSONObject(response);
                        // message is required. A payload without it throws and is dropped by the
                        // outer catch.
                        String eventMessage = jsonObject.getString("message");

                        if (eventMessage.equalsIgnoreCase("validating")) {

                            Log.d("service", "validating dialog" + Calendar.getInstance().getTime().toString());

                            // Clears the dialog-shown flag before checking it and notifying.
                            GeneralPref.setIsDailogShown(false);
                            if (!GeneralPref.getIsDailogShown()) {
                                notifyActivity();
                            }
                        } else {

                            try {
                                JSONObject json_data = new JSONObject(response);

                                // optString returns "" for a missing key, so a payload without
                                // stan or crrn fails the length check below instead of throwing.
                                String merchantId = json_data.optString("merchantId");
                                String token = json_data.optString("token");
                               final String stan = json_data.optString("stan");
                               final String crrn = json_data.optString("crrn");
                                String txnStatus = json_data.optString("status");
                                 message = json_data.optString("message");
                                String amount = json_data.optString("amount");
                                // Both ids must be non-empty before anything is stored or shown.
                                if (stan.length()>0 && crrn.length()>0) {
                                    Log.d("service", "activity: " + Calendar.getInstance().getTime().toString());
                                    GetBalance.setStan(stan);
                                    GetBalance.setCrrn(crrn);
                                    Log.d("robin", "message.." + message+".."+amount);
                                    // GetBalance is written before the broadcast and the activity
                                    // start, so code reading it afterwards sees this transaction's
                                    // values.
                                    GetBalance.setAmount(new Decimalformate().decimalFormate(amount));
                                    Intent broadcastIntent = new Intent();
                                    broadcastIntent.setAction("qrcodeeditor.blackspring.net.qrcodeeditor.NOTIFICATION");
                                    broadcastIntent.putExtra("notify", message);
                                    sendBroadcast(broadcastIntent);
                                    Intent intents = new Intent();
                                    intents.setClass(SalesService.this, ActivityDailog.class);
                                    intents.putExtra("status", txnStatus);
                                    // NEW_TASK is required to start an activity from a service
                                    // context, which has no task of its own.
                                    intents.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intents);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {

                @Override
                public void call(Object... args) {
                }

            });

            socket.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    private static void sendMessageToActivity() {
        // Sent through LocalBroadcastManager, so only receivers registered with it in this process
        // get it, not ones registered through Context.registerReceiver.
        Intent intent = new Intent("Updates");
        LocalBroadcastManager.getInstance(MerchantApplication.getContext()).sendBroadcast(intent);

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        try {
            // Every bind gets the same SalesBinder, which exposes no methods.
            return iBinder;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            myService = this;
            br = new MyBroadcastReceiver();
            qpayDatabases = new QpayMerchantDatabase(MerchantApplication.getContext());
            // appId is read before listenNotification because the connect listener and
            // updateSocketId both send it. An exception earlier in this block skips opening the
            // socket.
            qpayDatabases.getReadableDatabase();
             appId = qpayDatabases.getAppId();
             termId = qpayDatabases.getTermId();
            Log.d("term_id", termId+"..."+appId);

            IntentFilter intf = new IntentFilter(
                    "qrcodeeditor.blackspring.net.qrcodeeditor.NOTIFICATION");
            listenNotification(br);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, and onCreate
        // then opens a new socket.
        return START_STICKY;


    }

    @Override
    public void onDestroy() {
        // off() removes every listener after disconnecting. Setting the field to null makes a
        // repeated onDestroy skip this block.
        if (socket != null) {
            socket.disconnect();
            socket.off();
            socket = null;
        }
        // Cleared only when it still refers to this instance, so a newer service instance is not
        // wiped.
        if (myService == this) {
            myService = null;
        }
        super.onDestroy();
    }

    public class SalesBinder extends Binder {

    }

    /**
     * Posts the current socket id to UPDATE_SOCKET_ID together with the app id, merchant id and
     * coordinates. The connect listener starts one task per connect event.
     */
    public class updateSocketId extends AsyncTask<String, String, String> {
        String socketId;

        public updateSocketId(String socketId) {
            this.socketId = socketId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {

            HttpUrlConnectionPost httpJsonConnection = new HttpUrlConnectionPost();
            // Starts as "", so on failure the JSONObject parse in onPostExecute throws and the
            // error is only printed.
            String result1 = "";
            try {
                JSONObject jo_inside = new JSONObject();
                jo_inside.put("appId", appId);

                jo_inside.put("id", GetBalance.getMerchandId());
                jo_inside.put("lat", LatLngPref.getLat());
                jo_inside.put("lng", LatLngPref.getLng());
                jo_inside.put("socketId", socketId);
                Log.d("robin", "service : " + jo_inside);
                result1 = HttpUrlConnectionPost.sendHTTPData(Utils.UPDATE_SOCKET_ID, jo_inside);
                Log.d("robin", "service1  : " + result1);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result1;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            try {
                JSONObject jobj = new JSONObject(result);
                // A missing success or message key throws and is caught below.
                Boolean sucess = jobj.getBoolean(Tags.SUCESS);
                String mesages = jobj.getString("message");
                if (sucess == Tags.TRUE) {
                    if (jobj.getString("status").equals("00")) {

                    } else if (jobj.getString("status").equals("99")) {


                    }


                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
