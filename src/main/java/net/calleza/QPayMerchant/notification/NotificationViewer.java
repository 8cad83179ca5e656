/*
 * Fragment that shows the merchant's notifications as a paged list fetched from a server, with
 * delete-one and delete-all actions. When its view is created it requests page 1 through
 * NotificationAsy and hands its notificaionArray to the adapter. An endless-scroll listener then
 * requests later pages of 20, and each reply appends to that same list and refreshes the adapter.
 * appId and id are static so the static per-item delete task can send them; onCreate loads them
 * from the local database before any request goes out. The menu's delete action confirms in a
 * dialog, then sends an ALL delete and clears the list.
 */
package net.calleza.QPayMerchant.notification;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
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
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.GetBalance;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class NotificationViewer extends Fragment {

    private RecyclerView notification_recycle;
    private LinearLayoutManager linearLayoutManager;
    private NotificationAdapter notificationAdapter;
    /**
     * Static so the static nested DeletNotificationItem can read them; each onCreate overwrites
     * them from the database.
     */
    public static String appId;
    public static String id;
    private LinearLayout no_notification;
    public QPayProgressDialog qPayProgressDialog;
    private QpayMerchantDatabase qpayDatabases;
    private FrameLayout progressBar;
    private LinearLayout progressNotification;
    /**
     * Null until onCreateOptionsMenu runs, which is why the fetch reply checks it before use.
     */
    private MenuItem menuItem;
    private TextView no_of_notification;
    /**
     * Shared with the adapter: fetch replies append here and row deletes remove from it.
     */
    private ArrayList<NotificationMode> notificaionArray = new ArrayList<>();
    /**
     * Page number for the next request; it starts at 1 and rises on every load-more call, even
     * when no request follows.
     */
    private int count = 1;


    private void addDataToList() {
        progressNotification.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 1500);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        try{
            qpayDatabases = new QpayMerchantDatabase(getActivity());
            qpayDatabases.getReadableDatabase();
            qpayDatabases.getWritableDatabase();
            appId = qpayDatabases.getAppId();
            id = qpayDatabases.getTermId();
        }catch (Exception E){
            E.printStackTrace();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu,inflater);
        inflater.inflate(R.menu.menu_notification,menu);
        MenuItem item = menu.findItem(R.id.notification_delet);
        // Matches the list at the moment the menu is built; fetch and delete replies toggle it
        // later through menuItem.
        item.setVisible(!notificaionArray.isEmpty());
        menuItem = item;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification_main_merchant,container,false);

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(item.getItemId()==R.id.notification_delet){
            showDeletsweet();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        // Back is handled on the fragment's root view: on key release it opens MainActivityNew
        // with Check set to 0 instead of leaving through the normal back stack.
        super.onResume();

        getView().setFocusableInTouchMode(true);
        // The root view must be focusable and focused, or it receives no key events and the
        // listener never runs.
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if( event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK ) {
                    Intent homeIntent = new Intent(getActivity(),MainActivityNew.class);
                    homeIntent.putExtra("Check",0);
                    startActivity(homeIntent);
                    // Returning true consumes the back release; any other key returns false and is
                    // handled elsewhere.
                    return true;
                }

                return false;
            }
        });

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("");

        no_notification = view.findViewById(R.id.no_notification);
        progressBar = view.findViewById(R.id.progressBar);
        notification_recycle = view.findViewById(R.id.notification_recycle);
        progressNotification = view.findViewById(R.id.progressNotification);
        no_of_notification = view.findViewById(R.id.no_of_notification);
        no_of_notification.setVisibility(View.GONE);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        notification_recycle.setLayoutManager(linearLayoutManager);


        // Both indicators start hidden; the page-1 task shows the one it needs.
        progressBar.setVisibility(View.GONE);
        progressNotification.setVisibility(View.GONE);

        // execute runs onPreExecute at once, which shows the full progress bar because
        // showFullProgress is true. The reply arrives on the main thread only after this method
        // returns, so notificationAdapter is assigned by then.
        new NotificationAsy(appId,id,"0.0","0.0",count,true).execute();
        // Hides only the small footer indicator, which was already hidden; the full bar shown for
        // page 1 stays visible.
        progressNotification.setVisibility(View.GONE);

        notificationAdapter = new NotificationAdapter(notificaionArray,this);
        notification_recycle.setAdapter(notificationAdapter);

        // Pages after the first come only from this listener.
        notification_recycle.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // count rises before the size check, so a skipped request still moves the page
                // number on. Example: after pages of 20 and 20 the list holds 40, 40%20 is 0 and
                // page 3 is requested; if a page brought 13 items, 33%20 is 13 and nothing is
                // sent.
                count++;
                // Only request another page when the last one was full (page size 20)
                if (notificaionArray.size()%20==0){
                    new NotificationAsy(appId,id,"0.0","0.0",count,false).execute();
                }
            }
        });

    }
    /**
     * Builds a custom dialog that back and outside taps cannot dismiss; only the proceed button
     * sends the delete-all request.
     */
    public void showDeletsweet(){
        AlertDialog.Builder alertDialog=new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.custum_dialog_payingthrough_qpay, null);

        TextView dialogText = dialogView.findViewById(R.id.dialog_msg);
        TextView title = dialogView.findViewById(R.id.text_title);
        ImageView imageView = dialogView.findViewById(R.id.img_icon);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_warning));
        imageView.setColorFilter(ContextCompat.getColor(getActivity(),R.color.red_btn_bg_color), PorterDuff.Mode.MULTIPLY);
        title.setText("Are You Sure?");
        dialogText.setText("Do you want to delete all notification ?");
        alertDialog.setView(dialogView);
        alertDialog.setCancelable(false);
        final AlertDialog alertDialog1 = alertDialog.create();
        // A transparent window lets the custom layout's own background and shape show.
        alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialogView.findViewById(R.id.cancel_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog1.dismiss();

            }
        });

        dialogView.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog1.dismiss();
                new DeletNotification("ALL").execute();
            }
        });
        alertDialog1.show();
        // Size is applied after show(): 280 by 340 dp turned into pixels, e.g. 840 by 1020 px at
        // density 3.0, centered.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertDialog1.getWindow().getAttributes());
        float density = getResources().getDisplayMetrics().density ;
        lp.width = (int) (280 * density) ;
        lp.height = (int) (340 * density);
        lp.gravity = Gravity.CENTER;
        alertDialog1.getWindow().setAttributes(lp);
    }

    /**
     * Inner, non-static class, so it can reach the fragment's views and list after the server
     * delete.
     */
    public  class DeletNotification extends AsyncTask<String,String,String>{
        String notificationId;

        public DeletNotification(String notificaionId){
            this.notificationId = notificaionId;
        }

        @Override
        protected String doInBackground(String... strings) {


            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appId",appId);
                jsonObject.put("id",id);
                jsonObject.put("lat",0.0);
                jsonObject.put("lng",0.0);
                jsonObject.put("notificationId",notificationId);
                Log.d("QPayDebug", "doInBackground: "+jsonObject);

                Log.d("QPayDebug", "doInBackground: "+HttpUrlConnectionJson.sendHTTPData(Utils.DELETE_NOTIFICATION,jsonObject));
                return HttpUrlConnectionJson.sendHTTPData(Utils.DELETE_NOTIFICATION,jsonObject);

            }catch (Exception E){
                E.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            qPayProgressDialog.dismiss();
            notificaionArray.clear();
            no_of_notification.setVisibility(View.GONE);
            no_notification.setVisibility(View.VISIBLE);
            menuItem.setVisible(false);
            notificationAdapter.notifyDataSetChanged();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Kept in a field so onPostExecute can dismiss the same dialog.
            qPayProgressDialog = new QPayProgressDialog(getContext());
            qPayProgressDialog.show();

        }
    }

    /**
     * Static so the adapter can start it with no fragment instance; it reads only the static appId
     * and id.
     */
    public static class DeletNotificationItem extends AsyncTask<String,String,String>{
        String notificationId;

        public DeletNotificationItem(String notificaionId,boolean isDeletAll){
            this.notificationId = notificaionId;
        }

        @Override
        protected String doInBackground(String... strings) {


            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appId",appId);
                jsonObject.put("id",id);
                jsonObject.put("lat",0.0);
                jsonObject.put("lng",0.0);
                jsonObject.put("notificationId",notificationId);
                Log.d("QPayDebug", "doInBackground: "+jsonObject);
                Log.d("QPayDebug", "doInBackground: "+HttpUrlConnectionJson.sendHTTPData(Utils.DELETE_NOTIFICATION,jsonObject));
                return HttpUrlConnectionJson.sendHTTPData(Utils.DELETE_NOTIFICATION,jsonObject);

            }catch (Exception E){
                E.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }
    }



    /**
     * Fetches one page of notifications and appends it to notificaionArray. showFullProgress
     * chooses between the full-screen bar used for page 1 and the small footer bar used for later
     * pages.
     */
    public class NotificationAsy extends AsyncTask<String,String,String>{
        /**
         * Shadows the fragment's static appId; the request sends this copy from the constructor.
         */
        String appId;
        String lat;
        String lng;
        int page;
        boolean showFullProgress;

        public NotificationAsy(String appId,String id,String lat,String lng,int page,boolean showFullprogress){
            this.appId = appId;
            this.lat = lat;
            this.lng =lng;
            this.page = page;
            this.showFullProgress = showFullprogress;
        }

        @Override
        protected String doInBackground(String... strings) {
            String response = null;


            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appId",appId);
                // The id sent here comes from GetBalance.getMerchandId(), not from the id passed
                // to the constructor.
                jsonObject.put("id",GetBalance.getMerchandId());
                jsonObject.put("lat",lat);
                jsonObject.put("lng",lng);
                jsonObject.put("page",page);
                // The fixed 20 matches the page size the load-more check divides by.
                jsonObject.put("offset", 20);
                Log.d("QPayDebug", "doInBackground: "+jsonObject);
                HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson();
                response = HttpUrlConnectionJson.sendHTTPData(Utils.NOTIFICATION,jsonObject);
                Log.d("QPayDebug", "doInBackground: "+response);
                return response;

            }catch (Exception E){
                E.printStackTrace();
            }
            // Any failure yields null; parsing a null reply in onPostExecute throws, and the catch
            // there handles it.
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Hides whichever indicator onPreExecute showed for this request.
            if (showFullProgress){
                progressBar.setVisibility(View.GONE);
            }else {
                progressNotification.setVisibility(View.GONE);
            }
            try {
                JSONObject jsonObject = new JSONObject(s);
                // The data array is read before success is checked, so a reply without "data" goes
                // to the catch, which shows the empty state only for the first page.
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                if (jsonObject.getBoolean("success")){
                    if (menuItem != null) menuItem.setVisible(true);
                    no_notification.setVisibility(View.GONE);
                    // NoOfRec feeds the counter text, e.g. "45" becomes "45 Notifications".
                    String noof = jsonObject.getString("NoOfRec");

                    no_of_notification.setVisibility(View.VISIBLE);
                    no_of_notification.setText(noof+" Notifications");
                    // Each entry must hold Date, Title, Message and Id. A missing key throws and
                    // skips the rest of the page and the refresh, but entries already added stay
                    // in the list.
                    for (int i = 0; i<jsonArray.length();i++){
                        no_notification.setVisibility(View.GONE);

                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        NotificationMode notificationMode= new NotificationMode();
                        String date = jsonObject1.getString("Date");
                        String title = jsonObject1.getString("Title");
                        String message = jsonObject1.getString("Message");
                        String id = jsonObject1.getString("Id");
                        notificationMode.setDate(date);
                        notificationMode.setTitle(title);
                        notificationMode.setMessage(message);
                        notificationMode.setId(id);
                        notificaionArray.add(notificationMode);
                    }
                    notificationAdapter.notifyDataSetChanged();
                }else {
                    // The empty state appears only for page 1; a failed later page leaves the list
                    // as it was.
                    if (showFullProgress) {
                        no_notification.setVisibility(View.VISIBLE);
                    }
                }
            }catch (Exception E){
                E.printStackTrace();
                if (showFullProgress) {
                    no_notification.setVisibility(View.VISIBLE);
                }

            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (showFullProgress){
                progressBar.setVisibility(View.VISIBLE);
            }else {
                progressNotification.setVisibility(View.VISIBLE);
            }
        }
    }
}
