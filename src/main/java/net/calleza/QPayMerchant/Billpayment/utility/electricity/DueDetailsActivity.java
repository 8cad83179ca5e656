/*
 * Shows bill dues handed over as a JSON string in the "nea_result" intent extra. onCreate parses
 * the first element of "data" and turns each entry of its "Details" array into a DueDetailsInfo,
 * with both amounts prefixed by "NPR " and formatted by Decimalformate. It collects these in
 * dueDetailsInfoList and then hands that list to a DueDetailsAdapter on a vertical RecyclerView.
 */
package net.calleza.QPayMerchant.Billpayment.utility.electricity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.util.Decimalformate;

import org.json.JSONArray;
import org.json.JSONObject;

public class DueDetailsActivity extends AppCompatActivity
{
    /**
     * The adapter receives this same list object, and it is fully filled before the adapter is
     * built, so no change notification is needed.
     */
    private List<DueDetailsInfo> dueDetailsInfoList = new ArrayList<>();
    private DueDetailsAdapter dueDetailsAdapter;
    private RecyclerView dueDetailsRecyclerView;
    Toolbar toolbar;
    String neaResult;

    /**
     * Must run after dueDetailsRecyclerView has been found, which onCreate does just before
     * calling it.
     */
    private void setDueDetailsAdapter(){
        dueDetailsAdapter = new DueDetailsAdapter(DueDetailsActivity.this,dueDetailsInfoList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(DueDetailsActivity.this, LinearLayoutManager.VERTICAL, false);
        dueDetailsRecyclerView.setLayoutManager(layoutManager);
        dueDetailsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        dueDetailsRecyclerView.setAdapter(dueDetailsAdapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.due_details_activity);

        toolbar=(Toolbar)findViewById(R.id.toolbar_bill_pay);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("NEA Due Details");

        neaResult = getIntent().getStringExtra("nea_result");
        Log.d("devlog", "onCreate: "+neaResult);
        // Any parse failure, such as a missing extra, a missing key or an empty "data" array, is
        // caught and printed. The list is then cleared, a message is shown, and the screen still
        // opens, empty.
        try {
            JSONObject jsonObject = new JSONObject(neaResult);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            // Only the first element of "data" is read; any further elements are ignored.
            jsonObject = jsonArray.getJSONObject(0);
            JSONArray details = jsonObject.getJSONArray("Details");
            for (int i = 0; i < details.length(); i++) {

                DueDetailsInfo dueDetailsInfo = new DueDetailsInfo();
                jsonObject = details.getJSONObject(i);
                // The stored text is "NPR " followed by Decimalformate's rendering of the raw
                // value, and the adapter displays it unchanged.
                dueDetailsInfo.setBillAmount("NPR "+new Decimalformate().decimalFormate(jsonObject.getString("BillAmount")));
                dueDetailsInfo.setBillDate(jsonObject.getString("BillDate"));
                dueDetailsInfo.setDueBillOf(jsonObject.getString("DueBillOf"));
                dueDetailsInfo.setNoOfDays(jsonObject.getString("NoOfDays"));
                dueDetailsInfo.setStatus(jsonObject.getString("Status"));
                dueDetailsInfo.setPayableAmount("NPR "+new Decimalformate().decimalFormate(jsonObject.getString("PayableAmount")));
                dueDetailsInfoList.add(dueDetailsInfo);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
            dueDetailsInfoList.clear();
            Toast.makeText(DueDetailsActivity.this, "Unable to load due details", Toast.LENGTH_LONG).show();
        }

        // Looked up after parsing but before setDueDetailsAdapter, which dereferences it.
        dueDetailsRecyclerView = (RecyclerView)findViewById(R.id.due_details_recycler_view_id);
        setDueDetailsAdapter();

    }
}
