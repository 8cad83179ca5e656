/*
 * Shows the merchant's withdrawal history (transaction type "WTC") as an expandable list. It
 * starts from the groups the HistryInterface returns and appends 20-row pages from the history
 * endpoint when the adapter asks for more. setInterface has to run before onCreateView, which
 * reads the first page from it. loadMoreListener adds a null placeholder and starts
 * HistoryDetails, whose constructor advances page. The task posts the request off the UI thread,
 * then on the UI thread either replaces the placeholder with parsed groups or rolls page back.
 * groupList, page and isAllDataLoaded are shared by the listener, the adapter and the task.
 */
package net.calleza.QPayMerchant.historyFinal;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.Utility;

import org.json.JSONArray;
import org.json.JSONObject;

public class WithdrawalFragment extends Fragment {
    LinearLayout emptyHistoryView;
    HistryInterface historySource;
    private ExpandListAdapter ExpAdapter;
    private ExpandableListView ExpandList;
    private com.google.android.material.tabs.TabLayout tabLayout;
    private androidx.viewpager.widget.ViewPager viewPager;
    private ProgressDialog progressDialog;
    private Cursor cursor;
    private int page = 1;
    /**
     * Backs the adapter directly, so rows added here show up after notifyDataSetChanged. Once a
     * load is under way its last element may be the null placeholder.
     */
    ArrayList<Group> groupList;
    ArrayList<Child> childList = new ArrayList<>();
    /**
     * -1 means nothing has been expanded yet. Otherwise it holds the index of the single open
     * group.
     */
    private int lastExpandedPosition = -1;
    HisstoryMain historyText = new HisstoryMain();
    /**
     * Sent as trnType in every request and handed to the adapter. The top-up screen uses "MT" in
     * the same place.
     */
    private String trnType = "WTC";
    /**
     * Set by both the listener and onPostExecute and never cleared, so once paging ends it stays
     * ended for this instance.
     */
    private boolean isAllDataLoaded = false;
    OnLoadMoreListener loadMoreListener = new OnLoadMoreListenerImpl() {
        @Override
        public void onLoadMore() {
            // Fewer than 20 groups in total cannot be a full page, so paging stops here. For
            // example, a first page of 7 groups never triggers a request.
            if (groupList.size() < 20) {
                isAllDataLoaded = true;
            }
            // ExpAdapter is only created for a non-empty first page, so an empty history never
            // fetches.
            if (ExpAdapter != null && !isAllDataLoaded) {
                // The placeholder is what both onPostExecute paths later look for, either by
                // removing the last element or by checking it for null.
                groupList.add(null);
                ExpAdapter.notifyDataSetChanged();
                new HistoryDetails().execute();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_main_history_final, container, false);
        ExpandList = view.findViewById(R.id.exp_list);
        emptyHistoryView = (LinearLayout) view.findViewById(R.id.empty_history);
        try {
            // historySource must already be set. If it is null or returns null, the exception is
            // caught below and the view is returned as inflated.
            groupList = historySource.setWithdrawal();
            if (groupList.size() > 0) {
                emptyHistoryView.setVisibility(View.GONE);
                ExpandList.setVisibility(View.VISIBLE);
                ExpAdapter = new ExpandListAdapter(getActivity(), trnType, groupList, ExpandList, loadMoreListener);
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
            } else {
                ExpandList.setVisibility(View.GONE);
                emptyHistoryView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Supplies the first page and must be called before the fragment's view is created.
     */
    public void setInterface(HistryInterface historySource) {
        this.historySource = historySource;
    }

    /**
     * Exists only so loadMoreListener can be written as an anonymous subclass. It declares nothing
     * itself.
     */
    abstract class OnLoadMoreListenerImpl implements OnLoadMoreListener {
    }


    /**
     * One instance per page load: the constructor moves page forward, doInBackground sends it, and
     * onPostExecute either keeps the increment or undoes it.
     */
    public class HistoryDetails extends AsyncTask<String, String, String> {

        public HistoryDetails() {
            // The page number increments once per task instance, in the constructor on the UI
            // thread, before doInBackground sends it. onPostExecute steps it back if the request
            // fails.
            page = page + 1;
        }

        @Override
        protected String doInBackground(String... params) {
            JSONObject jsonObject = new JSONObject();
            HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson();
            String result = null;
            Log.d("HistoryTask", "result from history details : " + result);
            try {
                // The request body is the same as on the top-up screen apart from trnType: app and
                // customer ids, location, page, and an offset of 20 that matches the page-size
                // checks.
                jsonObject.put("AppId", GeneralPref.getAppId());
                jsonObject.put("id", GeneralPref.getCustId());
                jsonObject.put("page", page);
                jsonObject.put("trnType", trnType);
                jsonObject.put("lat", LatLngPref.getLat());
                jsonObject.put("lng", LatLngPref.getLng());
                jsonObject.put("offset", 20);
                result = httpUrlConnectionJson.sendHTTPData("https://portal.payments.example/api/transaction/merchanthistory", jsonObject);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // A failed request returns null. The JSON parse in onPostExecute then throws and is
            // caught, and the catch steps page back, removes the placeholder and tells the adapter
            // the load ended.
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // A reply missing status, message or success throws here, before the placeholder
                // is removed, so the catch takes the same rollback path as a null result.
                String responseStatus = jsonObject.getString("status");
                String message = jsonObject.getString("message");
                Boolean success = jsonObject.getBoolean("success");
                Log.d("HistoryResponse", "onPostExecute: " + groupList.toString());
                // Removes the last group before the status is checked, so a non-success reply
                // still loses it. When groupList is empty, this throws and the catch below
                // handles it.
                groupList.remove(groupList.size() - 1);
                // Only status "200" with success true adds groups. Status "200" with success false
                // ends paging. Any other status steps page back so the same page is asked for
                // again.
                if (!responseStatus.isEmpty() && !responseStatus.equals("null") && responseStatus != null && responseStatus.equals("200") && success) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    String TotalCmm = data.getString("TotalCmm");
                    Log.d("HistoryResponse", "history received : " + result);
                    JSONArray history = data.getJSONArray("History");
                    // Each entry becomes one Group whose items list holds a single Child. Amounts,
                    // surcharge and commission are reformatted by Decimalformate and the date by
                    // Utility.dateFormatter.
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
                        groupList.add(group);
                    }

                    // True when this page returned fewer than 20 entries, so a short later page
                    // marks the end.
                    if (history.length() < 20) {
                        isAllDataLoaded = true;
                    }
                } else if (!responseStatus.isEmpty() && !responseStatus.equals("null") && responseStatus != null && responseStatus.equals("200") && !success) {
                    isAllDataLoaded = true;
                } else {
                    page = page - 1;
                }
                // Reached after every parsed reply, so the adapter redraws the list without the
                // placeholder and with any new groups before its setLoaded, setIsAllLoaded and
                // loaded calls.
                ExpAdapter.notifyDataSetChanged();
                ExpAdapter.setLoaded();
                ExpAdapter.setIsAllLoaded();
                ExpAdapter.loaded();
                Log.d("HistoryTask", "onPostExecute: 1" + groupList.toString());
            } catch (Exception e) {
                e.printStackTrace();
                // The null check tells the failure points apart. If parsing failed before the
                // placeholder was removed, both page and the placeholder are rolled back, for
                // example page 3 returns to 2. If it failed while groups were being added, the
                // last element is a real group and nothing is undone.
                if (!groupList.isEmpty() && groupList.get(groupList.size() - 1) == null) {
                    page = page - 1;
                    groupList.remove(groupList.size() - 1);
                }
                // Runs on every caught failure, so the adapter redraws and setLoaded is called
                // even when nothing was rolled back.
                ExpAdapter.notifyDataSetChanged();
                ExpAdapter.setLoaded();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }
    }

}
