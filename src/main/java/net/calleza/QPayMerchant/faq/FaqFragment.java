/*
 * One fragment class serves both levels, switching on whether categoryId is null. That choice
 * picks the page layout, the endpoint, the result key, the row layout and the holder's text view.
 * onCreate reads appId and termId from the local database before onViewCreated starts GetFaq.
 * GetFaq posts those ids with the saved location and, back on the main thread, hands the returned
 * data array to a FaqAdapter. Tapping a category row calls openCategory, which swaps a detail
 * instance into the same container and puts it on the back stack, so Back returns to the category
 * list.
 */
package net.calleza.QPayMerchant.faq;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.NetworkAPI;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Help and support. Without arguments it lists the FAQ categories (Utils.FAQ_LIST, layouts
 * faq_main and faq_line); a tapped category opens another FaqFragment, given categoryId and
 * categoryName, which lists that category's questions and answers (Utils.FAQ_DETAILS, layouts
 * faq_details and faq_line_details) in the same container.
 */
public class FaqFragment extends Fragment {

    private RecyclerView recyclerView;
    /**
     * Created in onPreExecute and dismissed in onPostExecute of each GetFaq run.
     */
    private QPayProgressDialog pDialog;
    private String appId, termId, categoryId, categoryName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ids are read once per fragment creation and sent with every request this fragment
        // makes.
        QpayMerchantDatabase qpayMerchantDatabase = new QpayMerchantDatabase(getActivity());
        appId = qpayMerchantDatabase.getAppId();
        termId = qpayMerchantDatabase.getTermId();
        // Arguments are set only by openCategory. Without them categoryId stays null and the
        // fragment lists categories.
        if (getArguments() != null) {
            categoryId = getArguments().getString("categoryId");
            categoryName = getArguments().getString("categoryName");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle b) {
        return inflater.inflate(categoryId == null ? R.layout.faq_main : R.layout.faq_details, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle b) {
        super.onViewCreated(view, b);
        recyclerView = view.findViewById(R.id.recycler_view);
        // The layout manager is set before GetFaq can attach an adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (categoryId != null) {
            // Only the detail page sets a title, from the category name passed by openCategory.
            TextView title = view.findViewById(R.id.title);
            title.setText(categoryName);
        }
        // The request runs each time the view is created, so returning from a detail page through
        // the back stack reloads the categories.
        new GetFaq().execute();
    }

    private void openCategory(String id, String name) {
        FaqFragment details = new FaqFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categoryId", id);
        bundle.putString("categoryName", name);
        details.setArguments(bundle);
        // getId() is the container this fragment sits in, so the detail page takes its place
        // there. addToBackStack lets Back restore the list.
        getParentFragmentManager().beginTransaction().replace(getId(), details).addToBackStack(null).commit();
    }

    /**
     * Posts appId, id (terminal), lat and lng, plus categoryId for the contents. Reads
     * GetFaqCategoryResult{success, data[{Id, Name}]} or GetFaqContentResult{success,
     * data[{Question, Answer}]}.
     */
    public class GetFaq extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown before the background request starts, and kept in the fragment field so
            // onPostExecute can dismiss it.
            pDialog = new QPayProgressDialog(getActivity());
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("appId", appId);
                jsonObject.put("id", termId);
                jsonObject.put("lat", LatLngPref.getLat());
                jsonObject.put("lng", LatLngPref.getLng());
                // The category list posts the four base fields; the detail request adds categoryId
                // to the same body.
                if (categoryId == null) {
                    return NetworkAPI.sendHTTPData(Utils.FAQ_LIST, jsonObject);
                }
                jsonObject.put("categoryId", categoryId);
                return NetworkAPI.sendHTTPData(Utils.FAQ_DETAILS, jsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any failure yields null. The parse below then throws, the exception is caught, and
            // the code falls through to the toast.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Dismissed before parsing, so the dialog also closes when the reply is bad.
            pDialog.dismiss();
            try {
                JSONObject jsonObject = new JSONObject(result).getJSONObject(
                        categoryId == null ? "GetFaqCategoryResult" : "GetFaqContentResult");
                // On success the early return skips the toast. A false success, a missing key or a
                // parse error all end at the toast.
                if (jsonObject.getBoolean("success")) {
                    recyclerView.setAdapter(new FaqAdapter(jsonObject.getJSONArray("data")));
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // getContext is null once the fragment is detached, for example if the user leaves
            // before the reply arrives. In that case no toast is shown.
            if (getContext() != null) {
                Toast.makeText(getContext(), "Failed to load FAQ.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * One faq_line row (the category name) per category, or one faq_line_details row (question and
     * answer) per content.
     */
    public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqHolder> {
        /**
         * Rows follow the order of the server's data array.
         */
        private final JSONArray items;

        FaqAdapter(JSONArray items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.length();
        }

        @NonNull
        @Override
        public FaqHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View mView = LayoutInflater.from(parent.getContext()).inflate(
                    categoryId == null ? R.layout.faq_line : R.layout.faq_line_details, parent, false);
            return new FaqHolder(mView);
        }

        @Override
        public void onBindViewHolder(@NonNull FaqHolder holder, int position) {
            // The item is final so the click listener below can capture it.
            final JSONObject item = items.optJSONObject(position);
            if (categoryId == null) {
                holder.questionView.setText(item.optString("Name"));
                // The listener is set on every bind, so a recycled row always opens its current
                // category, not the one it showed before.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCategory(item.optString("Id"), item.optString("Name"));
                    }
                });
            } else {
                holder.questionView.setText(item.optString("Question"));
                holder.answerView.setText(item.optString("Answer"));
            }
        }

        public class FaqHolder extends RecyclerView.ViewHolder {
            TextView questionView;
            TextView answerView;

            public FaqHolder(@NonNull View itemView) {
                super(itemView);
                // Category rows use text_question and detail rows use question. answerView is only
                // used in detail mode.
                questionView = itemView.findViewById(categoryId == null ? R.id.text_question : R.id.question);
                answerView = itemView.findViewById(R.id.answer);
            }
        }
    }
}
