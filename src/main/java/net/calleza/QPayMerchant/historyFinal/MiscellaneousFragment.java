/*
 * Shows the merchant's miscellaneous (trnType MISC) transaction history as an expandable list that
 * grows one page at a time. The first page comes from the HistryInterface passed to setInterface,
 * so that call has to happen before onCreateView. When loadMoreListener fires, it appends a null
 * row as a loading marker and starts a HistoryDetails task. The task's constructor bumps page,
 * doInBackground posts the request, and onPostExecute removes the marker, appends one Group per
 * returned row and tells the adapter loading has finished. The listener and the task share list,
 * page and isAllDataLoaded.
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

import androidx.annotation.NonNull;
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

public class MiscellaneousFragment extends Fragment {

    private ExpandableListView ExpandList;
    private ExpandListAdapter ExpAdapter;
    private ArrayList<Group> list;
    private LinearLayout empty_history;
    private HistryInterface histryInterface;
    /**
     * Starts at 1 and is raised in the HistoryDetails constructor before the request reads it, so
     * the first network request asks for page 2.
     */
    private int page = 1;
    /**
     * Sent as the trnType request field and also handed to the adapter.
     */
    private String trnType = "MISC";
    /**
     * Once true, onLoadMore starts no more requests. Nothing in this class sets it back to false.
     */
    private boolean isAllDataLoaded = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_main_history_final,container,false);
        ExpandList = (ExpandableListView) view.findViewById(R.id.exp_list);
        empty_history = (LinearLayout) view.findViewById(R.id.empty_history);

        try {
            // If setInterface was not called, this throws a NullPointerException, which the catch
            // below swallows. The view is then returned with list and ExpAdapter still null and
            // the empty layout showing.
            list = histryInterface.setMiscellaneous();

            // With an empty first page no adapter is attached, so the empty layout stays visible
            // and paging never starts.
            if(list.size() >0){
                empty_history.setVisibility(View.GONE);
                ExpAdapter = new ExpandListAdapter(getActivity(),trnType, list, ExpandList, loadMoreListener);
                ExpandList.setAdapter(ExpAdapter);

                ExpandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    // Holds the group that was expanded last, or -1 before any group has been
                    // opened. Opening group 3 while group 1 is open collapses 1, so only one group
                    // is open at a time.
                    private int lastExpandedPosition = -1;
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
        }catch (Exception e){
            e.printStackTrace();
        }

        return view;
    }

    public class HistoryDetails extends AsyncTask<String, String, String> {


        /**
         * Runs on the thread that creates the task, before execute, so doInBackground already sees
         * the new page value. For example, page 1 becomes 2 for the first load.
         */
        public HistoryDetails() {
            page = page+1;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {


            JSONObject jsonObject = new JSONObject();
            HttpUrlConnectionJson j = new HttpUrlConnectionJson();
            String result = null;
            Log.d( "HistoryDebug","result from history details : "+result);


            try {
                // The request carries the fixed size 20, which matches the under-20 checks in
                // onPostExecute and onLoadMore that decide when the last page has been reached.
                jsonObject.put("AppId", GeneralPref.getAppId());
                jsonObject.put("id",GeneralPref.getCustId());
                jsonObject.put("page",page);
                jsonObject.put("trnType",trnType);
                jsonObject.put("lat", LatLngPref.getLat());
                jsonObject.put("lng", LatLngPref.getLng());
                jsonObject.put("offset", 20);
                Log.d("HistoryLog", "onPostExecute: "+jsonObject.toString());

                // A blocking call, made here on the AsyncTask worker thread. Any exception falls
                // through to the null return below.
                result = j.sendHTTPData("https://portal.merchant-api.example/api/transaction/merchanthistory", jsonObject);

                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null result makes new JSONObject in onPostExecute throw. That is caught, and the
            // placeholder and page are rolled back and the adapter is reset.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // A null or malformed body, or a missing status, message or success key, throws
                // here before the marker is removed, so the catch block runs.
                JSONObject object = new JSONObject(result);
                String status = object.getString("status");
                String message = object.getString("message");
                Boolean success = object.getBoolean("success");
                Log.d("HistoryLog", "onPostExecute: "+result.toString());
                // Drops the null loading marker that onLoadMore appended last. This happens before
                // the status branches, so it applies to every response that parses.
                list.remove(list.size() - 1);

                // An empty or "null" status adds no rows and leaves page and isAllDataLoaded
                // unchanged.
                if(status==null || (status.isEmpty()) || status.equals("null") || status==null){

                }else if (status.equals("200") && success==true){
                    JSONObject dataobj=object.getJSONObject("data");
                    String TotalCmm= dataobj.getString("TotalCmm");
                    Log.d("HistoryLog", "history received : "+result);
                    JSONArray jsonArray = dataobj.getJSONArray("History");
                    // Each History entry becomes one Group holding a single Child. Amounts are
                    // passed through Decimalformate and the date through Utility.dateFormatter
                    // before they are stored.
                    for(int i=0;i<jsonArray.length();i++)
                    {
                        ArrayList<Child> ch_list = new ArrayList<Child>();
                        ArrayList<Group> parentHeader = new ArrayList<Group>();
                        Group gru1 = new Group();
                        Child ch1 = new Child();
                        JSONObject jo_inside = jsonArray.getJSONObject(i);

                        String date = jo_inside.getString("Date");
                        date = Utility.dateFormatter(date);

                        String TxnAmt = jo_inside.getString("TrnAmount");
                        TxnAmt=new Decimalformate().decimalFormate(TxnAmt);
                        String particular = jo_inside.getString("Particular");
                        String Crrn = jo_inside.getString("Crrn");
                        String TrnType = jo_inside.getString("TrnType");
                        String PayMthd = jo_inside.getString("PaymentMethod");
                        String SurchargeRebate = jo_inside.getString("SurchargeRebate");
                        SurchargeRebate=new Decimalformate().decimalFormate(SurchargeRebate);
                        String Commission = jo_inside.getString("Commission");
                        Commission=new Decimalformate().decimalFormate(Commission);
                        String fileCode = jo_inside.getString("FileCode");
                        String stan = jo_inside.getString("Stan");
                        String PaymentAccountDetail = jo_inside.getString("PaymentAccountDetail");

                        gru1.setParticular(particular);
                        ch1.setParticular(particular);
                        gru1.setCrrn(Crrn);
                        gru1.setCommision(Commission);
                        gru1.setTxn_amt(TxnAmt);
                        gru1.setTxn_date(date);
                        gru1.setTxn_Type(TrnType);
                        gru1.setSurchargeRebate(SurchargeRebate);
                        gru1.setSurchargeRebate(SurchargeRebate);
                        gru1.setFileCode(fileCode);
                        gru1.setPaymentAccountDetails(PaymentAccountDetail);
                        gru1.setStan(stan);
                        gru1.setCrrn(Crrn);


                        ch1.setPaymentAccountDetails(PaymentAccountDetail);
                        ch1.setTxn_Type(TrnType);
                        ch1.setCity(stan);
                        ch1.setPhone(Crrn);
                        ch1.setTxn_amt(TxnAmt);
                        ch1.setPaymentMethod(PayMthd);




                        gru1.setItems(ch_list);

                        ch_list.add(ch1);


                        // New groups go after the rows already shown, in the order the server
                        // returned them.
                        list.add(gru1);
                    }

                    // A page with fewer than 20 rows, or none, is the last page.
                    if(jsonArray.length() < 20){
                        isAllDataLoaded = true;
                    }

                } else if (status.equals("200") && success==false){
                    isAllDataLoaded = true;
                }

                // Runs for every response that parsed, so the list redraws after the marker has
                // been removed and any rows added.
                ExpAdapter.notifyDataSetChanged();
                ExpAdapter.setLoaded();
                ExpAdapter.setIsAllLoaded();
                ExpAdapter.loaded();

                Log.d("HistoryLog", "onPostExecute: 1"+list.toString());
            } catch (Exception e) {
                e.printStackTrace();
                // Rolls back only when the marker is still last, which means the failure came
                // before it was removed. For example, a failed load of page 2 puts page back to 1,
                // and the next HistoryDetails asks for 2 again.
                if (!list.isEmpty() && list.get(list.size() - 1) == null) {
                    list.remove(list.size() - 1);
                    page = page - 1;
                }
                ExpAdapter.notifyDataSetChanged();
                ExpAdapter.setLoaded();
                ExpAdapter.setIsAllLoaded();
                ExpAdapter.loaded();
            }

        }

    }

    OnLoadMoreListener loadMoreListener = new OnLoadMoreListenerImpl() {
        @Override
        public void onLoadMore() {
            // Counts every row held so far. If the first page had 15 rows, no request is made and
            // loading stops for good. At 20 or 40 rows, loading continues.
            if(list.size() < 20){
                isAllDataLoaded = true;
            }
            // ExpAdapter is null when the first page was empty or setup failed, so nothing is
            // loaded in that case.
            if(ExpAdapter != null && !isAllDataLoaded){
                // The null row stands in as the loading indicator until onPostExecute removes it.
                list.add(null);
                ExpAdapter.notifyDataSetChanged();
                new HistoryDetails().execute();
            }
        }
    };
    /**
     * An empty abstract subtype, used only as the base for the anonymous loadMoreListener.
     */
    abstract class OnLoadMoreListenerImpl implements OnLoadMoreListener{}


    /**
     * Must be called before the view is created, because onCreateView reads the first page through
     * it.
     */
    public void setInterface(HistryInterface histryInterface){
        this.histryInterface = histryInterface;
    }

}
