/*
 * Shows a merchant's nearby deals as four category tiles with counters, plus an image slider of
 * ads. onViewCreated first fills the lists and counters from the raw reply cached under "deal" in
 * the "Mybalance" preferences and fills the slider from the URL array held by GeneralPref, then
 * starts GetPost. GetPost posts the app and terminal ids with the coordinates held in LatLngPref,
 * caches the raw reply, sorts the deals into the list fields on a worker thread, and updates the
 * counters and slider on the main thread. When setLocation gets a last-known fix, it saves the
 * coordinates and runs GetPost a second time. Tapping a tile sends that category's list to
 * AllActivity.
 */
package net.calleza.QPayMerchant.deal;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.squareup.picasso.Picasso;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.main.MainFragmentNew;
import net.calleza.QPayMerchant.merchant_custum_classes.QPayProgressDialog;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;
import net.calleza.QPayMerchant.nearbyatms.NearByAtmFragment;
import net.calleza.QPayMerchant.nearbyshop.NearbyshopActivity;
import net.calleza.QPayMerchant.nearbytaxi.NearTaxiActivity;
import net.calleza.QPayMerchant.util.Decimalformate;
import net.calleza.QPayMerchant.util.GeneralPref;
import net.calleza.QPayMerchant.util.LatLngPref;
import net.calleza.QPayMerchant.util.MerchantApplication;
import net.calleza.QPayMerchant.util.Utility;
import net.calleza.QPayMerchant.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own click listener for the four category tiles, which onClick tells apart by
 * view id. The seven list fields below are shared by setOffilie, GetPost and onClick, and each
 * parse replaces them with new lists rather than clearing the old ones.
 */
public class DealFragment extends Fragment implements View.OnClickListener, BaseSliderView.OnSliderClickListener,
        ViewPagerEx.OnPageChangeListener {
    /**
     * Each list holds one GetdealData per parsed deal of that category, including both featureFlag
     * values. The fields are null until setOffilie or GetPost.doInBackground first assigns them,
     * and onClick and onPostExecute call size() on them.
     */
    ArrayList<GetdealData> fashionDeals;
    ArrayList<GetdealData> foodDeals;
    ArrayList<GetdealData> entertainmentDeals;
    ArrayList<GetdealData> miscDeals;

    /**
     * Every parse allocates these as new empty lists, but no branch of either parser adds to them.
     * So the "feature" extra that onClick sends to AllActivity is always an empty list.
     */
    ArrayList<GetdealData> foodFeatureDeals;
    ArrayList<GetdealData> fashionFeatureDeals;
    ArrayList<GetdealData> entertainmentFeatureDeals;

    /**
     * These are the four tappable tiles; onViewCreated registers this fragment as the click
     * listener on each one.
     */
    LinearLayout foodLayout;
    LinearLayout fashionLayout;
    LinearLayout entertainmentLayout;
    LinearLayout miscLayout;
    /**
     * Counters for the tiles. setOffilie writes every size into them, including "0", without
     * touching visibility, while onPostExecute makes a counter visible only when its list is
     * non-empty.
     */
    TextView foodCountText;
    TextView entertainmentCountText;
    TextView miscCountText;
    TextView fashionCountText;
    String logTag = "tester";
    /**
     * Read from QpayMerchantDatabase in onViewCreated before GetPost starts, because
     * doInBackground reads these fields for its request body.
     */
    private String app_id, term_id;
    /**
     * Filled from the "location" preferences in onViewCreated. The request takes its coordinates
     * from LatLngPref, not from these fields.
     */
    private String lat, lng;
    private Toolbar toolbar;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Name of the preferences file that holds both the "balance" entry and the raw deals reply
     * under "deal". GetPost writes the reply and the next onViewCreated reads it back.
     */
    static String balancePrefsName = "Mybalance";
    private boolean mIsReceiverRegistered = false;
    String locationPrefsName = "location";
    private QpayMerchantDatabase qpayDatabases;
    SharedPreferences balancePrefs, locationPrefs;

    /**
     * The cached raw reply read in onViewCreated; only a non-null, non-empty value is parsed.
     */
    String dealJson;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The database is opened here because onViewCreated reads the terminal and app ids from
        // it. getReadableDatabase is called only to open it; the returned handle is not kept.
        super.onCreate(savedInstanceState);
        qpayDatabases = new QpayMerchantDatabase(getActivity());
        qpayDatabases.getReadableDatabase();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_main_dealfinal, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The title is cleared so the host activity's bar shows no text while deals are on screen.
        getActivity().setTitle("");
        // These ids must exist in activity_main_dealfinal; a missing tile would leave a null
        // field, and the setOnClickListener calls just below would throw.
        foodLayout = view.findViewById(R.id.food);
        fashionLayout = view.findViewById(R.id.fashion);
        entertainmentLayout = view.findViewById(R.id.ent);
        miscLayout = view.findViewById(R.id.misc);
        foodCountText = view.findViewById(R.id.food_array);
        entertainmentCountText = view.findViewById(R.id.entraint_array);
        miscCountText = view.findViewById(R.id.others_array);
        fashionCountText = view.findViewById(R.id.fashion_array);

        // All four tiles share this fragment as listener, so onClick has to switch on the view id.
        foodLayout.setOnClickListener(this);
        fashionLayout.setOnClickListener(this);
        entertainmentLayout.setOnClickListener(this);
        miscLayout.setOnClickListener(this);

        // Both ids are read before GetPost is created at the end of this method, so the first
        // request already carries them.
        term_id = qpayDatabases.getTermId();
        app_id = qpayDatabases.getAppId();
        balancePrefs = getActivity().getSharedPreferences(balancePrefsName, Context.MODE_PRIVATE);
        locationPrefs = getActivity().getSharedPreferences(locationPrefsName, Context.MODE_PRIVATE);
        // An empty string is the default when no coordinates have been stored yet.
        lat = locationPrefs.getString("lat", "");
        lng = locationPrefs.getString("lng", "");
        String data = balancePrefs.getString("balance", null);
        dealJson = balancePrefs.getString("deal", null);
        // Parsing the cached reply first lets the tiles show counts at once, before the network
        // reply arrives. A null or empty cache skips this, so the lists stay null until GetPost's
        // doInBackground assigns them.
        if (dealJson != null && !dealJson.isEmpty()) {
            setOffilie(dealJson);
        }

        // Location is a runtime permission only from API 23 (M) on. Below that it is granted at
        // install, so setLocation is called directly.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS = {
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
            };

            // The Utility helper is asked about both location permissions. If either is missing,
            // the request goes out through the activity with code 118, and this method does not
            // call setLocation; GetPost still runs below with whatever coordinates LatLngPref
            // already holds.
            if (!Utility.hasExternalStoragePermission(getContext(), PERMISSIONS)) {
                ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, 118);
            } else {
                setLocation();
            }
        } else {
            setLocation();
        }

        PagerIndicator pagerIndicator = (PagerIndicator) view.findViewById(R.id.custom_indicator);
        SliderLayout sliderLayout = (SliderLayout) view.findViewById(R.id.slider);
        // The slider is built from the URL array stored by an earlier GetPost. Exceptions are
        // caught so that a malformed or short stored array cannot stop GetPost from starting
        // below.
        if (GeneralPref.getDealUrl().length() > 0) {
            try {
                setSliding(GeneralPref.getDealUrl());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // GetPost always runs, even after a cached reply was shown, so the tiles are refreshed
        // from the network. If setLocation later gets a fix, a second GetPost runs with the new
        // coordinates.
        new GetPost().execute();
    }

    public void setLocation() {
        // Both fine and coarse permission must be granted; with either one missing, nothing is
        // requested and the coordinates in LatLngPref stay as they were.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
            // Only a success listener is attached, so a failed lookup changes nothing.
            // getLastLocation can also succeed with a null Location when no fix is cached; the
            // null check below covers that case.
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(final Location location) {
                            // The Handler is created inside the success callback, which runs on
                            // the main thread, so it posts to the main looper. The 500 ms delay
                            // postpones the save and the refetch, which runs only while the
                            // fragment is still added.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    // This method will be executed once the timer is over
                                    if (location != null) {
                                        // The coordinates are stored as decimal strings; for
                                        // example, a latitude of 27.5 becomes "27.5". The next
                                        // doInBackground reads them back through LatLngPref.getLat
                                        // and getLng.
                                        LatLngPref.setLat(String.valueOf(location.getLatitude()));
                                        LatLngPref.setLng(String.valueOf(location.getLongitude()));
                                        // After the fragment is detached, getActivity returns
                                        // null, and GetPost.onPreExecute needs it to build its
                                        // progress dialog, so the refetch runs only while the
                                        // fragment is added.
                                        if (isAdded()) {
                                            new GetPost().execute();
                                        }
                                    }
                                }
                            }, 500);
                        }
                    });

        }
    }


    /**
     * Builds at most three slides from a JSON array of image URL strings, reading indexes 0, 1 and
     * 2 only, so any fourth entry is ignored. With fewer than three entries, getString throws
     * JSONException at the first missing index, after the earlier slides were already added.
     * getView must be non-null, so this may only run while the view exists, as it does from
     * onViewCreated and onPostExecute.
     */
    private void setSliding(String url) throws JSONException {
        // The length of the raw string is logged, not the number of URLs.
        Log.d(logTag, url.length() + "");
        JSONArray adUrl = new JSONArray(url);
        PagerIndicator pagerIndicator = (PagerIndicator) getView().findViewById(R.id.custom_indicator);
        SliderLayout sliderLayout = (SliderLayout) getView().findViewById(R.id.slider);
        if (adUrl.getString(0) != null) {
            // Each slide loads through the shared Picasso instance; image_error is shown both when
            // loading fails and when the URL is empty.
            DefaultSliderView textSliderView = new DefaultSliderView(getActivity());
            textSliderView.setPicasso(Picasso.get());
            textSliderView
                    .image(adUrl.getString(0))
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                    .error(R.drawable.image_error)
                    .empty(R.drawable.image_error);
            // addSlider appends, so calling this twice on the same view would show each image
            // twice. onPostExecute calls setSliding only when the stored URL string was empty,
            // which is exactly when onViewCreated skipped it.
            sliderLayout.addSlider(textSliderView);
        }
        if (adUrl.getString(1) != null) {
            DefaultSliderView textSliderView = new DefaultSliderView(getActivity());
            textSliderView.setPicasso(Picasso.get());
            textSliderView
                    .image(adUrl.getString(1))
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                    .error(R.drawable.image_error)
                    .empty(R.drawable.image_error);
            sliderLayout.addSlider(textSliderView);
        }
        if (adUrl.getString(2) != null) {
            DefaultSliderView textSliderView = new DefaultSliderView(getActivity());
            textSliderView.setPicasso(Picasso.get());
            textSliderView
                    .image(adUrl.getString(2))
                    .setScaleType(BaseSliderView.ScaleType.CenterCrop)
                    .error(R.drawable.image_error)
                    .empty(R.drawable.image_error);
            sliderLayout.addSlider(textSliderView);
        }

        // The accordion transition and bottom-centre indicator apply to all slides;
        // setDuration(4000) is the time each slide stays on screen in auto-cycle, in milliseconds.
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        sliderLayout.setDuration(4000);

    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void buttonBar(View view) {

        // Builds the bottom bar on the given view. The bar positions follow the order of the
        // addItem calls, so item1, item2, item4 and item5 become positions 0 to 3, and
        // onTabSelected switches on those positions.
        AHBottomNavigation bottomNavigation = view.findViewById(R.id.bottom_navigation);
        // Create items
        AHBottomNavigationItem item1 = new AHBottomNavigationItem(R.string.tab_0, R.drawable.ic_home_merchant, R.color.colorPrimary);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(R.string.shop, R.drawable.ic_nearby_shop_merchant, R.color.colorPrimary);
        AHBottomNavigationItem item4 = new AHBottomNavigationItem(R.string.tab_3, R.drawable.ic_withdrawl_location_merchant, R.color.colorPrimary);
        AHBottomNavigationItem item5 = new AHBottomNavigationItem(R.string.tab_2, R.drawable.ic_taxi_merchant, R.color.colorPrimary);

// Add items
        bottomNavigation.addItem(item1);
        bottomNavigation.addItem(item2);
        bottomNavigation.addItem(item4);
        bottomNavigation.addItem(item5);

// Set background color
        bottomNavigation.setDefaultBackgroundColor(Color.parseColor("#cfe1fa"));

// Disable the translation inside the CoordinatorLayout
        bottomNavigation.setBehaviorTranslationEnabled(false);

// Change colors
        bottomNavigation.setAccentColor(Color.parseColor("#F63D2B"));
        bottomNavigation.setInactiveColor(Color.parseColor("#cfe1fa"));

        bottomNavigation.setCurrentItem(0);
        bottomNavigation.setForceTint(false);
        bottomNavigation.setForceTitlesDisplay(true);
        bottomNavigation.setColored(true);
        try {
            // Badge positions 1 to 3 match shop, withdrawal location and taxi, in the order the
            // items were added. If the application object is not a MerchantApplication, the cast
            // throws and the catch leaves all badges unset.
            bottomNavigation.setNotification(String.valueOf(((MerchantApplication) getActivity().getApplication()).getShop_count()), 1);
            bottomNavigation.setNotification(String.valueOf(((MerchantApplication) getActivity().getApplication()).getWithdrawal_count()), 2);
            bottomNavigation.setNotification(String.valueOf(((MerchantApplication) getActivity().getApplication()).getTaxi_count()), 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        bottomNavigation.setNotificationBackgroundColor(Color.parseColor("#F63D2B"));
        // The wasSelected argument is not checked, so tapping the current tab runs its action
        // again; for example, tapping tab 0 replaces the container with a new MainFragmentNew.
        bottomNavigation.setOnTabSelectedListener(new AHBottomNavigation.OnTabSelectedListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public boolean onTabSelected(int position, boolean wasSelected) {
                Log.d("tester", "tab selected" + position);
                // Position 0 is handled by a separate if before the else-if chain; the chain only
                // covers positions 1 to 3, so only one branch can run for any position.
                if (position==0){
                    // The replace swaps whatever fragment is in R.id.fragment, including this one,
                    // for the home fragment.
                    getFragmentManager().beginTransaction().replace(R.id.fragment, new MainFragmentNew()).commit();
                }
                if (position == 1) {
                    Intent i = new Intent(getActivity(), NearbyshopActivity.class);
                    // The same pair of animation resources is used for the activity launches at
                    // positions 1 and 3 and as the fragment transition at position 2.
                    Bundle options = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.animation_one_activity, R.anim.animation_two_activity).toBundle();
                    startActivity(i, options);
                } else if (position == 2) {
                    NearByAtmFragment nearbyatms = new NearByAtmFragment();
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.animation_one_activity,
                            R.anim.animation_two_activity)
                            .replace(R.id.fragment, nearbyatms).commit();
                } else if (position == 3) {
                    Intent i = new Intent(getActivity(), NearTaxiActivity.class);
                    Bundle options = ActivityOptions.makeCustomAnimation(getActivity(), R.anim.animation_one_activity, R.anim.animation_two_activity).toBundle();
                    startActivity(i, options);
                }
                // Returning true tells the bar to accept the tap and mark the tab as selected.
                return true;
            }
        });
    }

    /**
     * Shows a fixed-size failure dialog with the given title and message, built on the
     * custum_dialog_invitefriends_fail layout, which must contain the title, dialog_msg and
     * proceed_txt views.
     */
    public void custumdialogfailure(String title, String message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View customView = getActivity().getLayoutInflater().inflate(R.layout.custum_dialog_invitefriends_fail, null);
        TextView dialog_msg = customView.findViewById(R.id.dialog_msg);
        TextView dialog_title = customView.findViewById(R.id.title);
        dialog_title.setText(title);
        dialog_msg.setText(message);
        builder.setView(customView);
        // The dialog cannot be cancelled with back or an outside tap, so the proceed_txt click
        // below is the only way to close it.
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        // The window background is made transparent so that only the custom layout's own
        // background is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        customView.findViewById(R.id.proceed_txt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
        dialog.show();
        // The size is set after show(), by copying the window's current attributes and overriding
        // width, height and gravity. The 320 by 340 values are dp, converted with the screen
        // density; for example, a density of 2.0 gives 640 by 680 pixels, and 1.5 gives 480 by
        // 510.
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        final float dialogWidth = 320;
        final float dialogHeight = 340;
        final float scale = getResources().getDisplayMetrics().density;
        lp.width = (int) (dialogWidth * scale);
        lp.height = (int) (dialogHeight * scale);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);

    }

    @Override
    public void onClick(View v) {
        // Each branch opens AllActivity only when its list has entries, and shows a snackbar on
        // the tapped tile otherwise. A list that no parse has assigned yet is still null, and
        // size() on it would throw.
        switch (v.getId()) {
            case R.id.food:
                if (foodDeals.size() > 0) {
                    Intent intent = new Intent(getActivity(), AllActivity.class);
                    // AllActivity receives the list under "mylist", the feature list under
                    // "feature", and the category title under "category_name".
                    intent.putExtra("mylist", foodDeals);
                    intent.putExtra("feature", foodFeatureDeals);
                    intent.putExtra("category_name", "Food");
                    startActivity(intent);
                } else {
                    new Utils().showSnackbar(v, "No Nearby Deals available at this location.");
                }
                break;
            case R.id.fashion:
                if (fashionDeals.size() > 0) {
                    Intent intent = new Intent(getActivity(), AllActivity.class);
                    intent.putExtra("mylist", fashionDeals);
                    intent.putExtra("category_name", "Fashion");
                    intent.putExtra("feature", fashionFeatureDeals);
                    startActivity(intent);
                } else {
                    new Utils().showSnackbar(v, "No Nearby Deals available at this location.");
                }
                break;

            case R.id.ent:
                if (entertainmentDeals.size() > 0) {
                    Intent intent = new Intent(getActivity(), AllActivity.class);
                    intent.putExtra("mylist", entertainmentDeals);
                    intent.putExtra("category_name", "Entertainment");
                    intent.putExtra("feature", entertainmentFeatureDeals);
                    startActivity(intent);
                } else {
                    new Utils().showSnackbar(v, "No Nearby Deals available at this location.");
                }
                break;

            case R.id.misc:
                // Miscellaneous has no feature list, so this intent carries no "feature" extra at
                // all, unlike the other three categories.
                if (miscDeals.size() > 0) {
                    Intent intent = new Intent(getActivity(), AllActivity.class);
                    intent.putExtra("mylist", miscDeals);
                    intent.putExtra("category_name", "Miscellaneous");
                    startActivity(intent);
                } else {
                    new Utils().showSnackbar(v, "No Nearby Deals available at this location.");
                }

                break;
        }

    }

    /**
     * Fetches nearby deals, caches the raw reply, and fills the fragment's list fields. As an
     * inner class it writes the outer fragment's fields directly, and each run replaces all seven
     * lists, so the last run to finish its doInBackground decides what the tiles hold.
     */
    public class GetPost extends AsyncTask<String, String, String> {
        /**
         * Set by doInBackground only when the reply contains an adUrl array, then read on the main
         * thread by onPostExecute; it stays null if the request or the parse fails before that
         * point.
         */
        JSONArray adUrls;
        QPayProgressDialog progressDialog;

        /**
         * Runs on the main thread after doInBackground. The result string is not used here; the
         * parsed data arrives through adUrls and the list fields.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Each run closes the dialog that its own onPreExecute created.
                progressDialog.dismiss();
                progressDialog.hide();
                // The slider is built only when no URL string was stored before, since in the
                // other case onViewCreated already built it from the stored array. Either way, the
                // new array is stored for the next time the view is created. If adUrls is still
                // null, toString throws, and the catch skips the counter updates as well.
                if (GeneralPref.getDealUrl().isEmpty() || GeneralPref.getDealUrl().length() <= 0) {
                    GeneralPref.setDealUrl(adUrls.toString());
                    setSliding(adUrls.toString());
                } else {
                    GeneralPref.setDealUrl(adUrls.toString());
                }

                // Counters for empty lists keep their earlier text and visibility, such as a "0"
                // written by setOffilie from the cache.
                if (foodDeals.size() > 0) {
                    foodCountText.setVisibility(View.VISIBLE);
                    foodCountText.setText(String.valueOf(foodDeals.size()));
                }
                if (fashionDeals.size() > 0) {
                    fashionCountText.setVisibility(View.VISIBLE);
                    fashionCountText.setText(String.valueOf(fashionDeals.size()));
                }
                if (entertainmentDeals.size() > 0) {
                    entertainmentCountText.setVisibility(View.VISIBLE);
                    entertainmentCountText.setText(String.valueOf(entertainmentDeals.size()));
                }
                if (miscDeals.size() > 0) {
                    miscCountText.setVisibility(View.VISIBLE);
                    miscCountText.setText(String.valueOf(miscDeals.size()));
                }

            } catch (Exception e) {
                // Any failure while updating the UI is only printed; the dialog has already been
                // dismissed by then, unless dismiss itself threw.
                e.printStackTrace();
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new dialog is made on each run and kept by this GetPost, so an overlapping run
            // (the refetch after a location fix) dismisses its own dialog.
            progressDialog = new QPayProgressDialog(getActivity());
            // Not cancellable, so the dialog stays up until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        /**
         * Runs on a worker thread. It builds the request, posts it, caches the raw reply, and
         * sorts each deal into a category list. It returns the raw reply, or null when
         * sendHTTPData failed by throwing.
         */
        @Override
        protected String doInBackground(String... param) {
            String result = null;
            // New lists are assigned before the request is sent, so for the whole fetch the fields
            // hold empty lists. A tile tapped during that time shows the "no deals" snackbar.
            fashionDeals = new ArrayList<>();
            foodDeals = new ArrayList<>();
            entertainmentDeals = new ArrayList<>();
            miscDeals = new ArrayList<>();
            foodFeatureDeals = new ArrayList<>();
            fashionFeatureDeals = new ArrayList<>();
            entertainmentFeatureDeals = new ArrayList<>();
            HttpUrlConnectionJson userPost = new HttpUrlConnectionJson();
            JSONObject jdata = new JSONObject();
            try {
                // The request body carries the app and terminal ids read in onViewCreated and the
                // coordinates from LatLngPref. The keys and the string "1000" for rad are what the
                // service reads.
                jdata.put("app_id", app_id);
                jdata.put("term_id", term_id);
                jdata.put("lng", LatLngPref.getLng());
                jdata.put("lat", LatLngPref.getLat());
                jdata.put("rad", "1000");
                Log.d(logTag, "get near by deal : " + jdata.toString());
                // This is a blocking network call, so it must stay in doInBackground.
                result = userPost.sendHTTPData("https://api.example/Service.svc/getnearbydealsmerchant", jdata);
                // The raw reply is cached before it is parsed, so a reply that later fails to
                // parse is still what the next onViewCreated will hand to setOffilie. If the reply
                // is null, putString with null removes the entry, because the Editor treats a null
                // value as a remove. commit writes synchronously, which is acceptable on this
                // worker thread.
                SharedPreferences.Editor editor = balancePrefs.edit();
                editor.putString("deal", result);
                editor.commit();
                // The reply must be an object with GetNearByDealsMerchantResult, holding a
                // nearByDeals array and an adUrl array. A missing key throws, and the catch below
                // leaves every list empty.
                JSONObject jObj = new JSONObject(result);
                JSONObject data = jObj.getJSONObject("GetNearByDealsMerchantResult");
                JSONArray nearByDeals = data.getJSONArray("nearByDeals");
                adUrls = data.getJSONArray("adUrl");
                Log.d(logTag, "adUrl : " + adUrls);

                // An empty nearByDeals array leaves all lists empty and shows a snackbar on the
                // food tile, so the user is told that no deals exist for this location.
                if (nearByDeals.length() > 0) {
                    for (int i = 0; i < nearByDeals.length(); i++) {
                        // Each deal goes to at most one list. The branches are tested in order,
                        // and a deal whose category and flag match no branch is dropped without
                        // notice.
                        JSONObject objData = nearByDeals.getJSONObject(i);
                        String category = objData.getString("category");
                        // getInt throws if featureFlag is missing or not numeric, and that aborts
                        // the whole loop through the outer catch.
                        int featureFlag = objData.getInt("featureFlag");

                        // Food is matched with endsWith, unlike the exact matches used for the
                        // other categories. For example, "Fast Food" and "Food" both land here,
                        // but "food" and "Foods" do not.
                        if (category.endsWith("Food") && featureFlag == 0) {
                            GetdealData data1 = new GetdealData();
                            String dealDesc = objData.getString("dealDesc");
                            String dealId = objData.getString("dealId");
                            String distance = objData.getString("distance");
                            String estbName = objData.getString("estbName");
                            String imgUrl1 = objData.getString("imgUrl1");
                            String imgUrl2 = objData.getString("imgUrl2");
                            String imgUrl3 = objData.getString("imgUrl3");
                            // JSON keys are case-sensitive: the first three image keys are spelled
                            // imgUrl and the last five imgurl. A key missing from the reply makes
                            // getString throw, which stops the loop and keeps the deals parsed so
                            // far.
                            String imgUrl4 = objData.getString("imgurl4");
                            String imgUrl5 = objData.getString("imgurl5");
                            String imgUrl6 = objData.getString("imgurl6");
                            String imgUrl7 = objData.getString("imgurl7");
                            String imgUrl8 = objData.getString("imgurl8");
                            String locLat = objData.getString("locLat");
                            String locLng = objData.getString("locLng");
                            String locPhone = objData.getString("locPhone");
                            String website = objData.getString("website");
                            String disc_rate = objData.getString("disc_rate");
                            data1.setRating(objData.getString("rating"));
                            data1.setDealDesc(dealDesc);
                            data1.setDealId(dealId);
                            // The raw distance string passes through Decimalformate before it is
                            // stored, so the stored value is the formatted form, not the server's
                            // text.
                            data1.setDistance(new Decimalformate().decimalFormate(distance));
                            data1.setEstbName(estbName);
                            data1.setImgUrl1(imgUrl1);
                            data1.setImgUrl2(imgUrl2);
                            data1.setImgUrl3(imgUrl3);
                            data1.setLocLat(locLat);
                            data1.setLocLng(locLng);
                            data1.setLocPhone(locPhone);
                            data1.setWebsite(website);
                            data1.setFeatureFlag(featureFlag);
                            data1.setImgUrl4(imgUrl4);
                            data1.setImgUrl5(imgUrl5);
                            data1.setImgUrl6(imgUrl6);
                            data1.setImgUrl7(imgUrl7);
                            data1.setImgUrl8(imgUrl8);
                            data1.setDisc_rate(disc_rate);
                            foodDeals.add(data1);
                        } else if (category.endsWith("Food") && featureFlag == 1) {
                            GetdealData data1 = new GetdealData();
                            String dealDesc = objData.getString("dealDesc");
                            String dealId = objData.getString("dealId");
                            String distance = objData.getString("distance");
                            String estbName = objData.getString("estbName");
                            String imgUrl1 = objData.getString("imgUrl1");
                            String imgUrl2 = objData.getString("imgUrl2");
                            String imgUrl3 = objData.getString("imgUrl3");
                            String imgUrl4 = objData.getString("imgurl4");
                            String imgUrl5 = objData.getString("imgurl5");
                            String imgUrl6 = objData.getString("imgurl6");
                            String imgUrl7 = objData.getString("imgurl7");
                            String imgUrl8 = objData.getString("imgurl8");
                            String locLat = objData.getString("locLat");
                            String locLng = objData.getString("locLng");
                            String locPhone = objData.getString("locPhone");
                            String website = objData.getString("website");
                            String disc_rate = objData.getString("disc_rate");
                            data1.setRating(objData.getString("rating"));
                            data1.setDealDesc(dealDesc);
                            data1.setDealId(dealId);
                            data1.setDistance(new Decimalformate().decimalFormate(distance));
                            data1.setEstbName(estbName);
                            data1.setImgUrl1(imgUrl1);
                            data1.setImgUrl2(imgUrl2);
                            data1.setImgUrl3(imgUrl3);
                            data1.setLocLat(locLat);
                            data1.setLocLng(locLng);
                            data1.setLocPhone(locPhone);
                            data1.setWebsite(website);
                            data1.setFeatureFlag(featureFlag);
                            data1.setImgUrl4(imgUrl4);
                            data1.setImgUrl5(imgUrl5);
                            data1.setImgUrl6(imgUrl6);
                            data1.setImgUrl7(imgUrl7);
                            data1.setImgUrl8(imgUrl8);
                            data1.setDisc_rate(disc_rate);
                            foodDeals.add(data1);
                        } else if (category.equals("Fashion") && featureFlag == 0) {
                            GetdealData data1 = new GetdealData();
                            String dealDesc = objData.getString("dealDesc");
                            String dealId = objData.getString("dealId");
                            String distance = objData.getString("distance");
                            String estbName = objData.getString("estbName");
                            String imgUrl1 = objData.getString("imgUrl1");
                            String imgUrl2 = objData.getString("imgUrl2");
                            String imgUrl3 = objData.getString("imgUrl3");
                            String imgUrl4 = objData.getString("imgurl4");
                            String imgUrl5 = objData.getString("imgurl5");
                            String imgUrl6 = objData.getString("imgurl6");
                            String imgUrl7 = objData.getString("imgurl7");
                            String imgUrl8 = objData.getString("imgurl8");
                            String locLat = objData.getString("locLat");
                            String locLng = objData.getString("locLng");
                            String locPhone = objData.getString("locPhone");
                            String website = objData.getString("website");
                            String disc_rate = objData.getString("disc_rate");
                            data1.setRating(objData.getString("rating"));
                            data1.setDealDesc(dealDesc);
                            data1.setDealId(dealId);
                            data1.setDistance(new Decimalformate().decimalFormate(distance));
                            data1.setEstbName(estbName);
                            data1.setImgUrl1(imgUrl1);
                            data1.setImgUrl2(imgUrl2);
                            data1.setImgUrl3(imgUrl3);
                            data1.setLocLat(locLat);
                            data1.setLocLng(locLng);
                            data1.setLocPhone(locPhone);
                            data1.setWebsite(website);
                            data1.setFeatureFlag(featureFlag);
                            data1.setImgUrl4(imgUrl4);
                            data1.setImgUrl5(imgUrl5);
                            data1.setImgUrl6(imgUrl6);
                            data1.setImgUrl7(imgUrl7);
                            data1.setImgUrl8(imgUrl8);
                            data1.setDisc_rate(disc_rate);
                            fashionDeals.add(data1);
                        } else if (category.equals("Fashion") && featureFlag == 1) {
                            GetdealData data1 = new GetdealData();
                            String dealDesc = objData.getString("dealDesc");
                            String dealId = objData.getString("dealId");
                            String distance = objData.getString("distance");
                            String estbName = objData.getString("estbName");
                            String imgUrl1 = objData.getString("imgUrl1");
                            String imgUrl2 = objData.getString("imgUrl2");
                            String imgUrl3 = objData.getString("imgUrl3");
                            String imgUrl4 = objData.getString("imgurl4");
                            String imgUrl5 = objData.getString("imgurl5");
                            String imgUrl6 = objData.getString("imgurl6");
                            String imgUrl7 = objData.getString("imgurl7");
                            String imgUrl8 = objData.getString("imgurl8");
                            String locLat = objData.getString("locLat");
                            String locLng = objData.getString("locLng");
                            String locPhone = objData.getString("locPhone");
                            String website = objData.getString("website");
                            String disc_rate = objData.getString("disc_rate");
                            data1.setRating(objData.getString("rating"));
                            data1.setDealDesc(dealDesc);
                            data1.setDealId(dealId);
                            data1.setDistance(new Decimalformate().decimalFormate(distance));
                            data1.setEstbName(estbName);
                            data1.setImgUrl1(imgUrl1);
                            data1.setImgUrl2(imgUrl2);
                            data1.setImgUrl3(imgUrl3);
                            data1.setLocLat(locLat);
                            data1.setLocLng(locLng);
                            data1.setLocPhone(locPhone);
                            data1.setWebsite(website);
                            data1.setFeatureFlag(featureFlag);
                            data1.setImgUrl4(imgUrl4);
                            data1.setImgUrl5(imgUrl5);
                            data1.setImgUrl6(imgUrl6);
                            data1.setImgUrl7(imgUrl7);
                            data1.setImgUrl8(imgUrl8);
                            data1.setDisc_rate(disc_rate);
                            fashionDeals.add(data1);
                        } else if (category.equals("Entertainment") && featureFlag == 0) {
                            GetdealData data1 = new GetdealData();
                            String dealDesc = objData.getString("dealDesc");
                            String dealId = objData.getString("dealId");
                            String distance = objData.getString("distance");
                            String estbName = objData.getString("estbName");
                            String imgUrl1 = objData.getString("imgUrl1");
                            String imgUrl2 = objData.getString("imgUrl2");
                            String imgUrl3 = objData.getString("imgUrl3");
                            String imgUrl4 = objData.getString("imgurl4");
                            String imgUrl5 = objData.getString("imgurl5");
                            String imgUrl6 = objData.getString("imgurl6");
                            String imgUrl7 = objData.getString("imgurl7");
                            String imgUrl8 = objData.getString("imgurl8");
                            String locLat = objData.getString("locLat");
                            String locLng = objData.getString("locLng");
                            String locPhone = objData.getString("locPhone");
                            String website = objData.getString("website");
                            String disc_rate = objData.getString("disc_rate");
                            data1.setRating(objData.getString("rating"));
                            data1.setDealDesc(dealDesc);
                            data1.setDealId(dealId);
                            data1.setDistance(new Decimalformate().decimalFormate(distance));
                            data1.setEstbName(estbName);
                            data1.setImgUrl1(imgUrl1);
                            data1.setImgUrl2(imgUrl2);
                            data1.setImgUrl3(imgUrl3);
                            data1.setLocLat(locLat);
                            data1.setLocLng(locLng);
                            data1.setLocPhone(locPhone);
                            data1.setWebsite(website);
                            data1.setFeatureFlag(featureFlag);
                            data1.setImgUrl4(imgUrl4);
                            data1.setImgUrl5(imgUrl5);
                            data1.setImgUrl6(imgUrl6);
                            data1.setImgUrl7(imgUrl7);
                            data1.setImgUrl8(imgUrl8);
                            data1.setDisc_rate(disc_rate);
                            entertainmentDeals.add(data1);
                        } else if (category.equals("Entertainment") && featureFlag == 1) {
                            GetdealData data1 = new GetdealData();
                            String dealDesc = objData.getString("dealDesc");
                            String dealId = objData.getString("dealId");
                            String distance = objData.getString("distance");
                            String estbName = objData.getString("estbName");
                            String imgUrl1 = objData.getString("imgUrl1");
                            String imgUrl2 = objData.getString("imgUrl2");
                            String imgUrl3 = objData.getString("imgUrl3");
                            String imgUrl4 = objData.getString("imgurl4");
                            String imgUrl5 = objData.getString("imgurl5");
                            String imgUrl6 = objData.getString("imgurl6");
                            String imgUrl7 = objData.getString("imgurl7");
                            String imgUrl8 = objData.getString("imgurl8");
                            String locLat = objData.getString("locLat");
                            String locLng = objData.getString("locLng");
                            String locPhone = objData.getString("locPhone");
                            String website = objData.getString("website");
                            String disc_rate = objData.getString("disc_rate");
                            data1.setRating(objData.getString("rating"));
                            data1.setDealDesc(dealDesc);
                            data1.setDealId(dealId);
                            data1.setDistance(new Decimalformate().decimalFormate(distance));
                            data1.setEstbName(estbName);
                            data1.setImgUrl1(imgUrl1);
                            data1.setImgUrl2(imgUrl2);
                            data1.setImgUrl3(imgUrl3);
                            data1.setLocLat(locLat);
                            data1.setLocLng(locLng);
                            data1.setLocPhone(locPhone);
                            data1.setWebsite(website);
                            data1.setFeatureFlag(featureFlag);
                            data1.setImgUrl4(imgUrl4);
                            data1.setImgUrl5(imgUrl5);
                            data1.setImgUrl6(imgUrl6);
                            data1.setImgUrl7(imgUrl7);
                            data1.setImgUrl8(imgUrl8);
                            data1.setDisc_rate(disc_rate);
                            entertainmentDeals.add(data1);
                        } else if (category.equals("Miscellaneous") || category.equals("") && featureFlag == 1) {
                            GetdealData data1 = new GetdealData();
                            String dealDesc = objData.getString("dealDesc");
                            String dealId = objData.getString("dealId");
                            String distance = objData.getString("distance");
                            String estbName = objData.getString("estbName");
                            String imgUrl1 = objData.getString("imgUrl1");
                            String imgUrl2 = objData.getString("imgUrl2");
                            String imgUrl3 = objData.getString("imgUrl3");
                            String imgUrl4 = objData.getString("imgurl4");
                            String imgUrl5 = objData.getString("imgurl5");
                            String imgUrl6 = objData.getString("imgurl6");
                            String imgUrl7 = objData.getString("imgurl7");
                            String imgUrl8 = objData.getString("imgurl8");
                            String locLat = objData.getString("locLat");
                            String locLng = objData.getString("locLng");
                            String locPhone = objData.getString("locPhone");
                            String website = objData.getString("website");
                            String disc_rate = objData.getString("disc_rate");
                            data1.setRating(objData.getString("rating"));
                            data1.setDealDesc(dealDesc);
                            data1.setDealId(dealId);
                            data1.setDistance(new Decimalformate().decimalFormate(distance));
                            data1.setEstbName(estbName);
                            data1.setImgUrl1(imgUrl1);
                            data1.setImgUrl2(imgUrl2);
                            data1.setImgUrl3(imgUrl3);
                            data1.setLocLat(locLat);
                            data1.setLocLng(locLng);
                            data1.setLocPhone(locPhone);
                            data1.setWebsite(website);
                            data1.setFeatureFlag(featureFlag);
                            data1.setImgUrl4(imgUrl4);
                            data1.setImgUrl5(imgUrl5);
                            data1.setImgUrl6(imgUrl6);
                            data1.setImgUrl7(imgUrl7);
                            data1.setImgUrl8(imgUrl8);
                            data1.setDisc_rate(disc_rate);
                            miscDeals.add(data1);
                        } else if (category.equals("Miscellaneous") || category.equals("") && featureFlag == 0) {
                            GetdealData data1 = new GetdealData();
                            String dealDesc = objData.getString("dealDesc");
                            String dealId = objData.getString("dealId");
                            String distance = objData.getString("distance");
                            String estbName = objData.getString("estbName");
                            String imgUrl1 = objData.getString("imgUrl1");
                            String imgUrl2 = objData.getString("imgUrl2");
                            String imgUrl3 = objData.getString("imgUrl3");
                            String imgUrl4 = objData.getString("imgurl4");
                            String imgUrl5 = objData.getString("imgurl5");
                            String imgUrl6 = objData.getString("imgurl6");
                            String imgUrl7 = objData.getString("imgurl7");
                            String imgUrl8 = objData.getString("imgurl8");
                            String locLat = objData.getString("locLat");
                            String locLng = objData.getString("locLng");
                            String locPhone = objData.getString("locPhone");
                            String website = objData.getString("website");
                            String disc_rate = objData.getString("disc_rate");
                            data1.setRating(objData.getString("rating"));
                            data1.setDealDesc(dealDesc);
                            data1.setDealId(dealId);
                            data1.setDistance(new Decimalformate().decimalFormate(distance));
                            data1.setEstbName(estbName);
                            data1.setImgUrl1(imgUrl1);
                            data1.setImgUrl2(imgUrl2);
                            data1.setImgUrl3(imgUrl3);
                            data1.setLocLat(locLat);
                            data1.setLocLng(locLng);
                            data1.setLocPhone(locPhone);
                            data1.setWebsite(website);
                            data1.setFeatureFlag(featureFlag);
                            data1.setImgUrl4(imgUrl4);
                            data1.setImgUrl5(imgUrl5);
                            data1.setImgUrl6(imgUrl6);
                            data1.setImgUrl7(imgUrl7);
                            data1.setImgUrl8(imgUrl8);
                            data1.setDisc_rate(disc_rate);
                            miscDeals.add(data1);
                        }
                    }
                } else {
                    // This branch runs on the worker thread while the lists are already empty, so
                    // the counters stay unchanged in onPostExecute, where only non-empty lists are
                    // shown.
                    new Utils().showSnackbar(foodLayout, "No deal available check your location setting.");
                }
            } catch (Exception e) {
                // Any exception, whether from the network call, the JSON parse or a missing field,
                // ends the parse here. Lists keep the deals added before the failure, and adUrls
                // keeps whatever value it had reached.
                e.printStackTrace();
            }

            // The raw reply is returned to onPostExecute, which does not use it.
            return result;
        }
    }

    // Fills the category lists and counters from a previously cached deals response
    public void setOffilie(String response) {
        // Works like the parsing half of doInBackground, but on the calling thread and without the
        // network call or adUrl handling. It is called from onViewCreated with the cached reply,
        // after the views are bound, because it writes the counters at the end.
        try {
            // All seven lists are replaced, so the tiles reflect only this cached reply until
            // GetPost replaces them again.
            fashionDeals = new ArrayList<>();
            foodDeals = new ArrayList<>();
            entertainmentDeals = new ArrayList<>();
            miscDeals = new ArrayList<>();
            foodFeatureDeals = new ArrayList<>();
            fashionFeatureDeals = new ArrayList<>();
            entertainmentFeatureDeals = new ArrayList<>();


            // Only the nearByDeals array is read; any adUrl array in the cached reply is ignored,
            // because the slider uses the URL string held by GeneralPref.
            JSONObject jObj = new JSONObject(response);
            JSONObject data = jObj.getJSONObject("GetNearByDealsMerchantResult");
            JSONArray nearByDeals = data.getJSONArray("nearByDeals");

            // An empty array skips the loop and leaves every counter at "0". Unlike
            // doInBackground, no snackbar is shown.
            for (int i = 0; i < nearByDeals.length(); i++) {
                JSONObject objData = nearByDeals.getJSONObject(i);
                String category = objData.getString("category");
                int featureFlag = objData.getInt("featureFlag");

                // The same category rules apply as in GetPost: an endsWith test for Food, so
                // "Street Food" counts here.
                if (category.endsWith("Food") && featureFlag == 0) {
                    GetdealData data1 = new GetdealData();
                    String dealDesc = objData.getString("dealDesc");
                    String dealId = objData.getString("dealId");
                    String distance = objData.getString("distance");
                    String estbName = objData.getString("estbName");
                    String imgUrl1 = objData.getString("imgUrl1");
                    String imgUrl2 = objData.getString("imgUrl2");
                    String imgUrl3 = objData.getString("imgUrl3");
                    String imgUrl4 = objData.getString("imgurl4");
                    String imgUrl5 = objData.getString("imgurl5");
                    String imgUrl6 = objData.getString("imgurl6");
                    String imgUrl7 = objData.getString("imgurl7");
                    String imgUrl8 = objData.getString("imgurl8");
                    String locLat = objData.getString("locLat");
                    String locLng = objData.getString("locLng");
                    String locPhone = objData.getString("locPhone");
                    String website = objData.getString("website");
                    String disc_rate = objData.getString("disc_rate");
                    data1.setRating(objData.getString("rating"));
                    data1.setDealDesc(dealDesc);
                    data1.setDealId(dealId);
                    data1.setDistance(new Decimalformate().decimalFormate(distance));
                    data1.setEstbName(estbName);
                    data1.setImgUrl1(imgUrl1);
                    data1.setImgUrl2(imgUrl2);
                    data1.setImgUrl3(imgUrl3);
                    data1.setLocLat(locLat);
                    data1.setLocLng(locLng);
                    data1.setLocPhone(locPhone);
                    data1.setWebsite(website);
                    data1.setFeatureFlag(featureFlag);
                    data1.setImgUrl4(imgUrl4);
                    data1.setImgUrl5(imgUrl5);
                    data1.setImgUrl6(imgUrl6);
                    data1.setImgUrl7(imgUrl7);
                    data1.setImgUrl8(imgUrl8);
                    data1.setDisc_rate(disc_rate);
                    foodDeals.add(data1);
                } else if (category.endsWith("Food") && featureFlag == 1) {
                    GetdealData data1 = new GetdealData();
                    String dealDesc = objData.getString("dealDesc");
                    String dealId = objData.getString("dealId");
                    String distance = objData.getString("distance");
                    String estbName = objData.getString("estbName");
                    String imgUrl1 = objData.getString("imgUrl1");
                    String imgUrl2 = objData.getString("imgUrl2");
                    String imgUrl3 = objData.getString("imgUrl3");
                    String imgUrl4 = objData.getString("imgurl4");
                    String imgUrl5 = objData.getString("imgurl5");
                    String imgUrl6 = objData.getString("imgurl6");
                    String imgUrl7 = objData.getString("imgurl7");
                    String imgUrl8 = objData.getString("imgurl8");
                    String locLat = objData.getString("locLat");
                    String locLng = objData.getString("locLng");
                    String locPhone = objData.getString("locPhone");
                    String website = objData.getString("website");
                    String disc_rate = objData.getString("disc_rate");
                    data1.setRating(objData.getString("rating"));
                    data1.setDealDesc(dealDesc);
                    data1.setDealId(dealId);
                    data1.setDistance(new Decimalformate().decimalFormate(distance));
                    data1.setEstbName(estbName);
                    data1.setImgUrl1(imgUrl1);
                    data1.setImgUrl2(imgUrl2);
                    data1.setImgUrl3(imgUrl3);
                    data1.setLocLat(locLat);
                    data1.setLocLng(locLng);
                    data1.setLocPhone(locPhone);
                    data1.setWebsite(website);
                    data1.setFeatureFlag(featureFlag);
                    data1.setImgUrl4(imgUrl4);
                    data1.setImgUrl5(imgUrl5);
                    data1.setImgUrl6(imgUrl6);
                    data1.setImgUrl7(imgUrl7);
                    data1.setImgUrl8(imgUrl8);
                    data1.setDisc_rate(disc_rate);
                    foodDeals.add(data1);
                } else if (category.equals("Fashion") && featureFlag == 0) {
                    GetdealData data1 = new GetdealData();
                    String dealDesc = objData.getString("dealDesc");
                    String dealId = objData.getString("dealId");
                    String distance = objData.getString("distance");
                    String estbName = objData.getString("estbName");
                    String imgUrl1 = objData.getString("imgUrl1");
                    String imgUrl2 = objData.getString("imgUrl2");
                    String imgUrl3 = objData.getString("imgUrl3");
                    String imgUrl4 = objData.getString("imgurl4");
                    String imgUrl5 = objData.getString("imgurl5");
                    String imgUrl6 = objData.getString("imgurl6");
                    String imgUrl7 = objData.getString("imgurl7");
                    String imgUrl8 = objData.getString("imgurl8");
                    String locLat = objData.getString("locLat");
                    String locLng = objData.getString("locLng");
                    String locPhone = objData.getString("locPhone");
                    String website = objData.getString("website");
                    String disc_rate = objData.getString("disc_rate");
                    data1.setRating(objData.getString("rating"));
                    data1.setDealDesc(dealDesc);
                    data1.setDealId(dealId);
                    data1.setDistance(new Decimalformate().decimalFormate(distance));
                    data1.setEstbName(estbName);
                    data1.setImgUrl1(imgUrl1);
                    data1.setImgUrl2(imgUrl2);
                    data1.setImgUrl3(imgUrl3);
                    data1.setLocLat(locLat);
                    data1.setLocLng(locLng);
                    data1.setLocPhone(locPhone);
                    data1.setWebsite(website);
                    data1.setFeatureFlag(featureFlag);
                    data1.setImgUrl4(imgUrl4);
                    data1.setImgUrl5(imgUrl5);
                    data1.setImgUrl6(imgUrl6);
                    data1.setImgUrl7(imgUrl7);
                    data1.setImgUrl8(imgUrl8);
                    data1.setDisc_rate(disc_rate);
                    fashionDeals.add(data1);
                } else if (category.equals("Fashion") && featureFlag == 1) {
                    GetdealData data1 = new GetdealData();
                    String dealDesc = objData.getString("dealDesc");
                    String dealId = objData.getString("dealId");
                    String distance = objData.getString("distance");
                    String estbName = objData.getString("estbName");
                    String imgUrl1 = objData.getString("imgUrl1");
                    String imgUrl2 = objData.getString("imgUrl2");
                    String imgUrl3 = objData.getString("imgUrl3");
                    String imgUrl4 = objData.getString("imgurl4");
                    String imgUrl5 = objData.getString("imgurl5");
                    String imgUrl6 = objData.getString("imgurl6");
                    String imgUrl7 = objData.getString("imgurl7");
                    String imgUrl8 = objData.getString("imgurl8");
                    String locLat = objData.getString("locLat");
                    String locLng = objData.getString("locLng");
                    String locPhone = objData.getString("locPhone");
                    String website = objData.getString("website");
                    String disc_rate = objData.getString("disc_rate");
                    data1.setRating(objData.getString("rating"));
                    data1.setDealDesc(dealDesc);
                    data1.setDealId(dealId);
                    data1.setDistance(new Decimalformate().decimalFormate(distance));
                    data1.setEstbName(estbName);
                    data1.setImgUrl1(imgUrl1);
                    data1.setImgUrl2(imgUrl2);
                    data1.setImgUrl3(imgUrl3);
                    data1.setLocLat(locLat);
                    data1.setLocLng(locLng);
                    data1.setLocPhone(locPhone);
                    data1.setWebsite(website);
                    data1.setFeatureFlag(featureFlag);
                    data1.setImgUrl4(imgUrl4);
                    data1.setImgUrl5(imgUrl5);
                    data1.setImgUrl6(imgUrl6);
                    data1.setImgUrl7(imgUrl7);
                    data1.setImgUrl8(imgUrl8);
                    data1.setDisc_rate(disc_rate);
                    fashionDeals.add(data1);
                } else if (category.equals("Entertainment") && featureFlag == 0) {
                    GetdealData data1 = new GetdealData();
                    String dealDesc = objData.getString("dealDesc");
                    String dealId = objData.getString("dealId");
                    String distance = objData.getString("distance");
                    String estbName = objData.getString("estbName");
                    String imgUrl1 = objData.getString("imgUrl1");
                    String imgUrl2 = objData.getString("imgUrl2");
                    String imgUrl3 = objData.getString("imgUrl3");
                    String imgUrl4 = objData.getString("imgurl4");
                    String imgUrl5 = objData.getString("imgurl5");
                    String imgUrl6 = objData.getString("imgurl6");
                    String imgUrl7 = objData.getString("imgurl7");
                    String imgUrl8 = objData.getString("imgurl8");
                    String locLat = objData.getString("locLat");
                    String locLng = objData.getString("locLng");
                    String locPhone = objData.getString("locPhone");
                    String website = objData.getString("website");
                    String disc_rate = objData.getString("disc_rate");
                    data1.setRating(objData.getString("rating"));
                    data1.setDealDesc(dealDesc);
                    data1.setDealId(dealId);
                    data1.setDistance(new Decimalformate().decimalFormate(distance));
                    data1.setEstbName(estbName);
                    data1.setImgUrl1(imgUrl1);
                    data1.setImgUrl2(imgUrl2);
                    data1.setImgUrl3(imgUrl3);
                    data1.setLocLat(locLat);
                    data1.setLocLng(locLng);
                    data1.setLocPhone(locPhone);
                    data1.setWebsite(website);
                    data1.setFeatureFlag(featureFlag);
                    data1.setImgUrl4(imgUrl4);
                    data1.setImgUrl5(imgUrl5);
                    data1.setImgUrl6(imgUrl6);
                    data1.setImgUrl7(imgUrl7);
                    data1.setImgUrl8(imgUrl8);
                    data1.setDisc_rate(disc_rate);
                    entertainmentDeals.add(data1);
                } else if (category.equals("Entertainment") && featureFlag == 1) {
                    GetdealData data1 = new GetdealData();
                    String dealDesc = objData.getString("dealDesc");
                    String dealId = objData.getString("dealId");
                    String distance = objData.getString("distance");
                    String estbName = objData.getString("estbName");
                    String imgUrl1 = objData.getString("imgUrl1");
                    String imgUrl2 = objData.getString("imgUrl2");
                    String imgUrl3 = objData.getString("imgUrl3");
                    String imgUrl4 = objData.getString("imgurl4");
                    String imgUrl5 = objData.getString("imgurl5");
                    String imgUrl6 = objData.getString("imgurl6");
                    String imgUrl7 = objData.getString("imgurl7");
                    String imgUrl8 = objData.getString("imgurl8");
                    String locLat = objData.getString("locLat");
                    String locLng = objData.getString("locLng");
                    String locPhone = objData.getString("locPhone");
                    String website = objData.getString("website");
                    String disc_rate = objData.getString("disc_rate");
                    data1.setRating(objData.getString("rating"));
                    data1.setDealDesc(dealDesc);
                    data1.setDealId(dealId);
                    data1.setDistance(new Decimalformate().decimalFormate(distance));
                    data1.setEstbName(estbName);
                    data1.setImgUrl1(imgUrl1);
                    data1.setImgUrl2(imgUrl2);
                    data1.setImgUrl3(imgUrl3);
                    data1.setLocLat(locLat);
                    data1.setLocLng(locLng);
                    data1.setLocPhone(locPhone);
                    data1.setWebsite(website);
                    data1.setFeatureFlag(featureFlag);
                    data1.setImgUrl4(imgUrl4);
                    data1.setImgUrl5(imgUrl5);
                    data1.setImgUrl6(imgUrl6);
                    data1.setImgUrl7(imgUrl7);
                    data1.setImgUrl8(imgUrl8);
                    data1.setDisc_rate(disc_rate);
                    entertainmentDeals.add(data1);
                } else if (category.equals("Miscellaneous") || category.equals("") && featureFlag == 1) {
                    GetdealData data1 = new GetdealData();
                    String dealDesc = objData.getString("dealDesc");
                    String dealId = objData.getString("dealId");
                    String distance = objData.getString("distance");
                    String estbName = objData.getString("estbName");
                    String imgUrl1 = objData.getString("imgUrl1");
                    String imgUrl2 = objData.getString("imgUrl2");
                    String imgUrl3 = objData.getString("imgUrl3");
                    String imgUrl4 = objData.getString("imgurl4");
                    String imgUrl5 = objData.getString("imgurl5");
                    String imgUrl6 = objData.getString("imgurl6");
                    String imgUrl7 = objData.getString("imgurl7");
                    String imgUrl8 = objData.getString("imgurl8");
                    String locLat = objData.getString("locLat");
                    String locLng = objData.getString("locLng");
                    String locPhone = objData.getString("locPhone");
                    String website = objData.getString("website");
                    String disc_rate = objData.getString("disc_rate");
                    data1.setRating(objData.getString("rating"));
                    data1.setDealDesc(dealDesc);
                    data1.setDealId(dealId);
                    data1.setDistance(new Decimalformate().decimalFormate(distance));
                    data1.setEstbName(estbName);
                    data1.setImgUrl1(imgUrl1);
                    data1.setImgUrl2(imgUrl2);
                    data1.setImgUrl3(imgUrl3);
                    data1.setLocLat(locLat);
                    data1.setLocLng(locLng);
                    data1.setLocPhone(locPhone);
                    data1.setWebsite(website);
                    data1.setFeatureFlag(featureFlag);
                    data1.setImgUrl4(imgUrl4);
                    data1.setImgUrl5(imgUrl5);
                    data1.setImgUrl6(imgUrl6);
                    data1.setImgUrl7(imgUrl7);
                    data1.setImgUrl8(imgUrl8);
                    data1.setDisc_rate(disc_rate);
                    miscDeals.add(data1);
                } else if (category.equals("Miscellaneous") || category.equals("") && featureFlag == 0) {
                    GetdealData data1 = new GetdealData();
                    String dealDesc = objData.getString("dealDesc");
                    String dealId = objData.getString("dealId");
                    String distance = objData.getString("distance");
                    String estbName = objData.getString("estbName");
                    String imgUrl1 = objData.getString("imgUrl1");
                    String imgUrl2 = objData.getString("imgUrl2");
                    String imgUrl3 = objData.getString("imgUrl3");
                    String imgUrl4 = objData.getString("imgurl4");
                    String imgUrl5 = objData.getString("imgurl5");
                    String imgUrl6 = objData.getString("imgurl6");
                    String imgUrl7 = objData.getString("imgurl7");
                    String imgUrl8 = objData.getString("imgurl8");
                    String locLat = objData.getString("locLat");
                    String locLng = objData.getString("locLng");
                    String locPhone = objData.getString("locPhone");
                    String website = objData.getString("website");
                    String disc_rate = objData.getString("disc_rate");
                    data1.setRating(objData.getString("rating"));
                    data1.setDealDesc(dealDesc);
                    data1.setDealId(dealId);
                    data1.setDistance(new Decimalformate().decimalFormate(distance));
                    data1.setEstbName(estbName);
                    data1.setImgUrl1(imgUrl1);
                    data1.setImgUrl2(imgUrl2);
                    data1.setImgUrl3(imgUrl3);
                    data1.setLocLat(locLat);
                    data1.setLocLng(locLng);
                    data1.setLocPhone(locPhone);
                    data1.setWebsite(website);
                    data1.setFeatureFlag(featureFlag);
                    data1.setImgUrl4(imgUrl4);
                    data1.setImgUrl5(imgUrl5);
                    data1.setImgUrl6(imgUrl6);
                    data1.setImgUrl7(imgUrl7);
                    data1.setImgUrl8(imgUrl8);
                    data1.setDisc_rate(disc_rate);
                    miscDeals.add(data1);
                }
            }
            // Sizes are written even when they are zero, and visibility is left as the layout set
            // it, so zero counts may be hidden or shown depending on the layout.
            foodCountText.setText(String.valueOf(foodDeals.size()));
            fashionCountText.setText(String.valueOf(fashionDeals.size()));
            entertainmentCountText.setText(String.valueOf(entertainmentDeals.size()));
            miscCountText.setText(String.valueOf(miscDeals.size()));
        } catch (Exception e) {
            // A parse failure keeps the partly filled lists and skips the counter updates, so the
            // counters keep their layout defaults; GetPost, started afterwards, still runs.
            e.printStackTrace();
        }
    }
}
