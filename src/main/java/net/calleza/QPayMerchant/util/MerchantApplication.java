/*
 * Holds process-wide state in the Android Application object, created before any activity. Static
 * members (the context and three screen-visibility flags) are reached without an instance.
 * Instance fields are reached by casting getApplication(), as NearbyMapActivity does for lat and
 * lng. Every value lives only in memory. When Android kills the process, a new instance starts
 * with defaults and onCreate runs again.
 */
package net.calleza.QPayMerchant.util;

import android.app.Application;
import android.content.Context;

import net.calleza.QPayMerchant.BuildConfig;

/**
 * The application object. It keeps the application context for the static preference helpers and
 * the Font* views, the visibility flags of the screens that show late transaction results, and the
 * values the dashboards and the contact screens share at run time (location, tokens, balances,
 * counts and contact details).
 */
public class MerchantApplication extends Application {

    /**
     * Null until onCreate runs. It is static so that helpers with no Context of their own can
     * reach it through getContext.
     */
    private static Context context;

    /**
     * Each flag is false by default. A flag is true only between its resumed call and its paused
     * call. A screen must make both calls from its own onResume and onPause, or the flag stays
     * stale.
     */
    private static boolean activityVisible;
    private static boolean activitySaleVisible;
    private static boolean isWithdrawVisible;

    /**
     * Both are 0.0 until set. NearbyMapActivity copies them once in setUpScreen to centre the map
     * and draw the merchant circle. A value set after that does not move an open map.
     */
    private double lat, lng;
    /**
     * All String fields start as null. Callers must set them before a reader uses them, or handle
     * null.
     */
    private String dev_token, token_full, app_id, term_id;
    private String balance, available_balance;
    private String name, amount;
    private String phone, email, url, termOfUseUrl, privacyUrl, about;
    /**
     * The counts start at 0 until the dashboards store the server's figures.
     */
    private int shop_count, taxi_count, withdrawal_count;

    @Override
    public void onCreate() {
        // The framework's own setup runs first, then the static context is filled before any
        // screen can ask for it.
        super.onCreate();
        // Set before any layout is inflated, because the Font* views load their typefaces from it
        // in static initialisers.
        context = getApplicationContext();
        // The dashboards compare the server's app_version with the version stored here.
        GeneralPref.setVersionCode(BuildConfig.VERSION_CODE);
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }

    public static void activitySaleResumed() {
        activitySaleVisible = true;
    }

    public static void activitySalesPaused() {
        activitySaleVisible = false;
    }

    /**
     * Reads the flag that withdrawResumed sets and withdrawaPaused clears. Screens use it to
     * decide whether a late withdrawal result can still be shown.
     */
    public static boolean isIsWithdrawVisible() {
        return isWithdrawVisible;
    }

    public static void withdrawResumed() {
        isWithdrawVisible = true;
    }

    public static void withdrawaPaused() {
        isWithdrawVisible = false;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getDev_token() {
        return dev_token;
    }

    public void setDev_token(String dev_token) {
        this.dev_token = dev_token;
    }

    public String getToken_full() {
        return token_full;
    }

    public void setToken_full(String token_full) {
        this.token_full = token_full;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getTerm_id() {
        return term_id;
    }

    public void setTerm_id(String term_id) {
        this.term_id = term_id;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getAvailable_balance() {
        return available_balance;
    }

    public void setAvailable_balance(String available_balance) {
        this.available_balance = available_balance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTermOfUseUrl(String termOfUseUrl) {
        this.termOfUseUrl = termOfUseUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public int getShop_count() {
        return shop_count;
    }

    public void setShop_count(int shop_count) {
        this.shop_count = shop_count;
    }

    public int getTaxi_count() {
        return taxi_count;
    }

    public void setTaxi_count(int taxi_count) {
        this.taxi_count = taxi_count;
    }

    public int getWithdrawal_count() {
        return withdrawal_count;
    }

    public void setWithdrawal_count(int withdrawal_count) {
        this.withdrawal_count = withdrawal_count;
    }
}
