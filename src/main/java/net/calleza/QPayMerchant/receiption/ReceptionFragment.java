/*
 * Shows a paged list of the terminal's card receipts fetched from the server, and hands a chosen
 * receipt to the refund screen. onCreate opens the local database, and onViewCreated reads the
 * terminal id from it, binds the RecyclerView to the shared receptions list and starts the first
 * ReceptionAsyk fetch behind a blocking progress dialog. Reaching the end of the list raises the
 * shared page counter and fetches another page of 20 without the dialog. Every fetch appends
 * parsed rows to the same list and refreshes the adapter. The adapter calls back into reFundPolicy
 * to open RequestRefundFragment, and saveImage captures the screen and offers it through a share
 * chooser.
 */
package net.calleza.QPayMerchant.receiption;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.deal.HttpUrlConnectionJson;
import net.calleza.QPayMerchant.main.MerchantFragmentnothitapi;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.notification.EndlessRecyclerOnScrollListener;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Tags;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReceptionFragment extends Fragment {
    RecyclerView receptionList;
    ReceptionAdapter adapter;
    String termId;
    /**
     * Owned here and passed by reference to the adapter, so rows added in onPostExecute show up
     * after notifyDataSetChanged; nothing ever clears it, so pages pile up in order.
     */
    ArrayList<Reception> receptions = new ArrayList<>();
    QpayMerchantDatabase database;
    QPayProgressDialog progressDialog;
    /**
     * One-based page number sent with each request; the first fetch uses 1 and each load-more
     * raises it before building the task.
     */
    private int count = 1;
    private LinearLayout progressNotification;
    LinearLayout noReceptionView;

    /**
     * Writes the bitmap as a PNG into a Screenshots folder under the external storage root,
     * creating the folder when it is missing. An existing file of the same name is overwritten.
     * Exceptions are only printed and a partly written file is deleted, so the returned File is
     * never null but may not exist.
     */
    public static File saveBitmap(Bitmap bitmap, String imageName) {
        File file = null;
        String extStorageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        FileOutputStream outStream = null;
        File myDir = new File(extStorageDirectory + "/" + "Screenshots");

        if (!myDir.exists()) {
            myDir.mkdirs();
        }
        file = new File(myDir, imageName);
        try {
            outStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outStream);

            outStream.flush();
            outStream.close();

        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }
        return file;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        database = new QpayMerchantDatabase(getActivity());
        // Called only for its side effect; the returned database is discarded and getTermId in
        // onViewCreated does the actual read.
        database.getReadableDatabase();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.reception_main, container, false);
    }

    @Override
    public void onDestroy() {
        database.close();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The root view must be focusable in touch mode and hold focus, or the back key never
        // reaches this listener; setting it in onResume applies it again each time the fragment
        // comes back.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to ACTION_UP handles a press once, and returning true consumes it
                // so the activity's own back handling does not also run. The screen is replaced by
                // MerchantFragmentnothitapi with id 1 and no back-stack entry.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    Fragment f = new MerchantFragmentnothitapi();
                    FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                    fragmentTransaction.replace(R.id.fragment, f);
                    Bundle args = new Bundle();
                    args.putInt("id", 1);
                    f.setArguments(args);
                    fragmentTransaction.commit();
                    getActivity().setTitle("QPay");
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle("Receipt");
        noReceptionView = view.findViewById(R.id.no_reception);
        receptionList = (RecyclerView) view.findViewById(R.id.rceycle_reception);
        progressNotification = view.findViewById(R.id.progressNotification);
        // Read once and reused for every page request made by this view.
        termId = database.getTermId();
        adapter = new ReceptionAdapter(this, receptions);
        receptionList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        receptionList.setHasFixedSize(true);
        receptionList.setAdapter(adapter);
        receptionList.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                count++;
                Log.d("ReceptionFragment", "onLoadMore: " + count);
                // only request another page while every loaded page was full
                if ((receptions.size() % 20) == 0) {
                    progressNotification.setVisibility(View.VISIBLE);
                    Log.d("ReceptionFragment", "onLoadMore: " + count);
                    // The "20" sent as offset is the same 20 the modulus check uses. With
                    // showProgress false, the inline progressNotification bar is shown instead of
                    // the dialog.
                    new ReceptionAsyk(termId, count, "20", false).execute();
                }
            }
        });
        // The first page blocks the screen with the progress dialog.
        new ReceptionAsyk(termId, count, "20", true).execute();
    }
    /**
     * Fetches and appends one page. Page and offset are copied in at construction, so later
     * changes to count do not affect a task that is already running.
     */
    public class ReceptionAsyk extends AsyncTask<String, String, String> {
        String termId;
        String offset;
        int page;
        boolean showProgress;

        public ReceptionAsyk(String termId, int page, String offset, boolean showProgress) {
            this.termId = termId;
            this.page = page;
            this.offset = offset;
            this.showProgress = showProgress;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (showProgress) {
                // Kept in the fragment field so onPostExecute can dismiss it; it exists only when
                // showProgress is true.
                progressDialog = new QPayProgressDialog(getActivity());
                progressDialog.show();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            // Posts the terminal id, page, offset and the application's current lat and lng as
            // JSON. Any exception leaves s as the empty string, which makes the parse in
            // onPostExecute fail and show the no-receipt view.
            JSONObject jsonObject = new JSONObject();
            HttpUrlConnectionJson httpUrlConnectionJson = new HttpUrlConnectionJson();
            String s = "";
            try {
                jsonObject.put(Tags.ID, termId);
                jsonObject.put(Tags.PAGE, page);
                jsonObject.put(Tags.OFFSET, offset);
                jsonObject.put("lat", ((MerchantApplication) getActivity().getApplication()).getLat());
                jsonObject.put("lng", ((MerchantApplication) getActivity().getApplication()).getLng());
                Log.d("ReceptionFragment", "post receipt  : " + jsonObject);
                s = httpUrlConnectionJson.sendHTTPData("https://appportal.merchant-portal.example/api/merchantreceipt/getmerchantreceipt", jsonObject);
                Log.d("ReceptionFragment", "receipt length : " + (s == null ? 0 : s.length()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return s;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Mirrors onPreExecute: the dialog is dismissed only when this task created it.
            if (showProgress) {
                progressDialog.dismiss();
            }
            progressNotification.setVisibility(View.GONE);
            try {
                // A missing field makes getString throw partway through a page. Rows added before
                // it stay in the list, notifyDataSetChanged is skipped, and the no-receipt view is
                // shown.
                JSONObject jsonObject = new JSONObject(s);
                if (jsonObject.getBoolean(Tags.SUCESS)) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        Reception reception = new Reception();
                        reception.setMerchName(jsonObject1.getString("MerchName"));
                        reception.setAddress(jsonObject1.getString("Address"));
                        reception.setTid(jsonObject1.getString("Tid"));
                        // The Amount field is passed through Decimalformate before it is stored,
                        // so the list shows formatted amounts.
                        reception.setAmount(new Decimalformate().decimalFormate(jsonObject1.getString("Amount")));
                        reception.setAprCode(jsonObject1.getString("AprCode"));
                        reception.setBatchNo(jsonObject1.getString("BatchNo"));
                        reception.setCard(jsonObject1.getString("Card"));
                        reception.setCardType(jsonObject1.getString("CardType"));
                        reception.setCrrn(jsonObject1.getString("Crrn"));
                        reception.setExpDate(jsonObject1.getString("ExpDate"));
                        // The invoice number shown for a receipt comes from the TrnId field.
                        reception.setInvoiceNo(jsonObject1.getString("TrnId"));
                        reception.setMid(jsonObject1.getString("Mid"));
                        reception.setParticular(jsonObject1.getString("Particular"));
                        reception.setDate(jsonObject1.getString("Date"));
                        reception.setAllowRefund(jsonObject1.getString("AllowRefund"));
                        receptions.add(reception);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Shown whenever the success flag is false, whatever rows earlier pages
                    // already added.
                    noReceptionView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                noReceptionView.setVisibility(View.VISIBLE);
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens RequestRefundFragment in the R.id.fragment container and puts the five values in its
     * arguments under the keys that fragment reads. The fragment is added when the container is
     * empty and replaces the current one otherwise, and the transaction goes on the back stack
     * either way.
     */
    public void reFundPolicy(String crrn, String stan, String date, String method, String amount) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();

        Fragment frag = getFragmentManager().findFragmentById(R.id.fragment);
        Bundle bundle = new Bundle();
        Fragment f = new RequestRefundFragment();
        if (frag == null) {
            ft.add(R.id.fragment, f);
            bundle.putString("crrn", crrn);
            bundle.putString("stan", stan);
            bundle.putString("date", date);
            bundle.putString("method", method);
            bundle.putString("amount", amount);
            f.setArguments(bundle);
        } else {
            ft.replace(R.id.fragment, f);
            bundle.putString("crrn", crrn);
            bundle.putString("stan", stan);
            bundle.putString("date", date);
            bundle.putString("method", method);
            bundle.putString("amount", amount);
            f.setArguments(bundle);
        }
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     * Captures the whole window from the view's root, saves it as mantis_image.png (replacing the
     * previous capture) and offers its file Uri through a share chooser.
     */
    public void saveImage(View view) {
        Bitmap bitmap = screenShot(view.getRootView());
        File file = saveBitmap(bitmap, "mantis_image.png");
        if (!file.exists()) {
            return;
        }
        Uri uri = Uri.fromFile(new File(file.getAbsolutePath()));
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("image/png");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "share via"));
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. The view must already be
     * laid out, because createBitmap throws IllegalArgumentException for a zero width or height.
     */
    public Bitmap screenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }
}
