/*
 * Keeps the merchant app's small settings and cached profile values in Android SharedPreferences,
 * and adds one great-circle distance helper. The instance methods track first launch in their own
 * preferences file, opened from the Context given to the constructor. Every static method instead
 * reaches a file through MerchantApplication.getContext(): the "Mybalance" file, or the "token"
 * file for getToken. Setters open an editor, put one value and save it; getters read the key back
 * with a fixed default. Several method pairs share one key, so writing through one changes what
 * the others return.
 */
package net.calleza.QPayMerchant.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import static android.content.Context.MODE_PRIVATE;

public class GeneralPref {

    Context context;
    /**
     * Zero is the value of Context.MODE_PRIVATE, so the welcome file is opened private to the app.
     */
    int MODE = 0;
    SharedPreferences prefs;

    /**
     * Kept as a field and replaced with a fresh editor on each setFirstTimeLaunch call; the static
     * methods never use it.
     */
    SharedPreferences.Editor editor;

    /**
     * A separate file from the "Mybalance" file used by the static methods, so the first-launch
     * flag lives apart from every other value here.
     */
    private static final String PREF_NAME = "androidhive-welcome";


    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    public GeneralPref(Context context) {

        this.context = context;
        // The file is opened once per instance, and this instance's reads and writes go through
        // this handle.
        prefs = context.getSharedPreferences(PREF_NAME, MODE);

    }
    public boolean isFirstTimeLaunch() {
        // Only the key's presence counts, not its stored value. After any call to
        // setFirstTimeLaunch, whether with true or false, this returns false from then on.
        return !prefs.contains(IS_FIRST_TIME_LAUNCH);

    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor = prefs.edit();

        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        // commit writes synchronously and returns only after the value is stored. The static
        // setters use apply instead, which writes to disk in the background.
        editor.commit();
    }

    /**
     * Writes the same "allowBonus" key as setAllowBonus, so either setter changes what both
     * getAllowBonusBankDeposit and getAllowBonus return.
     */
    public static void setAllowBonusBankDeposit(boolean value)
    {
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putBoolean("allowBonus", value);
        // apply updates the in-memory value at once and finishes the disk write in the background,
        // so a following getter in the same process already sees the new value.
        spEdit.apply();
    }
    public static boolean getAllowBonusBankDeposit(){
        // The default is true, so bonus deposits count as allowed until some setter stores false
        // under "allowBonus".
        return  MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).
                getBoolean("allowBonus", true);
    }

    /**
     * The default is false: sales stay hidden until setIsSalesVisible(true) or
     * setIsGQRCodeVisible(true) runs.
     */
    public static boolean getIsSalesVisible() {
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", Context.MODE_PRIVATE).
                getBoolean("isSalesVisible", false);
    }

    public static void setIsSalesVisible(boolean value) {
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putBoolean("isSalesVisible", value);
        spEdit.apply();
    }

    /**
     * Reads the "isSalesVisible" key with the same default as getIsSalesVisible, so the two
     * getters always return the same value.
     */
    public static boolean getIsGQRCodeVisible() {
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", Context.MODE_PRIVATE).
                getBoolean("isSalesVisible", false);
    }

    /**
     * Writes "isSalesVisible", the key setIsSalesVisible also writes, so whichever of the two
     * setters ran last decides both flags.
     */
    public static void setIsGQRCodeVisible(boolean value) {
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putBoolean("isSalesVisible", value);
        spEdit.apply();
    }

    /**
     * The shop flag is stored under "isShop" by shopShow and defaults to false when never set.
     */
    public static boolean isShop(){
        boolean value = MerchantApplication.getContext().getSharedPreferences("Mybalance", Context.MODE_PRIVATE).getBoolean("isShop", false);
        return value;
    }

    public static void shopShow(boolean value){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putBoolean("isShop",  value);
        spEdit.apply();
    }
    /**
     * Stores six values through one editor and a single apply, so they are saved as one batch.
     * They are read back singly by getAtm, getKYC, getChatCount, getNoofRestro, getTaxi and
     * getBankDeposite. Example: setPrefCount(2, "verified", 5, 3, 1, true) makes getAtm() return
     * 2, getKYC() "verified" and getBankDeposite() true.
     */
    public static void setPrefCount(int atmCount, String status, int newChatCount, int resCount, int taxiCount, boolean bankDeposit) {
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putInt("atm_count", atmCount);
        // This is the same "kyc_status" key that setKYC writes, so whichever of the two calls ran
        // last decides what getKYC returns.
        spEdit.putString("kyc_status", status);
        spEdit.putInt("newChatMessageCount", newChatCount);
        spEdit.putInt("number_of_restro", resCount);
        spEdit.putInt("taxiCount", taxiCount);
        spEdit.putBoolean("isBank", bankDeposit);
        spEdit.apply();
    }

    public static void setServiceCharge(String value){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("service_charge", value);
        spEdit.apply();
    }

    /**
     * Returns an empty string, not null, when no service charge has been stored.
     */
    public static String getServiceCharge(){
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getString("service_charge", "");
    }

    /**
     * Reads the "isBank" value written only by setPrefCount, defaulting to false before that call
     * has run.
     */
    public static boolean getBankDeposite() {
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", Context.MODE_PRIVATE).
                getBoolean("isBank", false);

    }

    public static String getKYC() {
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", Context.MODE_PRIVATE).
                getString("kyc_status", "");

    }

    public static void setKYC(String status) {
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("kyc_status", status);
        spEdit.apply();
    }

    public static String getCustId() {
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getString("custId", "");
    }

    public static void setCustId(String custId) {
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("custId", custId);
        spEdit.apply();
    }

    /**
     * getName, setName, getMerchantName and setMerchantName all use the single "name" key, so the
     * two pairs are interchangeable.
     */
    public static String getName() {
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", Context.MODE_PRIVATE).
                getString("name", "");

    }

    public static void setName(String name){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("name", name);
        spEdit.apply();
    }

    public static String getMerchantName(){
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getString("name", "");
    }

    public static void setMerchantName(String name){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("name", name);
        spEdit.apply();
    }
    /**
     * The "email" key is shared with setemail and getemail; it is separate from the "mail" key
     * used by getMail and setMail.
     */
    public static String getEmailUser(){

        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getString("email", "");
    }

    public static void setEmailUser(String email){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("email", email);
        spEdit.apply();
    }

    public static boolean getIsTv() {
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", Context.MODE_PRIVATE).
                getBoolean("isTv", false);

    }

    public static void setIsTv(boolean is_tv) {
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putBoolean("isTv", is_tv);
        spEdit.apply();
    }

    public static boolean getIsWechat() {
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", Context.MODE_PRIVATE).
                getBoolean("is_wechat", false);
    }

    public static void setIsWechat(boolean is_wechat) {
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putBoolean("is_wechat", is_wechat);
        spEdit.apply();
    }

    public static boolean getIsAliPay() {
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", Context.MODE_PRIVATE).
                getBoolean("is_alipay", false);
    }

    public static void setIsAliPay(boolean is_alipay) {
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putBoolean("is_alipay", is_alipay);
        spEdit.apply();
    }
    public static void setRandomNumber(String number){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("randomNumber", number);
        spEdit.apply();
    }

    /**
     * The number is kept as a string and comes back as "" when nothing has been stored.
     */
    public static String getRandomNumber(){
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getString("randomNumber", "");
    }
    public static void setAllowBonus(boolean enable){
        // Logs the new value under the "bonus1" tag before storing it.
        Log.d("bonus1", ""+enable);
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putBoolean("allowBonus", enable);
        spEdit.apply();
    }

    /**
     * The default is true, matching getAllowBonusBankDeposit, which reads the same key.
     */
    public static boolean getAllowBonus(){
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getBoolean("allowBonus", true);
    }

    public static void seturl(String url){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("url", url);
        spEdit.apply();
    }

    public static String geturl(){
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getString("url", "");
    }
    public static void setemail(String email){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("email", email);
        spEdit.apply();
    }

    public static String getemail(){
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getString("email", "");
    }
    /**
     * The "phone" key is shared by setphone, setMerchantPhone and setPhone, and read by getphone,
     * getMerchantPhone and getPhone, all defaulting to "". It is a different store from
     * GetBalance's phone, which lives in the "prefBalance" file.
     */
    public static void setphone(String phone){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("phone", phone);
        spEdit.apply();
    }

    public static String getphone(){
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getString("phone", "");
    }
    public static void settime(int value){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putInt("time", value);
        spEdit.apply();
    }

    /**
     * Returns 0 when settime has never been called.
     */
    public static int getTime(){
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getInt("time", 0);
    }
    public static void setWaterInfo(String waterInfo){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("type", waterInfo);
        // Unlike most setters here, this one commits synchronously. The value is stored under the
        // generic key "type".
        spEdit.commit();
    }

    public static String getWaterInfo(){
        // The default is null, not "", so callers that dereference the result need a null check
        // before setWaterInfo has run.
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getString("type", null);
    }
    public static String getMail(){
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getString("mail", "");
    }
    public static void setMail(String email){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("mail", email);
        spEdit.apply();
    }
    public static void setRebate(String getRebate_cashback) {
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("rebate_cashback", getRebate_cashback);
        spEdit.apply();
    }
    /**
     * This getter also defaults to null, while the neighbouring getCashback defaults to ""; the
     * two use separate keys.
     */
    public static String getRebate() {
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getString("rebate_cashback", null);
    }
    public static void setCashback(String getRebate_cashback) {
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("cashback", getRebate_cashback);
        spEdit.apply();
    }
    public static String getCashback() {
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getString("cashback", "");
    }

    public static void setDealUrl(String url){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("dealurl", url);
        spEdit.apply();
    }
    public static String getDealUrl(){
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getString("dealurl", "");
    }
    /**
     * GetBalance.setUsernameWordlink writes the same file and key, so the two classes' username
     * methods read and write one value.
     */
    public static void setUsernameWordlink(String username) {
        SharedPreferences.Editor editor = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();

        editor.putString("username", username);
        editor.apply();
    }
    public static String getUsernameWordlink() {
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getString("username", "");
    }

    public static void setMerchantPhone(String phone){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("phone", phone);
        spEdit.apply();
    }

    public static String getMerchantPhone(){
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getString("phone", "");
    }
    /**
     * These counts come only from setPrefCount; each returns 0 until that has run.
     */
    public static int getNoofRestro() {
        return  MerchantApplication.getContext().getSharedPreferences(
                "Mybalance", MODE_PRIVATE).getInt("number_of_restro", 0);
    }
    public static int getTaxi() {
        return  MerchantApplication.getContext().getSharedPreferences(
                "Mybalance", MODE_PRIVATE).getInt("taxiCount", 0);
    }
    /**
     * Reads from the separate "token" file, which no method in either class writes. When the key
     * is absent, the fixed default string is returned instead of "".
     */
    public static String getToken() {
        return  MerchantApplication.getContext().getSharedPreferences(
                "token", MODE_PRIVATE).getString("fcm_token", "FCM_TOKEN_PLACEHOLDER");
    }
    public static String getPhone(){
        return  MerchantApplication.getContext().getSharedPreferences(
                "Mybalance", MODE_PRIVATE).getString("phone", "");
    }
    public static void setPhone(String phone){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("phone", phone);
        spEdit.apply();
    }
    public static void setPackageName(String name){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("packageName", name);
        spEdit.apply();
    }
    public static String getPackageName(){
        return  MerchantApplication.getContext().getSharedPreferences(
                "Mybalance", MODE_PRIVATE).getString("packageName", "");
    }
    public static void setDistrict(String name){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("district", name);
        spEdit.apply();
    }
    public static String getDistrict(){
        return  MerchantApplication.getContext().getSharedPreferences(
                "Mybalance", MODE_PRIVATE).getString("district", "");
    }
    // Great-circle distance between two coordinates, in statute miles
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        // The longitude difference, in degrees; only its cosine is used, so swapping the two
        // points gives the same result.
        double theta = lon1 - lon2;
        // The dot product of the two unit position vectors, which is the cosine of the central
        // angle between the points.
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        // acos returns the central angle in radians, within 0 to π.
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        // One degree of arc is 60 nautical miles, and 1.1515 converts nautical to statute miles.
        // Antipodal points (180°) come to about 12,436 miles.
        dist = dist * 60 * 1.1515;
        return (dist);
    }

    // This function converts decimal degrees to radians
    private static double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    // This function converts radians to decimal degrees
    private static double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    public static void setPassword(String password) {
        SharedPreferences.Editor editor = MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        editor.putString("password", password);
        editor.apply();
    }
    public static String getPassword() {
        return MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).getString("password", "");
    }

    public static void setAppId(String appID){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("appId", appID);
        spEdit.apply();
    }

    public static String getAppId(){
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getString("appId", "");
    }

    /**
     * The default is true, so the app counts as locked until setIslocked(false) has been stored.
     */
    public static boolean getIslocked() {
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getBoolean("locked", true);
    }
    public static void setIslocked(boolean enable){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putBoolean("locked", enable);
        spEdit.apply();
    }

    /**
     * The default is true, so the dialog counts as already shown until setIsDailogShown(false) is
     * stored.
     */
    public static boolean getIsDailogShown() {
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getBoolean("isDailogShown", true);
    }
    public static void setIsDailogShown(boolean enable){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putBoolean("isDailogShown", enable);
        spEdit.apply();
    }

    public static void setRewardAmount(String amount){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("reward_amount", amount);
        spEdit.apply();
    }


    public static String getRewardAmount(){
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getString("reward_amount", "");
    }

    /**
     * The setter is named in the singular but writes "reward_points", the same key that
     * getRewardPoints reads.
     */
    public static void setRewardPoint(String amount){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        spEdit.putString("reward_points", amount);
        spEdit.apply();
    }

    public static String getRewardPoints(){
        return  MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).
                getString("reward_points", "");
    }

    public static int getAtm() {
        return  MerchantApplication.getContext().getSharedPreferences(
                "Mybalance", MODE_PRIVATE).getInt("atm_count", 0);
    }

    public static int getChatCount() {
        return  MerchantApplication.getContext().getSharedPreferences(
                "Mybalance", MODE_PRIVATE).getInt("newChatMessageCount", 0);
    }

    public static void setVersionCode(int version) {
        SharedPreferences.Editor editor = MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        editor.putInt("versionCode", version);
        editor.apply();
    }

    /**
     * Returns 0 when no version code has been stored.
     */
    public static int getVersionCode() {
        return MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).getInt("versionCode", 0);
    }

    public static void setAbout(String about) {
        SharedPreferences.Editor editor = MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        editor.putString("About", about);
        editor.apply();
    }

    public static String getAbout() {
        return MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).getString("About", "");
    }

    public static void setPrivacyUrl(String URL) {
        SharedPreferences.Editor editor = MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        editor.putString("PrivacyUrl", URL);
        editor.apply();
    }

    /**
     * The About text, privacy link and terms link are plain strings, each defaulting to "" when
     * unset.
     */
    public static String getPrivacyUrl() {
        return MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).getString("PrivacyUrl", "");
    }

    public static void setTermOfUseUrl(String URL) {
        SharedPreferences.Editor editor = MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).edit();
        editor.putString("TermOfUseUrl", URL);
        editor.apply();
    }

    public static String getTermOfUseUrl() {
        return MerchantApplication.getContext().getSharedPreferences("Mybalance", MODE_PRIVATE).getString("TermOfUseUrl", "");
    }
}
