/*
 * Shows a merchant's paged deposit history in an expandable list, with the total deposit and the
 * wallet balance above it. onCreate reads the app and terminal ids from the local database, and
 * onViewCreated starts a History task for page 1. Each task posts those ids with a page number to
 * the history endpoint, parses the reply, appends one model per deposit to the shared models list,
 * then either builds the expandable adapter or refreshes it. Later pages come from
 * onLoadMoreListener, which the adapter calls when the list is scrolled to its end. The back key
 * is intercepted so that it opens the merchant screen instead of leaving.
 */
package net.calleza.QPayMerchant.depositHistory;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.historyFinal.OnLoadMoreListener;
import net.calleza.QPayMerchant.http.HttpUrlConnectionPost;
import net.calleza.QPayMerchant.main.MerchantFragmentnothitapi;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.Tags;

import org.json.JSONArray;
import org.json.JSONObject;

public class DepositHistoryFragment extends Fragment {
    DepositeExpandableAdapter adapter;
    private ExpandableListView ExpandList;
    TextView totalDepositView;
    LinearLayout emptyHistoryView;
    QpayMerchantDatabase database;
    String appId, termId;
    TextView walletAmountView;
    /**
     * Passed to the expandable adapter when it is built.
     */
    private String trnType="BP";
    /**
     * -1 means no group is expanded; otherwise this holds the one group the expand listener keeps
     * open.
     */
    private int lastExpandedPosition = -1;
    /**
     * Shared with the expandable adapter. A null entry is the loading placeholder that
     * onLoadMoreListener adds and onPostExecute removes.
     */
    ArrayList<DepositHistoryModel> models=new ArrayList<>();
    SharedPreferences preferences;
    static String balancePrefsName = "Mybalance";
    String balance;
    QPayProgressDialog progressDialog;
    /**
     * Once true, onLoadMoreListener stops requesting pages. It is set when a page returns fewer
     * than 20 rows or when the list holds fewer than 20 entries.
     */
    private boolean isAllDataLoaded=false;

    public DepositHistoryFragment() {
        // Required empty public constructor
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the merchant database and reads the app and terminal ids before any request is
        // built, because every History request body carries them.
        database=new QpayMerchantDatabase(getContext());
        database.getReadableDatabase();
        appId=database.getAppId();
        termId=database.getTermId();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.deposit_history, container, false);
    }
    @Override
    public void onResume() {
        super.onResume();

        // The view must be focusable and focused for the key listener below to receive the back
        // key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Acts only on the key release. It swaps the container for
                // MerchantFragmentnothitapi with id 1 and returns true, so the back press is
                // consumed here and not handled again by default.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {


                    Fragment fragment = new MerchantFragmentnothitapi();
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.replace(R.id.fragment, fragment);
                    ft.addToBackStack(null);
                    Bundle b = new Bundle();
                    b.putInt("id", 1);
                    fragment.setArguments(b);
                    ft.commit();

                    return true;
                } else {
                    return false;
                }
            }

        });
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("Deposit History");
        // Starting the task before the views are looked up is fine: onPostExecute is posted to the
        // main thread and runs only after this method has returned and the fields are set.
        new History(page).execute();
        preferences = getActivity().getSharedPreferences(balancePrefsName, Context.MODE_PRIVATE);
        balance = preferences.getString("balance", null);
        totalDepositView=view.findViewById(R.id.total_deposit);
        emptyHistoryView=view.findViewById(R.id.empty_history);
        walletAmountView=view.findViewById(R.id.wallet_amount);
        ExpandList=view.findViewById(R.id.exp_list);

        walletAmountView.setText("NPR "+balance);
    }
    public class History extends AsyncTask<String, String, String> {
        /**
         * Endpoint that every history page is posted to.
         */
        String url = "https://testportal.payments.example/api/bankdeposit/History";
        /**
         * Stays empty if the request throws. In that case new JSONObject("") fails in
         * onPostExecute, and the catch there shows the empty-history view.
         */
        String response = "";
        /**
         * Each task keeps the page it was created with, independent of the fragment's page counter
         * that shares the name.
         */
        private int page;

        public History(int page) {
            this.page = page;
        }

        @Override
        protected String doInBackground(String... strings) {
            HttpUrlConnectionPost uc = new HttpUrlConnectionPost();
            JSONObject post_data = new JSONObject();
            try {
                post_data.put("AppId", appId);
                post_data.put("Id", termId);
                post_data.put("page", page);
                // Requests 20 rows per page. This is the same size that the "< 20" end-of-data
                // checks compare against.
                post_data.put("offset",20);

                Log.d("DepositHistory", "history account post : " + post_data);


                response = uc.sendHTTPData(url, post_data);
                Log.d("DepositHistory", "history account response : " + response);


            } catch (Exception e) {
                e.printStackTrace();

            }
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            progressDialog.dismiss();
            // Removes the first null, which is the progress placeholder added by
            // onLoadMoreListener. On the first page there is none, so nothing changes.
            models.remove(null);

            try {
                JSONObject obj = new JSONObject(s);
                if (obj.getBoolean(Tags.SUCESS)) {
                    JSONObject data = obj.getJSONObject("data");
                    JSONArray history = data.getJSONArray("History");
                    // A short page is taken as the last one. For example, pages of 20 and then 7
                    // rows set the flag after the second page.
                    if (history.length() < 20) {
                        isAllDataLoaded = true;
                    }
                    // The server total goes through Decimalformate before it is shown. It is
                    // overwritten by each page's value.
                    String totalDeposit = data.getString("TotalDeposit");
                    Decimalformate decimalformate=new Decimalformate();
                    totalDeposit=decimalformate.decimalFormate(totalDeposit);
                    totalDepositView.setText(totalDeposit);
                    for (int i = 0; i < history.length(); i++) {
                        // Every deposit gets a one-element child list built from its own account
                        // name and number, so expanding a group always shows exactly one child
                        // row.
                        ArrayList<DepositHistoryChild> children = new ArrayList<>();
                        DepositHistoryModel dhmodel = new DepositHistoryModel();
                        DepositHistoryChild dephistchild = new DepositHistoryChild();

                        DepositHistoryModel model = new DepositHistoryModel();
                        JSONObject json2 = history.getJSONObject(i);
                        model.setAccountName(json2.getString("AccountName"));
                        model.setAccountNumber(json2.getString("AccountNumber"));
                        model.setDate(json2.getString("Date"));
                        Decimalformate decimalformate2=new Decimalformate();
                        model.setAmount(decimalformate2.decimalFormate(json2.getString("Amount")));
                        model.setBranchName(json2.getString("BranchName"));
                        model.setImageUrl(json2.getString("ImageUrl"));
                        model.setInstitutionName(json2.getString("InstitutionName"));
                        model.setTrnId(json2.getString("TrnId"));


                        dephistchild.setAccountName(json2.getString("AccountName"));
                        dephistchild.setAccountNumber(json2.getString("AccountNumber"));
                        children.add(dephistchild);

                        model.setItems(children);


                        models.add(model);



                    }



                    // The adapter is built on the first page load; later pages refresh it over the
                    // same models list.
                    if (adapter == null) {
                        adapter = new DepositeExpandableAdapter(getActivity(), trnType, models, ExpandList, onLoadMoreListener);
                        ExpandList.setAdapter(adapter);
                    } else {
                        // The reused adapter keeps the loading flag set by its last end-of-list
                        // trigger; clearing it lets the next scroll to the end ask for another page.
                        adapter.setLoaded();
                        adapter.notifyDataSetChanged();
                    }
                    // Set again after every successful page. On each expand it collapses the group
                    // opened before, so expanding group 3 while group 1 is open closes group 1.
                    ExpandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                        @Override
                        public void onGroupExpand(int groupPosition) {
                            ExpandList.setChildDivider(getResources().getDrawable(R.color.white));
                            if (lastExpandedPosition != -1
                                    && groupPosition != lastExpandedPosition) {
                                ExpandList.collapseGroup(lastExpandedPosition);
                            }
                            lastExpandedPosition = groupPosition;
                        }
                    });
                }
                else {
                    // A reply whose success flag is false shows the empty-history view.
                    emptyHistoryView.setVisibility(View.VISIBLE);
                }



            }
            catch (Exception e){
                e.printStackTrace();
                // Any parse or lookup failure in the reply, including a missing field, also shows
                // the empty-history view.
                emptyHistoryView.setVisibility(View.VISIBLE);

            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the background request starts. onPostExecute
            // dismisses this dialog on every outcome, because the dismiss comes before the try.
            progressDialog=new QPayProgressDialog(getContext());
            progressDialog.show();
        }
    }

    /**
     * Current page number, starting at 1 to match the first request and incremented before each
     * further load.
     */
    int page=1;
    OnLoadMoreListener onLoadMoreListener=new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The list size includes any placeholder. Fewer than 20 entries in total means the
            // first page was already short, so paging stops.
            if (models.size() < 20){
                isAllDataLoaded=true;
            }
            // Nothing is requested before the first page has built the adapter, or after the end
            // of the data was detected.
            if(adapter!=null && !isAllDataLoaded) {

                // The null entry makes the adapter draw a progress row at the bottom until the
                // next page arrives.
                models.add(null);
                adapter.notifyDataSetChanged();
                page++;

                new History(page).execute();
            }
        }

    };

    abstract class OnLoadMoreListenerImpl implements OnLoadMoreListener {
    }
}
