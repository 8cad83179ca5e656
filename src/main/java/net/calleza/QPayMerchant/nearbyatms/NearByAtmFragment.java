/*
 * Lists ATMs near the merchant. onCreate reads the saved coordinates and the app and terminal ids.
 * Once the view exists, a background task posts these four values as JSON and parses the reply
 * into atmList. That list backs the adapter, feeds the detail screen when a row is tapped, and is
 * passed whole to the map screen from the menu. A failed or empty reply shows the no-ATM layout
 * instead of a list.
 */
package net.calleza.QPayMerchant.nearbyatms;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class NearByAtmFragment extends Fragment {


    private String lat;
    private String lng;
    String prefsName = "location";
    Atmsadapteratm adapter;
    String appId;
    String termId;
    ArrayList<Atms> atmList = new ArrayList<Atms>();
    RecyclerView recyclerView;
    LinearLayout noAtmLayout;
    QpayMerchantDatabase database;
    QPayProgressDialog progressDialog;
    SharedPreferences preferences;
    /**
     * Converts dp to whole pixels for this screen. For example, 16 dp on a density-2.0 display
     * gives 32 px after rounding.
     */
    private int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment's options-menu callbacks would not be called.
        setHasOptionsMenu(true);

        // A failure here is only logged and leaves the ids or coordinates null, and the request
        // later goes out with whatever was loaded.
        try {
            preferences = getActivity().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            // The coordinates fall back to empty strings when none were saved, and they are sent
            // to the server as given.
            lat = preferences.getString("lat", "");
            lng = preferences.getString("lng", "");
            database = new QpayMerchantDatabase(getActivity());
            database.getReadableDatabase();
            appId=database.getAppId();
            termId=database.getTermId();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.shop_menu, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.atm_list,container,false);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The map screen opens only when results exist, and it gets the whole list as a
        // Serializable extra along with its labels. Every selection returns true, marking it as
        // handled.
        if(item.getItemId()==R.id.map){
            if(atmList.size()>0){
                Intent i = new Intent(getActivity(),NearByBankListDetailsActivity.class);
                i.putExtra("mylist", atmList);
                i.putExtra("location", "ATM Location");
                i.putExtra("size", "ATMs");
                startActivity(i);
            }else {
                new Utils().showSnackbar(noAtmLayout,"No ATM Centers!");
            }
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        recyclerView = (RecyclerView) v.findViewById(R.id.recycler);
        noAtmLayout = (LinearLayout) v.findViewById(R.id.no_atm);
        // The task starts only after the views are found, because its completion writes into
        // recyclerView and noAtmLayout.
        new Getnearbyatms().execute();
    }

    /**
     * onPreExecute shows a non-cancelable dialog on the UI thread, doInBackground sends the
     * request off the main thread, and onPostExecute parses the reply and fills the list back on
     * the UI thread.
     */
    public class Getnearbyatms extends AsyncTask<String,String,String>{
        @Override
        protected String doInBackground(String... strings) {
            JSONObject object = new JSONObject();
            // response stays null if the request throws, and onPostExecute turns that into the
            // no-ATM view.
            String response = null;
            try {
                object.put("app_id",appId);
                object.put("term_id",termId);
                object.put("lat",lat);
                object.put("lng",lng);
                Log.d("NearByAtm","atms post : "+object);
                response = HttpUrlConnectionJson.sendHTTPData("https://prod.merchant-api.example/Pay.svc/atmnearbymerchant",object);
                Log.d("NearByAtm","atms response : "+response);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                progressDialog.dismiss();
                progressDialog.hide();
                // A null or malformed reply throws here, and the catch then shows the no-ATM
                // layout.
                JSONObject object = new JSONObject(s);
                // The expected shape is {AtmNearbyMerchantResult:{atmNearby:[{address, bank_name,
                // imgUrl, lat, lng, rad}, ...]}}. A missing key in any entry throws and ends
                // parsing in the catch.
                JSONObject object1  = object.getJSONObject("AtmNearbyMerchantResult");
                JSONArray jsonArray = object1.getJSONArray("atmNearby");
                atmList.clear();
                for (int i = 0;i<jsonArray.length();i++){
                    Atms atms = new Atms();
                    JSONObject atmsObject = jsonArray.getJSONObject(i);
                    String address = atmsObject.getString("address");
                    String bank_name = atmsObject.getString("bank_name");
                    String imgUrl = atmsObject.getString("imgUrl");
                    double lat = atmsObject.getDouble("lat");
                    double lng = atmsObject.getDouble("lng");
                    String rad = atmsObject.getString("rad");
                    atms.setAddress(address);
                    atms.setBank_name(bank_name);
                    atms.setImgUrl(imgUrl);
                    atms.setLat(lat);
                    atms.setLng(lng);
                    atms.setRad(new Decimalformate().decimalFormate(rad));
                    atmList.add(atms);
                }

                // An empty array is a valid reply, and it shows the no-ATM layout rather than an
                // empty list.
                if (atmList.size()>0){
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false));
                    recyclerView.setHasFixedSize(true);
                    adapter = new Atmsadapteratm(NearByAtmFragment.this,atmList);
                    recyclerView.setAdapter(adapter);
                    // The detail screen receives the tapped index, the full list and a "withdraw"
                    // value of "atm", so it can look up the entry itself.
                    recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getContext(), recyclerView, new NearByAtmFragment.ClickListener() {
                        @Override
                        public void onClick(View view, final int position) {
                            Intent i = new Intent(getActivity(), WithdrawItemdetails.class);
                            i.putExtra("position",position);
                            i.putExtra("mylist", atmList);
                            i.putExtra("withdraw", "atm");
                            startActivity(i);
                        }
                        @Override
                        public void onLongClick(View view, int position) {

                        }
                    }));
                }else {
                    noAtmLayout.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){
                noAtmLayout.setVisibility(View.VISIBLE);
                e.printStackTrace();
                progressDialog.dismiss();
                progressDialog.hide();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new QPayProgressDialog(getActivity());
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Callbacks fired by RecyclerTouchListener with the touched row view and its adapter position.
     */
    public static interface ClickListener {
        public void onClick(View view, final int position);

        public void onLongClick(View view, int position);
    }

    /**
     * Turns raw touches into row clicks without consuming them. A GestureDetector decides when a
     * single tap or a long press has completed.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private NearByAtmFragment.ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final NearByAtmFragment.ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // Long presses come from the detector itself, so the row is found here from
                    // the press coordinates. A press that is not over a row is ignored.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        clickListener.onLongClick(child, recyclerView.getChildPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            // Only events over a row reach the detector, and onClick fires just for the event that
            // completes a tap. Returning false leaves scrolling and the child views with every
            // touch.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
               clickListener.onClick(child, rv.getChildPosition(child));
            }
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /**
     * Animates only positions past the one given. For example, with lastPosition -1, position 0
     * animates. The caller must track lastPosition and pass it in.
     */
    public void setAnimation(View viewToAnimate, int position, int lastPosition)
    {


            if (position > lastPosition)
            {//If the bound view wasn't previously displayed on screen, it's animated
                Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_shop_list);
                viewToAnimate.startAnimation(animation);

            }

    }

    /**
     * Loads the URL with Picasso and shows the default ATM icon while loading and on failure,
     * without a fade. Exceptions while setting up the load are only logged, and the view is left
     * as it was.
     */
    public void setPicassoImage(String imageUrl, ImageView ivDefaultUserImg) {
        try {
            Picasso.get()
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_atm_default_icon)
                    .error(R.drawable.ic_atm_default_icon)
                    .noFade()
                    .into(ivDefaultUserImg);
        } catch (Exception e) {
            if (e != null)
                e.printStackTrace();
        }

    }

}
