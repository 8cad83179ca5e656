/*
 * Shows the merchant's sales (trnType PU) transaction history as an expandable list that loads
 * further pages on demand. The first page comes from the HistryInterface passed to setInterface,
 * which must be set before onCreateView. When loadMoreListener fires, it appends a null loading
 * row and starts a HistoryDetails task. That task raises page, posts the request in the background
 * and then, on the UI thread, removes the loading row, appends the returned rows and signals the
 * adapter. The page counter is stepped back on a non-200 status or on a parse failure so the same
 * page is requested again.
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
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.Utility;

import org.json.JSONArray;
import org.json.JSONObject;

public class SalesFragment extends Fragment {
    /**
     * Kept as a fragment field rather than inside the listener, so it keeps its value if
     * onCreateView runs again on the same instance. -1 means no group has been expanded.
     */
    private int lastExpandedPosition = -1;
    private ExpandableListView ExpandList;
    private ExpandListAdapter ExpAdapter;
    private ArrayList<Group> list;
    private LinearLayout empty_history;
    private HistryInterface histryInterface;
    private QpayMerchantDatabase sctDatabaseHelper;
    /**
     * Starts at 1 and is raised by each HistoryDetails constructor, so the first fetch requests
     * page 2.
     */
    private int page = 1;
    private String trnType = "PU";
    /**
     * Becomes true when a page returns fewer than 20 rows, when the server answers 200 with
     * success false, or when fewer than 20 rows are held. After that, onLoadMore does nothing.
     */
    private boolean isAllDataLoaded = false;
    private HisstoryMain hisstoryMain;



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
            // Throws if setInterface has not been called. The catch leaves list and ExpAdapter
            // null and the empty view showing.
            list = histryInterface.setSales();
            if(list.size() >0){
                empty_history.setVisibility(View.GONE);
                ExpAdapter = new ExpandListAdapter(getActivity(),trnType, list, ExpandList, loadMoreListener);
                ExpandList.setAdapter(ExpAdapter);
                // The same listener is given to the adapter both through its constructor and
                // through this setter.
                ExpAdapter.setOnLoadMoreListener(loadMoreListener);

                ExpandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                    @Override
                    public void onGroupExpand(int groupPosition) {
                        // Collapses the group that was open before, so opening group 4 after group
                        // 2 leaves only 4 expanded.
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
         * Raises page on the creating thread before execute, so doInBackground reads the new
         * value.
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
            Log.d( "HistoryLog" ,"result from history details : "+result);


            try {
                // The size sent here is 20, the same threshold used in onPostExecute and
                // onLoadMore to detect the last page.
                jsonObject.put("AppId", GeneralPref.getAppId());
                jsonObject.put("id",GeneralPref.getCustId());
                jsonObject.put("page",page);
                jsonObject.put("trnType",trnType);
                jsonObject.put("lat", LatLngPref.getLat());
                jsonObject.put("lng", LatLngPref.getLng());
                jsonObject.put("offset", 20);
                Log.d("HistoryLog", "onPostExecute: "+jsonObject.toString());

                // A blocking request on the worker thread. On an exception the method falls
                // through and returns null.
                result = j.sendHTTPData("https://portal.merchant-api.example/api/transaction/merchanthistory", jsonObject);

                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returning null makes onPostExecute fail parsing. The exception is caught, and the
            // page is stepped back, the loading row removed and the adapter marked loaded.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // A null result or a missing status, message or success key throws here while the
                // loading row is still present, which the catch handles.
                JSONObject object = new JSONObject(result);
                String status = object.getString("status");
                String message = object.getString("message");
                Boolean success = object.getBoolean("success");
                Log.d("HistoryLog", "onPostExecute: "+result.toString());
                // Removes the null loading row before the response is examined, so it is gone in
                // every parsed branch.
                list.remove(list.size() - 1);

                // A blank or "null" status adds nothing and keeps page as it is.
                if(status==null || (status.isEmpty()) || status.equals("null") || status==null){

                }else if (status.equals("200") && success==true){
                    JSONObject dataobj=object.getJSONObject("data");
                    String TotalCmm= dataobj.getString("TotalCmm");
                    Log.d("HistoryLog", "history received : "+result);
                    JSONArray jsonArray = dataobj.getJSONArray("History");
                    // Each returned row becomes one Group with a one-element Child list carrying
                    // the detail fields.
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


                        list.add(gru1);
                    }

                    // True when this page returned fewer than 20 rows, so no further page exists.
                    if(jsonArray.length() < 20){
                        isAllDataLoaded = true;
                    }

                } else if (status.equals("200") && success==false){
                    isAllDataLoaded = true;
                } else {
                    page = page - 1;
                }

                // Runs after every parsed response, so the list redraws once the loading row is
                // gone.
                ExpAdapter.notifyDataSetChanged();
                ExpAdapter.setLoaded();
                ExpAdapter.setIsAllLoaded();
                ExpAdapter.loaded();
            } catch (Exception e) {
                e.printStackTrace();
                // Steps page back only when the loading row is still last, meaning parsing failed
                // before removal. Failures after removal keep the raised page.
                if(!list.isEmpty() && list.get(list.size() - 1) == null){
                    page = page - 1;
                    list.remove(list.size() - 1);
                }
                // On this error path setIsAllLoaded is not called, unlike the success path.
                ExpAdapter.notifyDataSetChanged();
                ExpAdapter.setLoaded();
                ExpAdapter.loaded();
            }

        }

    }

    OnLoadMoreListener loadMoreListener = new OnLoadMoreListenerImpl() {
        @Override
        public void onLoadMore() {
            Log.d("HistoryLog","size : "+list.size());
            // Counts every row held, including earlier pages. A first page of 12 rows stops
            // paging, while 20 rows allows a fetch of page 2.
            if(list.size() < 20){
                isAllDataLoaded = true;
            }
            if(ExpAdapter != null && !isAllDataLoaded){
                // The null row is what marks loading in the list until onPostExecute removes it.
                list.add(null);
                ExpAdapter.notifyDataSetChanged();
                new HistoryDetails().execute();
            }
        }
    };

    abstract class OnLoadMoreListenerImpl implements OnLoadMoreListener{}




    /**
     * Must run before the view is created, because onCreateView pulls the first page through this
     * interface.
     */
    public void setInterface(HistryInterface histryInterface){
        this.histryInterface = histryInterface;
    }



}
