/*
 * Shows the merchant's recharge pins in a list and lets them be deleted, one at a time or all
 * together. The app id and the id from getTermId() are read from the local database on creation.
 * Once the view exists, RechargePinAsy posts them to the server off the main thread. On success it
 * turns the returned data array into RechargeModel objects and attaches a RechargePinAdapter over
 * that same list. DeletAllRechargePin, started by a row's delete button or by the toolbar
 * confirmation, changes the shared list only after the server reports success. Both tasks share
 * one progress dialog field.
 */
package net.calleza.QPayMerchant.rechargePin;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class RechargePin extends Fragment {
    /**
     * Shared with the adapter, which keeps this same list reference, so clearing or removing
     * entries here changes what the adapter shows once it is notified.
     */
    private ArrayList<RechargeModel> rechargeModelArrayList = new ArrayList<>();
    /**
     * Each task replaces this with a new dialog in onPreExecute; onPostExecute, onPause and
     * onDestroy dismiss whichever one it currently holds.
     */
    private QPayProgressDialog qPayProgressDialog;
    private RecyclerView recharge_recycle;
    private RechargePinAdapter pinAdapter;
    private LinearLayout recharge_layout;
    private String appId, id;
    private QpayMerchantDatabase qpayDatabases;
    /**
     * Kept so the delete action can be shown once pins load and hidden again after everything is
     * deleted.
     */
    private MenuItem menuItem;
    private String lat,lng;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        qpayDatabases = new QpayMerchantDatabase(getActivity());
        qpayDatabases.getReadableDatabase();
        // Both values are read once here and then sent with every load and delete request.
        appId = qpayDatabases.getAppId();
        id = qpayDatabases.getTermId();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_notification, menu);
        menuItem = menu.findItem(R.id.notification_delet);
        // The menu may be built before or after the load finishes, so the action is shown here
        // only if the adapter already exists, and onPostExecute shows it in the other case.
        menuItem.setVisible(pinAdapter != null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recharge_main, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (qPayProgressDialog != null) {
            qPayProgressDialog.dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.notification_delet) {
            // Only the delete action is handled here, and it asks for confirmation before deleting
            // all pins.
            showDeletsweet();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (qPayProgressDialog!=null){
            qPayProgressDialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("");
        recharge_recycle=view.findViewById(R.id.recharge_recycle);
        recharge_recycle.setLayoutManager(new LinearLayoutManager(getContext()));
        recharge_layout=view.findViewById(R.id.recharge_layout);
        // Stays hidden until a load fails or returns no success, or until a delete empties the
        // list.
        recharge_layout.setVisibility(View.GONE);
        recharge_recycle.setHasFixedSize(true);
        // Latitude and longitude are sent as fixed zero strings, and a load starts each time the
        // view is created.
        RechargePinAsy rechargePinAsy=new RechargePinAsy(appId, id,"0.0","0.0");
        rechargePinAsy.execute();
    }

    /**
     * Loads the pins by sending appId, id, lat and lng as JSON to Utils.RECHARGE_PIN; it returns
     * the raw response text, or null if building or sending the request throws.
     */
    public class RechargePinAsy extends AsyncTask<String, String, String> {
        String appId;
        String id;
        String lat;
        String lng;

        public RechargePinAsy(String appId, String id, String lat, String lng) {
            this.appId = appId;
            this.id = id;
            this.lat = lat;
            this.lng = lng;
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                JSONObject json = new JSONObject();
                json.put("appId", appId);
                json.put("id", id);
                json.put("lat", lat);
                json.put("lng", lng);
                HttpUrlConnectionJson jsonParser = new HttpUrlConnectionJson();
                String result = jsonParser.sendHTTPData(Utils.RECHARGE_PIN, json);
                // the response carries recharge pins, so only its presence is logged
                Log.d("RechargePin", "doInBackground: response " + (result != null ? "received" : "empty"));
                return result;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            qPayProgressDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(s);
                // The data array is read before success is checked, so a failure response that
                // omits it ends in the catch rather than in the else branch.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // With success and an empty array, the adapter gets zero rows and recharge_layout
                // stays hidden, as set in onViewCreated.
                if (jsonObject.getBoolean("success")) {
                    if (menuItem != null) menuItem.setVisible(true);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        recharge_layout.setVisibility(View.GONE);
                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                        RechargeModel rechargeModel = new RechargeModel();
                        rechargeModel.setDate(jsonObject2.getString("Date"));
                        rechargeModel.setAmount(jsonObject2.getString("Amount"));
                        rechargeModel.setBillPayCode(jsonObject2.getString("BillPayCode"));
                        rechargeModel.setPinNo(jsonObject2.getString("PinNo"));
                        rechargeModel.setSerialNo(jsonObject2.getString("SerialNo"));
                        rechargeModel.setCrrn(jsonObject2.getString("Crrn"));
                        rechargeModel.setStan(jsonObject2.getString("Stan"));
                        // Rows keep the server's order: a two-element data array gives positions 0
                        // and 1, which are the positions the adapter later passes back for
                        // deletion.
                        rechargeModelArrayList.add(rechargeModel);
                    }
                    // The adapter is created only here, after the list has been filled; the delete
                    // paths call notifyDataSetChanged on it.
                    pinAdapter = new RechargePinAdapter(rechargeModelArrayList, RechargePin.this);
                    recharge_recycle.setAdapter(pinAdapter);
                }else {
                    recharge_layout.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                recharge_layout.setVisibility(View.VISIBLE);

            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Created here because onPreExecute runs on the main thread just before the request
            // starts.
            qPayProgressDialog = new QPayProgressDialog(getActivity());
            qPayProgressDialog.show();
        }
    }

    /**
     * Deletes one pin identified by crrn and stan, or all pins when crrn is "ALL"; position is the
     * list index of the row to drop locally after success.
     */
    public class DeletAllRechargePin extends AsyncTask<String, String, String> {
        String crrn,stan;
        int position;
        public DeletAllRechargePin(String crrn,String stan,int position) {
            this.crrn = crrn;
            this.stan = stan;
            this.position = position;
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                JSONObject json = new JSONObject();
                json.put("appId", appId);
                json.put("id", id);
                // Unlike the load request, lat and lng are sent here as numbers, not strings.
                json.put("lat", 0.0);
                json.put("lng", 0.0);
                json.put("crrn", crrn);
                json.put("stan", stan);
                Log.d("RechargePin", "doInBackground: crrn " + crrn + ", stan " + stan);
                String result = HttpUrlConnectionJson.sendHTTPData("https://api.merchant.example/Service.svc/deleterechargepin", json);
                Log.d("RechargePin", "doInBackground: "+result);
                return result;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            qPayProgressDialog.dismiss();
            try {
                JSONObject jsonObject=new JSONObject(s);
                // When success is false nothing changes and the row stays in the list; a null or
                // malformed response is only printed by the catch.
                if (jsonObject.getBoolean("success")){
                    // "ALL" deletes every pin, otherwise only the one at position
                    if (crrn.equals("ALL")){
                        rechargeModelArrayList.clear();
                        pinAdapter.notifyDataSetChanged();
                        recharge_layout.setVisibility(View.VISIBLE);
                        menuItem.setVisible(false);
                    }else{
                        // Removing by index shifts every later row down by one, and
                        // notifyDataSetChanged then rebinds all rows so each delete button picks
                        // up its new position.
                        rechargeModelArrayList.remove(position);
                        // For example, with three pins, deleting position 1 leaves two and keeps
                        // recharge_layout hidden; with one pin, deleting position 0 leaves none
                        // and shows it.
                        if (rechargeModelArrayList.size()>0){
                            pinAdapter.notifyDataSetChanged();
                            recharge_layout.setVisibility(View.GONE);
                        }else{
                            pinAdapter.notifyDataSetChanged();
                            recharge_layout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            qPayProgressDialog = new QPayProgressDialog(getActivity());
            qPayProgressDialog.show();
        }
    }

    /**
     * Builds a confirmation dialog from a custom layout. Only proceed starts the delete-all
     * request, cancel just closes the dialog, and setCancelable(false) keeps back presses and
     * outside taps from dismissing it.
     */
    public void showDeletsweet(){

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        View content = getActivity().getLayoutInflater().inflate(R.layout.custum_dialog_payingthrough_qpay, null);
        TextView dialog_msg=content.findViewById(R.id.dialog_msg);
        TextView txt_title=content.findViewById(R.id.text_title);
        ImageView img_icon=content.findViewById(R.id.img_icon);
        img_icon.setImageDrawable(getResources().getDrawable(R.drawable.ic_warning));
        img_icon.setColorFilter(ContextCompat.getColor(getActivity(), R.color.red_btn_bg_color), PorterDuff.Mode.MULTIPLY);
        txt_title.setText("Are You Sure?");
        dialog_msg.setText("Do you want to delete ?");

        alertDialog.setView(content);
        alertDialog.setCancelable(false);
        Dialog dialog=alertDialog.create();
        // A transparent window background lets only the inflated layout's own background show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        content.findViewById(R.id.cancel_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        content.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Sends the "ALL" marker with stan "0" and position 0; the position is not read on
                // the all path.
                DeletAllRechargePin deletAllRechargePin=new DeletAllRechargePin("ALL","0",0);
                deletAllRechargePin.execute();
            }
        });

        dialog.show();
        // The size is applied after show(), starting from a copy of the current attributes so only
        // width, height and gravity change; at density 2.0 this gives 560 by 680 pixels.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        float density = getResources().getDisplayMetrics().density;
        layoutParams.width = (int) (280 * density);
        layoutParams.height = (int) (340 * density);
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
    }

}
