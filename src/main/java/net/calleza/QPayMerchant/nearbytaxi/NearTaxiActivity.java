/*
 * Shows the taxis near the merchant on a Google map and as a horizontal list of cards. onCreate
 * reads the coordinates from the application object and requests the map; onMapReady draws the
 * merchant's position and starts the download. Each taxi becomes a marker and a card; tapping a
 * card centres the map on the taxi, and its call button dials the taxi, asking for CALL_PHONE
 * first when it is not granted yet.
 */
package net.calleza.QPayMerchant.nearbytaxi;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.NearbyMapActivity;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class NearTaxiActivity extends NearbyMapActivity {

    /**
     * Filled by Getnearbytaxis.onPostExecute and read by TaxiAdapter by position; nothing here
     * empties it.
     */
    private ArrayList<Taxi> listTaxi = new ArrayList<>();
    private TextView taxi_near_you;
    private RecyclerView mRecyclerView;
    /**
     * Created in onPreExecute and dismissed at the start of onPostExecute, so the dialog covers
     * only the running request.
     */
    private QPayProgressDialog progressDialog;
    /**
     * Read in onCreate from the merchant database and sent as app_id and term_id in the request
     * body.
     */
    private String app_id, term_id;

    /**
     * One taxi of the reply.
     */
    static class Taxi {
        /**
         * rad holds distance text already passed through Decimalformate; the card shows it with a
         * Km suffix.
         */
        String name, phone, rad;
        double lat, lng;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setUpScreen returns the RecyclerView that TaxiAdapter is later attached to in
        // onPostExecute.
        mRecyclerView = setUpScreen(R.layout.activity_map_taxi, "Near By Taxi");
        taxi_near_you = (TextView) findViewById(R.id.taxi_near_you);

        QpayMerchantDatabase qpayDatabases = new QpayMerchantDatabase(this);
        // The readable database is opened before getAppId and getTermId are queried.
        qpayDatabases.getReadableDatabase();
        app_id = qpayDatabases.getAppId();
        term_id = qpayDatabases.getTermId();
    }

    /**
     * Started once the map is ready, because its result adds markers to the map.
     */
    @Override
    protected void showPlaces() {
        new Getnearbytaxis().execute();
    }

    /**
     * doInBackground posts the request off the main thread. onPreExecute and onPostExecute run on
     * it, showing the dialog and then building markers and cards.
     */
    public class Getnearbytaxis extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new QPayProgressDialog(NearTaxiActivity.this);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... strings) {
            String response = null;
            try {
                JSONObject params = new JSONObject();
                params.put("app_id", app_id);
                params.put("term_id", term_id);
                // The inherited lat and lng are sent as their String.valueOf text, e.g. 27.7
                // becomes "27.7".
                params.put("lat", String.valueOf(lat));
                params.put("lng", String.valueOf(lng));
                Log.d("taxi", "taxi post : " + params);
                response = HttpUrlConnectionPost.sendHTTPData(Utils.GET_TAXI_MERCHANT, params);
                Log.d("taxi", "taxi response : " + response);
            } catch (Exception e) {
                // On any exception the response stays null, which onPostExecute cannot parse and
                // reports with the error toast.
                e.printStackTrace();
            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            try {
                // Taxis are read from GetNearbyTaxisMerchantResult.taxiNearby; a missing key or a
                // null response throws and ends in the catch.
                JSONObject jsonObject = new JSONObject(s);
                JSONObject result = jsonObject.getJSONObject("GetNearbyTaxisMerchantResult");
                JSONArray jsonArray = result.getJSONArray("taxiNearby");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject taxiObject = jsonArray.getJSONObject(i);
                    Taxi taxi = new Taxi();
                    taxi.name = taxiObject.getString("name");
                    taxi.phone = taxiObject.getString("cell_phone");
                    taxi.lat = taxiObject.getDouble("lat");
                    taxi.lng = taxiObject.getDouble("lng");
                    taxi.rad = new Decimalformate().decimalFormate(taxiObject.getString("rad"));
                    // Storing and marking happen in the same step, so every taxi in the list has
                    // had addMarker called for it.
                    listTaxi.add(taxi);
                    addMarker(taxi.lat, taxi.lng, R.drawable.ic_taxi_merchant, taxi.name, taxi.phone);
                }
            } catch (Exception e) {
                // An entry that fails to parse stops the loop. Taxis read before it keep their
                // markers, but the return skips the count and the list.
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Unable to load near by taxis, please try again", Toast.LENGTH_LONG).show();
                return;
            }
            // Set only after a full parse; shows 0 when the array is empty.
            taxi_near_you.setText(String.valueOf(listTaxi.size()));
            if (listTaxi.size() > 0) {
                // An adapter is set only when there is at least one taxi; with none, the empty
                // toast shows instead.
                mRecyclerView.setAdapter(new TaxiAdapter());
            } else {
                Toast.makeText(getApplicationContext(), "you do not have any near by taxi yet !!!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * One card per taxi: name, distance and phone, with a call button.
     */
    class TaxiAdapter extends RecyclerView.Adapter<TaxiAdapter.ViewHolder> {

        /**
         * Holds the three text views and the call icon of one item_view card, so binding does not
         * search the views again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView txtViewTitle, distance, number;
            ImageView makecall;

            ViewHolder(View v) {
                super(v);
                txtViewTitle = (TextView) v.findViewById(R.id.item_title);
                distance = (TextView) v.findViewById(R.id.item_distance);
                number = (TextView) v.findViewById(R.id.item_number);
                makecall = (ImageView) v.findViewById(R.id.item_makecall);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the card itself; the parent is
            // still passed so the card's layout params apply.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Taxi taxi = listTaxi.get(position);
            holder.txtViewTitle.setText(taxi.name);
            // E.g. a rad of "1.25" reads "1.25 Km".
            holder.distance.setText(taxi.rad + " Km");
            holder.number.setText(taxi.phone);
            bindCard(holder.itemView, holder.makecall, taxi.lat, taxi.lng, taxi.phone);
        }

        @Override
        public int getItemCount() {
            // Matches the number of markers added, since both come from the same loop.
            return listTaxi.size();
        }
    }
}
