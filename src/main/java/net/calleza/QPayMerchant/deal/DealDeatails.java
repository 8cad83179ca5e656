/*
 * Shows one deal in detail. onCreate takes the deal at the "position" extra from the "details"
 * list and fills the image slider, name, description, distance and discount badge. It then starts
 * GetPost, which posts the deal id with the app id, terminal id and device position, and parses
 * hours, address, phone, website, rating and reviews into fields. GetPost.onPostExecute reads
 * those fields back into views and reveals the content container, which stays invisible until
 * then. After the map view's first layout, its size feeds DownloadImage, and the share item sends
 * a screenshot with the name and description.
 */
package net.calleza.QPayMerchant.deal;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import net.calleza.QPayMerchant.CustomCircularTextView.CircularTextView;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.merchant_custum_classes.FontRegular;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.util.LatLngPref;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DealDeatails extends AppCompatActivity implements View.OnClickListener {
    private TextView name;
    private TextView website;
    private TextView description;
    private SliderLayout carouselView;
    private TextView deal_description;
    TextView rateNowView;
    private CircularTextView discount_rate_details;
    private ImageView map_view;
    private ArrayList<GetdealData> image_valid = new ArrayList<>();
    private String TAG = "dealdebug";
    /**
     * Device position read from LatLngPref in onCreate; it is used in the static map request, the
     * directions link and the GetPost body.
     */
    private double lat, lon;
    /**
     * Pixel size of map_view, recorded on its first layout pass; DownloadImage puts these values
     * into the requested image size.
     */
    private int viewWidth;
    private int viewHeight;
    private String getlat, getlng;
    LinearLayout webLayout, locationLayout, makeCallLayout;
    private LinearLayout mainContainer;
    private String dealId;
    private TextView address;
    private TextView deal_valid;
    private TextView distance;
    private String app_id, cust_id;
    /**
     * Created and shown in GetPost.onPreExecute and dismissed in onPostExecute, so it is null
     * until the task starts.
     */
    private QPayProgressDialog progressDialog;
    private Toolbar toolbar;
    private String call;
    private QpayMerchantDatabase qpayDatabases;
    private Button phone;
    private String monFriOpenTime, friSatOpenTime;
    /**
     * Filled from the detail response in GetPost. The ones initialised to an empty string stay
     * empty if the request fails, while the others stay null. estbName and dealDesc are set in
     * onCreate instead, for the share text.
     */
    String websiteUrl = "", addressText = "", rating = "", dealSpecial = "", phoneNumber = "", yourRating, estbName, dealDesc;
    RatingBar ratingBar;
    TextView specialView;
    /**
     * GetPost.doInBackground appends one model per review object, and the list is handed to
     * ReviewAdapter when the task finishes.
     */
    ArrayList<ReviewModel> reviews = new ArrayList<ReviewModel>();
    RecyclerView reviewRecycler;
    ReviewAdapter reviewAdapter;


    /**
     * Writes the bitmap as PNG into a Screenshots folder under external storage, creating the
     * folder if needed. It returns null when writing fails, after logging the exception. The
     * quality value 90 has no effect for lossless PNG.
     */
    private static File saveBitmap(Bitmap bitmap, String filename) {
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Screenshots";
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        File fileImage = new File(file, filename);
        try {
            FileOutputStream out = new FileOutputStream(fileImage);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return fileImage;
    }

    /**
     * Renders the view into a new bitmap of the same size. The view must already be laid out,
     * because a width or height of zero makes createBitmap throw.
     */
    private Bitmap screenShot(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Copies the hour ranges built in GetPost into their text views. It is called from
     * onPostExecute, after doInBackground has set both strings.
     */
    private void setOpeningTime() {

        TextView mon_fri_open_textview = (TextView) findViewById(R.id.mon_fri_open_textview);
        mon_fri_open_textview.setText(monFriOpenTime);
        TextView fri_sat_open_textview = (TextView) findViewById(R.id.fri_sat_open_textview);
        fri_sat_open_textview.setText(friSatOpenTime);
    }

    /**
     * With CALL_PHONE granted it dials the number at once. Without it, it opens this app's system
     * settings page and shows a toast, rather than requesting the permission at runtime.
     */
    public void call(String phone) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent callIntent1 = new Intent(Intent.ACTION_CALL);
            callIntent1.setData(Uri.parse("tel:" + phone));
            startActivity(callIntent1);
        } else {
            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            Toast.makeText(getApplicationContext(), "Go to setting and give call permission.", Toast.LENGTH_LONG).show();

        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }


    /**
     * Everything below runs inside one try block. Any failure, such as a missing "details" extra
     * or an empty establishment name, is only logged, and the setup after that point is skipped.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        try {

            setContentView(R.layout.iteam_deal_details);
            toolbar = (Toolbar) findViewById(R.id.toolbar_dealdetails);
            name = (TextView) findViewById(R.id.details_name);
            website = (TextView) findViewById(R.id.details_web);
            description = (TextView) findViewById(R.id.details_description_name);
            distance = (TextView) findViewById(R.id.distance);
            carouselView = (SliderLayout) findViewById(R.id.slider);
            discount_rate_details = (CircularTextView) findViewById(R.id.discount_rate_details);
            map_view = (ImageView) findViewById(R.id.map_view);
            mainContainer = (LinearLayout) findViewById(R.id.main_container);
            // Hidden until GetPost.onPostExecute fills in the fetched details, so half-filled
            // content is never shown.
            mainContainer.setVisibility(View.INVISIBLE);
            ratingBar = (RatingBar) findViewById(R.id.library_normal_ratingbar);
            rateNowView = (TextView) findViewById(R.id.rate_now);
            specialView = (TextView) findViewById(R.id.special);
            address = (TextView) findViewById(R.id.address);

            reviewRecycler = (RecyclerView) findViewById(R.id.recycle_review);
            reviewRecycler.setHasFixedSize(true);
            reviewRecycler.setLayoutManager(new LinearLayoutManager(this));
            rateNowView.setOnClickListener(this);


            // The terminal id read here is sent as term_id, and the app id as app_id, in the
            // GetPost request.
            qpayDatabases = new QpayMerchantDatabase(this);
            qpayDatabases.getReadableDatabase();
            cust_id = qpayDatabases.getTermId();
            app_id = qpayDatabases.getAppId();


            setSupportActionBar(toolbar);

            locationLayout = (LinearLayout) findViewById(R.id.location_visibility);
            makeCallLayout = (LinearLayout) findViewById(R.id.make_call_layout);
            webLayout = (LinearLayout) findViewById(R.id.web);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });


            ArrayList<GetdealData> details = (ArrayList<GetdealData>) getIntent().getSerializableExtra("details");
            // Defaults to the first deal when no position is passed. A position past the end of
            // the list makes get throw and aborts the rest of setup.
            int position = getIntent().getIntExtra("position", 0);


            final GetdealData item = details.get(position);
            dealId = item.getDealId();
            lat = Double.valueOf(LatLngPref.getLat());
            lon = Double.valueOf(LatLngPref.getLng());
            // Runs the detail request on a background thread; its callbacks show and dismiss the
            // progress dialog and fill the rest of the screen.
            GetPost getPost = new GetPost();
            getPost.execute();

            // Each of the eight image slots adds a slide only when its URL is non-empty, so the
            // slides follow slot order 1 to 8 with no blank entries. Failed or empty loads show
            // image_error.
            if (!item.getImgUrl1().isEmpty()) {
                TextSliderView textSliderView = new TextSliderView(DealDeatails.this);
                textSliderView.setPicasso(Picasso.get());
                textSliderView.image(item.getImgUrl1()).setScaleType(BaseSliderView.ScaleType.CenterCrop).error(R.drawable.image_error).empty(R.drawable.image_error);
                carouselView.addSlider(textSliderView);
            }

            if (!item.getImgUrl2().isEmpty()) {
                TextSliderView textSliderView = new TextSliderView(DealDeatails.this);
                textSliderView.setPicasso(Picasso.get());
                textSliderView.image(item.getImgUrl2()).setScaleType(BaseSliderView.ScaleType.CenterCrop).error(R.drawable.image_error).empty(R.drawable.image_error);
                carouselView.addSlider(textSliderView);
            }
            if (!item.getImgUrl3().isEmpty()) {
                TextSliderView textSliderView = new TextSliderView(DealDeatails.this);
                textSliderView.setPicasso(Picasso.get());
                textSliderView.image(item.getImgUrl3()).setScaleType(BaseSliderView.ScaleType.CenterCrop).error(R.drawable.image_error).empty(R.drawable.image_error);
                carouselView.addSlider(textSliderView);
            }
            if (!item.getImgUrl4().isEmpty()) {
                TextSliderView textSliderView = new TextSliderView(DealDeatails.this);
                textSliderView.setPicasso(Picasso.get());
                textSliderView.image(item.getImgUrl4()).setScaleType(BaseSliderView.ScaleType.CenterCrop).error(R.drawable.image_error).empty(R.drawable.image_error);
                carouselView.addSlider(textSliderView);
            }
            if (!item.getImgUrl5().isEmpty()) {
                TextSliderView textSliderView = new TextSliderView(DealDeatails.this);
                textSliderView.setPicasso(Picasso.get());
                textSliderView.image(item.getImgUrl5()).setScaleType(BaseSliderView.ScaleType.CenterCrop).error(R.drawable.image_error).empty(R.drawable.image_error);
                carouselView.addSlider(textSliderView);
            }
            if (!item.getImgUrl6().isEmpty()) {
                TextSliderView textSliderView = new TextSliderView(DealDeatails.this);
                textSliderView.setPicasso(Picasso.get());
                textSliderView.image(item.getImgUrl6()).setScaleType(BaseSliderView.ScaleType.CenterCrop).error(R.drawable.image_error).empty(R.drawable.image_error);
                carouselView.addSlider(textSliderView);
            }
            if (!item.getImgUrl7().isEmpty()) {
                TextSliderView textSliderView = new TextSliderView(DealDeatails.this);
                textSliderView.setPicasso(Picasso.get());
                textSliderView.image(item.getImgUrl7()).setScaleType(BaseSliderView.ScaleType.CenterCrop).error(R.drawable.image_error).empty(R.drawable.image_error);
                carouselView.addSlider(textSliderView);

            }
            if (!item.getImgUrl8().isEmpty()) {
                TextSliderView textSliderView = new TextSliderView(DealDeatails.this);
                textSliderView.setPicasso(Picasso.get());
                textSliderView.image(item.getImgUrl8()).setScaleType(BaseSliderView.ScaleType.CenterCrop).error(R.drawable.image_error).empty(R.drawable.image_error);
                carouselView.addSlider(textSliderView);
            }


            // Auto-cycling is stopped after the animation is set, so the slider does not advance
            // on its own timer.
            carouselView.setCustomAnimation(new ChildCarouselAnimation());
            carouselView.stopAutoCycle();

            // Capitalises only the first letter: "cafe royal" becomes "Cafe royal". An empty name
            // makes substring throw and ends setup in the catch below.
            name.setText(item.getEstbName().substring(0, 1).toUpperCase() + item.getEstbName().substring(1));
            String estabName = item.getEstbName();
            setTitle(item.getEstbName().substring(0, 1).toUpperCase() + item.getEstbName().substring(1));
            description.setText(item.getDealDesc());

            /*-----------share variable---------*/
            dealDesc = item.getDealDesc();
            // Kept in fields because the share action in onOptionsItemSelected builds its subject
            // and text from them.
            estbName = item.getEstbName();


            // Appends the unit with no space, so a distance of 2.4 shows as "2.4Km".
            distance.setText(item.getDistance() + "Km");
            discount_rate_details.setStrokeWidth(1);
            discount_rate_details.setSolidColor("#ABD84E");

            // The map size is unknown until layout, so the download waits for the first global
            // layout pass.
            final ViewTreeObserver observer = map_view.getViewTreeObserver();
            if (observer.isAlive()) {
                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    public void onGlobalLayout() {
                        ViewTreeObserver obs = map_view.getViewTreeObserver();
                        // Removing the listener first makes the download run once, rather than on
                        // every later layout.
                        obs.removeOnGlobalLayoutListener(this);
                        viewWidth = map_view.getWidth();
                        viewHeight = map_view.getHeight();
                        Log.d(TAG, "map view height width : " + viewHeight + viewWidth);
                        // DownloadImage builds its URL in a field initialiser, so it must be
                        // created only after viewWidth and viewHeight are set here.
                        DownloadImage downloadTask = new DownloadImage();
                        downloadTask.execute();
                    }
                });
            }

            website.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = "http://" + websiteUrl;
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                }
            });

            //----click listener for make call layout----//
            LinearLayout makecallLayout = (LinearLayout) findViewById(R.id.make_call_layout);
            // Reads the number from the text view at click time, so it dials whatever GetPost
            // wrote there.
            makecallLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FontRegular callPhoneView = (FontRegular) findViewById(R.id.phone_num_text_view);
                    String phone = callPhoneView.getText().toString();
                    call(phone);
                }
            });


            // Keeps the whole part before any dot: "25.00" gives "25", "5.50" gives "5" and
            // "100.00" gives "100".
            String disc = item.getDisc_rate().split("\\.")[0];
            discount_rate_details.setText(disc + "%\noff");

            map_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens directions from the device position to the deal's coordinates,
                    // explicitly targeting the Google Maps activity. parseDouble throws on a
                    // non-numeric coordinate.
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.com/maps?saddr=" + lat + "," + lon + "&daddr=" + Double.parseDouble(item.getLocLat()) + "," + Double.parseDouble(item.getLocLng())));
                    intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
                    startActivity(intent);
                }
            });

            website.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String webUrl = website.getText().toString();
                    if (!webUrl.contains("http://") && !webUrl.contains("https://")) {
                        webUrl = "http://www." + webUrl.replace("www.", "");
                    }
                    Uri uri = Uri.parse(webUrl);
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches a static map image centred on the device position, with a marker there, sized to
     * map_view, and shows it. Any failure yields null and leaves the view unchanged.
     */
    class DownloadImage extends AsyncTask<String, String, Bitmap> {

        String mapUrl = "http://maps.google.com/maps/api/staticmap?center=" + lat + "," + lon + "&zoom=18&size=" + viewWidth + "x" + viewHeight + "&sensor=true" + "&markers=icon:http://cdn.sstatic.net/stackoverflow/img/favicon.ico|" + lat + "," + lon;

        @Override
        protected Bitmap doInBackground(String... arg0) {
            HttpURLConnection connection = null;
            try {
                Log.d(TAG, "map code : " + mapUrl);
                URL url = new URL(mapUrl);
                connection = (HttpURLConnection) url.openConnection();
                InputStream input = connection.getInputStream();
                try {
                    // decodeStream returns null if the bytes are not an image, which onPostExecute
                    // treats like a failed download.
                    return BitmapFactory.decodeStream(input);
                } finally {
                    input.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap image) {
            if (image != null) {
                map_view.setImageBitmap(image);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu holding the share item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.deat_deatilas_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        if(item.getItemId() == R.id.share){
            //Take a screen shot from the main layout and share it
            LinearLayout main_container=(LinearLayout)findViewById(R.id.main_container);
            // Captures the whole window through getRootView, not just main_container. It saves the
            // image under a fixed name, replacing any earlier shared image.
            File myPath = saveBitmap(screenShot(main_container.getRootView()), "mantis_image.png");
            if (myPath == null) {
                Toast.makeText(getApplicationContext(), "Could not save the screenshot.", Toast.LENGTH_SHORT).show();
                return true;
            }
            Log.i("chase", "filepath: " + myPath.getAbsolutePath());

            // Shared as a content URI of the app's FileProvider (a file URI throws from Android 7
            // on), with read permission granted to the receiver. The text is the name, a blank
            // line, then the description.
            Uri screenshotUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(myPath.getAbsolutePath()));
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);

            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, estbName);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, estbName + "\n" + "\n" + dealDesc);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
            sharingIntent.setType("image/*");
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(sharingIntent, "share via"));

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the deal's full details by id and stores them in the activity's fields off the UI
     * thread, then applies them to the views back on the UI thread.
     */
    public class GetPost extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... strings) {
            String response;
            HttpUrlConnectionJson conn = new HttpUrlConnectionJson();
            // The request body carries the app and terminal ids from the local database, the
            // device position from LatLngPref and the deal id from the intent.
            JSONObject obj = new JSONObject();
            try {
                obj.put("app_id", app_id);
                obj.put("term_id", cust_id);
                obj.put("lng", lon);
                obj.put("lat", lat);
                obj.put("deal_id", dealId);
                Log.d(TAG, "get near by deal : " + obj.toString());

                response = HttpUrlConnectionJson.sendHTTPData("https://prod.merchant-api.example/QPay.svc/getdealwithidmerchant", obj);
                JSONObject NearbyDealObject = new JSONObject(response);
                // The response wraps everything in GetDealWithIdMerchantResult, which holds the
                // nearByDeals and dealReview arrays.
                NearbyDealObject = NearbyDealObject.getJSONObject("GetDealWithIdMerchantResult");
                JSONArray NearBYDealArry = NearbyDealObject.getJSONArray("nearByDeals");
                JSONArray DealReviewArray = NearbyDealObject.getJSONArray("dealReview");


                // Only the first nearByDeals entry is used. An empty array throws here and skips
                // all further parsing, reviews included.
                JSONObject jsonObject = NearBYDealArry.getJSONObject(0);

                String sun_thu_close = jsonObject.getString("sun_thu_close");
                String sun_thu_open = jsonObject.getString("sun_thu_open");
                String fri_sat_close = jsonObject.getString("fri_sat_close");
                String fri_sat_open = jsonObject.getString("fri_sat_open");
                addressText = jsonObject.getString("address");
                // Each range joins open and close with a dash, so "10:00" and "22:00" give "10:00
                // - 22:00". The first range is built from the sun_thu values.
                monFriOpenTime = sun_thu_open + " - " + sun_thu_close;
                friSatOpenTime = fri_sat_open + " - " + fri_sat_close;
                rating = jsonObject.getString("rating");
                dealSpecial = jsonObject.getString("dealSpecial");
                phoneNumber = jsonObject.getString("locPhone");
                websiteUrl = jsonObject.getString("website");
                yourRating = jsonObject.getString("yourRating");
                getlat = jsonObject.getString("locLat");
                getlng = jsonObject.getString("locLng");
                // Each review needs all five keys. A missing key throws and ends the loop, keeping
                // the reviews already added.
                for (int i = 0; i < DealReviewArray.length(); i++) {
                    JSONObject reviewObject = DealReviewArray.getJSONObject(i);
                    ReviewModel reviewModel = new ReviewModel();
                    reviewModel.setDate(reviewObject.getString("Date"));
                    reviewModel.setImageUrl((reviewObject).getString("ImageUrl"));
                    reviewModel.setName(reviewObject.getString("Name"));
                    reviewModel.setRating(reviewObject.getDouble("Rating"));
                    reviewModel.setReview(reviewObject.getString("Review"));

                    reviews.add(reviewModel);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns the rating string, which stays empty if parsing failed before it was set;
            // onPostExecute parses it for the rating bar.
            return rating;
        }

        @Override
        protected void onPostExecute(final String rating) {
            super.onPostExecute(rating);
            try {
                // Runs on the UI thread after doInBackground has finished, so the fields written
                // there can be read here.
                reviewAdapter = new ReviewAdapter(DealDeatails.this, reviews);
                reviewRecycler.setAdapter(reviewAdapter);
                mainContainer.setVisibility(View.VISIBLE);
                setOpeningTime();
                progressDialog.dismiss();
                progressDialog.hide();
                // Sections with no data are hidden instead of showing empty rows.
                if (addressText.isEmpty()) {
                    locationLayout.setVisibility(View.GONE);
                }
                if (websiteUrl.isEmpty()) {
                    webLayout.setVisibility(View.GONE);
                }
                if (phoneNumber.isEmpty()) {
                    makeCallLayout.setVisibility(View.GONE);
                }
                specialView.setText(dealSpecial);

                website.setText(websiteUrl);
                address.setText(addressText);
                TextView callPhoneView = (TextView) findViewById(R.id.phone_num_text_view);
                callPhoneView.setText(phoneNumber);

                // onPostExecute already runs on the UI thread, so the Runnable executes
                // immediately. An empty or non-numeric rating throws there and is caught by the
                // surrounding try, after the other views are already set.
                DealDeatails.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        float mResultCounts = Float.parseFloat(rating);
                        ratingBar.setRating(mResultCounts);

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();

            }

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is created here, before the request starts, so onPostExecute can dismiss
            // it.
            progressDialog = new QPayProgressDialog(DealDeatails.this);
            progressDialog.show();


        }
    }
}
