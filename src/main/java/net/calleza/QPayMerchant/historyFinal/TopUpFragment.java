/*
 * Shows the merchant's top-up history (transaction type "MT") as an expandable list and adds more
 * pages from the history endpoint when the adapter asks for them. The first page comes from the
 * HistryInterface given to setInterface, so that call has to happen before onCreateView. Later
 * pages come from HistoryDetails, which loadMoreListener starts after adding a null placeholder to
 * list. The list, the page counter and isAllDataLoaded are shared by the listener, the adapter and
 * the task. All of them change on the UI thread, and doInBackground only reads page.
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
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.Utility;

import org.json.JSONArray;
import org.json.JSONObject;

public class TopUpFragment extends Fragment {

    LinearLayout emptyHistoryView;
    private ExpandListAdapter ExpAdapter;
    private ExpandableListView ExpandList;
    private ArrayList<Group> list;
    private QpayMerchantDatabase sctDatabaseHelper;
    /**
     * -1 means no group has been expanded yet. Otherwise it holds the index of the one open group,
     * which the expand listener collapses when another group opens.
     */
    private int lastExpandedPosition = -1;
    /**
     * Number of the last page requested. It starts at 1 because the first page comes from
     * historySource, so the first fetch asks for page 2.
     */
    private int page = 1;
    HistryInterface historySource;
    /**
     * Sent as trnType in every request and passed to the adapter. The withdrawal screen uses "WTC"
     * in the same place.
     */
    private String trnType = "MT";
    /**
     * Once true it stays true for this fragment instance: both loadMoreListener and onPostExecute
     * set it, and nothing resets it.
     */
    private boolean isAllDataLoaded = false;
    OnLoadMoreListener loadMoreListener = new OnLoadMoreListenerImpl() {
        @Override
        public void onLoadMore() {
            // A list with fewer than 20 entries cannot hold a full page, so no request is made.
            // For example, a first page of 12 rows stops paging here.
            if (list.size() < 20) {
                isAllDataLoaded = true;
            }
            // ExpAdapter stays null when the first page was empty, so no fetch can start in that
            // case.
            if (ExpAdapter != null && !isAllDataLoaded) {
                // The null placeholder goes in before the task starts, because onPostExecute
                // removes the last element on the assumption that it is this placeholder.
                list.add(null);
                ExpAdapter.notifyDataSetChanged();
                // Constructing the task advances page, for example from 1 to 2, before execute
                // schedules the background request.
                new HistoryDetails().execute();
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
        emptyHistoryView = (LinearLayout) view.findViewById(R.id.empty_history);
        try {

            // historySource must already be set. If it is null or returns null, the exception is
            // caught below and the view is returned with no adapter.
            list = historySource.setTopUp();
            // With an empty first page, no adapter or expand listener is created.
            if (list.size() > 0) {
                emptyHistoryView.setVisibility(View.GONE);
                ExpAdapter = new ExpandListAdapter(getActivity(), trnType, list, ExpandList, loadMoreListener);
                ExpandList.setAdapter(ExpAdapter);

                // keep only one group expanded at a time
                ExpandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    @Override
                    public void onGroupExpand(int groupPosition) {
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
     * Supplies the source of the first page. Call it before the fragment's view is created.
     */
    public void setInterface(HistryInterface historySource) {
        this.historySource = historySource;
    }

    /**
     * Exists only so the loadMoreListener field can be an anonymous subclass. It adds no members
     * of its own.
     */
    abstract class OnLoadMoreListenerImpl implements OnLoadMoreListener {
    }

    /**
     * Posts the next page request off the UI thread, then merges the parsed rows into list on the
     * UI thread. Each instance advances page once, in its constructor.
     */
    public class HistoryDetails extends AsyncTask<String, String, String> {

        public HistoryDetails() {
            // page is advanced on the UI thread before the background request reads it.
            // onPostExecute steps it back if the request fails.
            page = page + 1;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            JSONObject jsonObject = new JSONObject();
            HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson();
            String result = null;
            Log.d("HistoryTask", "result from history details : " + result);
            try {
                // The body carries the app and customer ids from GeneralPref, the location from
                // LatLngPref, the page number, trnType and a fixed offset of 20, which matches the
                // page size the end-of-data checks use.
                jsonObject.put("AppId", GeneralPref.getAppId());
                jsonObject.put("id", GeneralPref.getCustId());
                jsonObject.put("page", page);
                jsonObject.put("trnType", trnType);
                jsonObject.put("lat", LatLngPref.getLat());
                jsonObject.put("lng", LatLngPref.getLng());
                jsonObject.put("offset", 20);
                Log.d("HistoryResponse", "onPostExecute: " + jsonObject.toString());
                result = httpUrlConnectionJson.sendHTTPData("https://portal.payments.example/api/transaction/merchanthistory", jsonObject);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // On a network or JSON error this returns null, and onPostExecute then steps page
            // back, drops the loading row and marks the load as finished.
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                if (result == null) {
                    page = page - 1;
                    list.remove(list.size() - 1);
                    ExpAdapter.notifyDataSetChanged();
                    ExpAdapter.setLoaded();
                    return;
                }
                // A reply that lacks status, message or success throws here, and the catch below
                // only logs it.
                JSONObject jsonObject = new JSONObject(result);
                String responseStatus = jsonObject.getString("status");
                String message = jsonObject.getString("message");
                Boolean success = jsonObject.getBoolean("success");
                Log.d("HistoryResponse", "onPostExecute: " + result.toString());

                // Drops the placeholder before any branch runs, so every outcome below starts from
                // the rows that were there before this load.
                list.remove(list.size() - 1);
                // Only status "200" with success true adds rows. Status "200" with success false
                // ends paging. Any other status steps page back, so the next load asks for the
                // same page again.
                if (!responseStatus.isEmpty() && !responseStatus.equals("null") && responseStatus != null && responseStatus.equals("200") && success) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    String TotalCmm = data.getString("TotalCmm");
                    Log.d("HistoryResponse", "history received : " + result);
                    JSONArray history = data.getJSONArray("History");
                    // Each history entry becomes one Group holding a one-item list with a Child.
                    // The amount, surcharge and commission go through Decimalformate, and the date
                    // through Utility.dateFormatter, before they are stored.
                    for (int k = 0; k < history.length(); k++) {
                        ArrayList<Child> arrayList = new ArrayList<>();
                        ArrayList<Group> groups = new ArrayList<>();
                        Group group = new Group();
                        Child child = new Child();
                        JSONObject jobj = history.getJSONObject(k);
                        String date = jobj.getString("Date");
                        date = Utility.dateFormatter(date);
                        String amount = jobj.getString("TrnAmount");
                        amount = new Decimalformate().decimalFormate(amount);
                        String desc = jobj.getString("Particular");
                        String transactionId = jobj.getString("Crrn");
                        String transactionType = jobj.getString("TrnType");
                        String paymntType = jobj.getString("PaymentMethod");
                        String surcharge = jobj.getString("SurchargeRebate");
                        surcharge = new Decimalformate().decimalFormate(surcharge);
                        String commision = jobj.getString("Commission");
                        commision = new Decimalformate().decimalFormate(commision);
                        String fileCode = jobj.getString("FileCode");
                        String stan = jobj.getString("Stan");
                        String paymetAccountDetails = jobj.getString("PaymentAccountDetail");
                        group.setParticular(desc);
                        child.setParticular(desc);
                        group.setCrrn(transactionId);
                        group.setCommision(commision);
                        group.setTxn_amt(amount);
                        group.setTxn_date(date);
                        group.setTxn_Type(transactionType);
                        group.setSurchargeRebate(surcharge);
                        group.setSurchargeRebate(surcharge);
                        group.setFileCode(fileCode);
                        group.setPaymentAccountDetails(paymetAccountDetails);
                        group.setStan(stan);
                        group.setCrrn(transactionId);
                        child.setPaymentAccountDetails(paymetAccountDetails);
                        child.setTxn_Type(transactionType);
                        // The Child's city field gets the Stan value and its phone field gets the
                        // Crrn.
                        child.setCity(stan);
                        child.setPhone(transactionId);
                        child.setTxn_amt(amount);
                        child.setPaymentMethod(paymntType);
                        group.setItems(arrayList);
                        arrayList.add(child);
                        list.add(group);
                    }

                    // A page shorter than 20 entries means there is nothing more to fetch.
                    if (history.length() < 20) {
                        isAllDataLoaded = true;
                    }
                } else if (!responseStatus.isEmpty() && !responseStatus.equals("null") && responseStatus != null && responseStatus.equals("200") && !success) {
                    isAllDataLoaded = true;
                } else {
                    page = page - 1;
                }

                // Runs after every parsed reply, whatever the branch, so the adapter sees the
                // placeholder removal and any new rows before its setLoaded, setIsAllLoaded and
                // loaded calls.
                ExpAdapter.notifyDataSetChanged();
                ExpAdapter.setLoaded();
                ExpAdapter.setIsAllLoaded();
                ExpAdapter.loaded();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


}
