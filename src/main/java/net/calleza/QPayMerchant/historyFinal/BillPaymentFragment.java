/*
 * Shows the merchant's bill-payment history as an expandable list and loads further pages from the
 * server. onCreateView takes the first page from the HistryInterface given through setInterface,
 * so setInterface must be called before the view is created. If that page has no rows, the empty
 * view stays visible and no adapter is made. When the adapter asks for more, the load-more
 * listener appends a null placeholder and starts HistoryDetails. That task posts the next page
 * number and, back on the main thread, replaces the placeholder with parsed Group rows. The
 * listener and the task share the page counter, the list and the all-loaded flag.
 */
package net.calleza.QPayMerchant.historyFinal;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.Utility;

import org.json.JSONArray;
import org.json.JSONObject;

public class BillPaymentFragment extends Fragment {

    LinearLayout emptyHistoryView;
    HistryInterface historyInterface;
    private ExpandableListView ExpandList;
    private ExpandListAdapter ExpAdapter;
    private ArrayList<Group> list;
    /**
     * -1 means no group has been expanded yet, so the first expansion collapses nothing.
     */
    private int lastExpandedPosition = -1;
    /**
     * Page 1 is the one supplied by the interface; each HistoryDetails raises this before its
     * request goes out.
     */
    private int page = 1;
    /**
     * Sent as trnType in every page request and handed to the adapter.
     */
    private String trnType = "BP";
    /**
     * Once true, onLoadMore starts no more requests. It is set when the list holds fewer than 20
     * rows, when a page comes back with fewer than 20 entries, or when the server answers 200
     * without success.
     */
    private boolean isAllDataLoaded = false;
    /**
     * Called by the adapter when more rows are wanted. The null it appends stands for a loading
     * row, and onPostExecute drops that last entry when it handles the reply. For example, a list
     * of 20 rows briefly holds 21 while the request runs.
     */
    OnLoadMoreListener loadMoreListener = new OnLoadMoreListenerImpl() {
        @Override
        public void onLoadMore() {
            // The size counts every row loaded so far, so a value under 20 means the first page
            // was already short and there is nothing more to fetch.
            if (list.size() < 20) {
                isAllDataLoaded = true;
            }
            if (ExpAdapter != null && !isAllDataLoaded) {
                list.add(null);
                ExpAdapter.notifyDataSetChanged();
                new BillPaymentFragment.HistoryDetails().execute();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_main_history_final, container, false);
        ExpandList = view.findViewById(R.id.exp_list);
        emptyHistoryView = view.findViewById(R.id.empty_history);

        try {

            // The first page comes from the host through the interface. A null interface or a null
            // list throws here; the exception is caught below, and the view is returned without an
            // adapter.
            list = historyInterface.setBillPayment();

            if (list.size() > 0) {
                emptyHistoryView.setVisibility(View.GONE);
                ExpAdapter = new ExpandListAdapter(getActivity(), trnType,
                        list, ExpandList, loadMoreListener);

                ExpandList.setAdapter(ExpAdapter);
                ExpAdapter.setOnLoadMoreListener(loadMoreListener);

                // keep only one group expanded at a time
                ExpandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    @Override
                    public void onGroupExpand(int groupPosition) {
                        // Example: expanding group 3 while group 1 is open collapses 1 and records
                        // 3. Expanding group 3 again collapses nothing and keeps 3 recorded.
                        if (lastExpandedPosition != -1
                                && groupPosition != lastExpandedPosition) {
                            ExpandList.collapseGroup(lastExpandedPosition);
                        }
                        lastExpandedPosition = groupPosition;
                    }
                });
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Fetches one further page in the background and merges it into the shared list on the main
     * thread. It relies on the placeholder added by onLoadMore being the last entry in the list.
     */
    public class HistoryDetails extends AsyncTask<String, String, String> {

        public HistoryDetails() {
            // Increments in the constructor; onPostExecute steps it back if the request fails.
            page = page + 1;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... args) {

            JSONObject jsonObject = new JSONObject();
            String result = null;
            HttpUrlConnectionJson http = new HttpUrlConnectionJson();

            Log.d("marlow", "result from history details : " + result);
            try {

                // The body carries the app and customer ids from preferences, the page number, the
                // transaction type, the stored location, and a page size of 20 under the key
                // offset.
                jsonObject.put("AppId", GeneralPref.getAppId());
                jsonObject.put("id", GeneralPref.getCustId());
                jsonObject.put("page", page);
                jsonObject.put("trnType", trnType);
                jsonObject.put("lat", LatLngPref.getLat());
                jsonObject.put("lng", LatLngPref.getLng());
                jsonObject.put("offset", 20);

                Log.d("hollis", "onPostExecute: " + jsonObject.toString());

                // Any exception while building or sending the request leaves result null, which
                // onPostExecute treats as a failure.
                result = HttpUrlConnectionJson.sendHTTPData("https://appportal.payments.example/api/transaction/merchanthistory", jsonObject);

            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {

            // On failure the page counter is restored, so the next load-more asks for the same
            // page again. The placeholder is removed before the adapter is told that loading has
            // ended.
            if (s == null) {
                page = page - 1;
                list.remove(list.size() - 1);
                ExpAdapter.notifyDataSetChanged();
                ExpAdapter.setLoaded();
                ExpAdapter.loaded();
                return;
            }
            try {

                // A null result from a failed request is handled above, before parsing.
                JSONObject j = new JSONObject(s);

                // getString and getBoolean throw on a missing key. A reply without status, message
                // or success therefore skips the list update and is only logged by the catch
                // below.
                String status = j.getString("status");
                String message = j.getString("message");
                Boolean success = j.getBoolean("success");

                Log.d("hollis", "onPostExecute: " + s.toString());
                // drop the last entry before appending the new page
                list.remove(list.size() - 1);
                if (!status.isEmpty() && !status.equals("null") && status != null) {

                    // Only status 200 with success true appends rows. Status 200 with success
                    // false is taken to mean there is no more data. Any other status rolls the
                    // page back so the same page is requested again.
                    if (status.equals("200") && success) {

                        JSONObject data = j.getJSONObject("data");
                        String totalComission = data.getString("TotalCmm");

                        Log.d("hollis", "history received : " + s);

                        JSONArray jsonArray = data.getJSONArray("History");

                        // Each history entry becomes one Group whose item list holds a single
                        // Child. The date and the amounts pass through the utility formatters
                        // before they are stored.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            ArrayList<Child> items = new ArrayList<>();
                            ArrayList<Upper> upperdata = new ArrayList<>();

                            Group group = new Group();
                            Child child = new Child();

                            JSONObject dataObj = jsonArray.getJSONObject(i);
                            String date = Utility.dateFormatter(dataObj.getString("Date"));
                            String txn_amt = new Decimalformate().decimalFormate(dataObj.getString("TrnAmount"));
                            String particular = dataObj.getString("Particular");
                            String crrn = dataObj.getString("Crrn");
                            String txn_type = dataObj.getString("TrnType");
                            String paymentMethod = dataObj.getString("PaymentMethod");
                            String SurchargeRebate = new Decimalformate().decimalFormate(dataObj.getString("SurchargeRebate"));
                            String Commission = new Decimalformate().decimalFormate(dataObj.getString("Commission"));
                            String fileCode = dataObj.getString("FileCode");
                            String STAN = dataObj.getString("Stan");
                            String paymentAccountDetails = dataObj.getString("PaymentAccountDetail");

                            group.setParticular(particular);
                            child.setParticular(particular);
                            group.setCrrn(crrn);
                            group.setCommision(Commission);
                            group.setTxn_amt(txn_amt);
                            group.setTxn_date(date);
                            group.setTxn_Type(txn_type);
                            group.setSurchargeRebate(SurchargeRebate);
                            group.setSurchargeRebate(SurchargeRebate);
                            group.setFileCode(fileCode);
                            group.setPaymentAccountDetails(paymentAccountDetails);
                            group.setStan(STAN);
                            group.setCrrn(crrn);

                            child.setPaymentAccountDetails(paymentAccountDetails);
                            child.setTxn_Type(txn_type);
                            // The Child keeps the STAN in its city field and the CRRN in its phone
                            // field, so getCity and getPhone on these rows return those values.
                            child.setCity(STAN);
                            child.setPhone(crrn);
                            child.setTxn_amt(txn_amt);
                            child.setPaymentMethod(paymentMethod);

                            group.setItems(items);
                            items.add(child);

                            list.add(group);
                        }
                        // A page shorter than 20 entries is the last one.
                        if (jsonArray.length() < 20) {
                            isAllDataLoaded = true;
                        }

                    } else if (status.equals("200") && !success) {
                        isAllDataLoaded = true;
                    } else {
                        page = page - 1;
                    }
                }


                // The adapter is refreshed and its loading state reset on every reply that parses,
                // whatever status came back.
                ExpAdapter.notifyDataSetChanged();
                ExpAdapter.setLoaded();
                ExpAdapter.setIsAllLoaded();
                ExpAdapter.loaded();

                Log.d("hollis", "onPostExecute: 1" + list.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Empty abstract base that lets the field above be written as an anonymous OnLoadMoreListener.
     */
    abstract class OnLoadMoreListenerImpl implements OnLoadMoreListener {
    }

    /**
     * Must be called before onCreateView, which reads the first page through this interface.
     */
    public void setInterface(HistryInterface historyInterface) {
        this.historyInterface = historyInterface;
    }

}
