/*
 * Caches balance figures, reference numbers, merchant and terminal identifiers, dashboard text and
 * an amount in Android SharedPreferences, reached through MerchantApplication.getContext(). The
 * balance setters store raw strings in the "prefBalance" file, and the matching getters turn them
 * back into doubles through Decimalformate, using "0.00" when nothing is stored. Each identifier
 * pair uses its own file, and in several of them the key is spelled differently from the file
 * name. Every setter uses apply, so a later getter in the same process sees the new value at once
 * while the disk write finishes in the background.
 */
package net.calleza.QPayMerchant.util;

import android.content.SharedPreferences;

import static android.content.Context.MODE_PRIVATE;

public class GetBalance {
    public static String hold;
    public static String wallet;
    public static String available;
    public static String deposite;
    public static String prefBalance;

    /**
     * Reads the stored string and converts it with decimalFormateDouble. When nothing is stored,
     * the "0.00" default goes through the same conversion.
     */
    public static double getAvailableAmount() {
        SharedPreferences spBalance = MerchantApplication.getContext().getSharedPreferences(
                "prefBalance", MODE_PRIVATE);

        Decimalformate decimalformate = new Decimalformate();

        return decimalformate.decimalFormateDouble(spBalance.getString("available", "0.00"));
    }


    /**
     * Takes a string, so the value is stored exactly as given and converted only when read back.
     */
    public static void setAvailableAmount(String available) {
        SharedPreferences.Editor editor = MerchantApplication.getContext().getSharedPreferences(
                "prefBalance", MODE_PRIVATE).edit();

        editor.putString("available", available);
        editor.apply();
    }

    /**
     * Same read-and-convert path as getAvailableAmount, using the "hold" key.
     */
    public static double getHoldAmount() {
        SharedPreferences spBalance = MerchantApplication.getContext().getSharedPreferences(
                "prefBalance", MODE_PRIVATE);

        Decimalformate decimalformate = new Decimalformate();

        return decimalformate.decimalFormateDouble(spBalance.getString("hold", "0.00"));
    }

    public static void setHoldAmount(String hold) {
        SharedPreferences.Editor editor = MerchantApplication.getContext().getSharedPreferences(
                "prefBalance", MODE_PRIVATE).edit();

        editor.putString("hold", hold);
        editor.apply();
    }

    /**
     * Same read-and-convert path, using the "wallet" key.
     */
    public static double getWalletAmount() {
        SharedPreferences spBalance = MerchantApplication.getContext().getSharedPreferences(
                "prefBalance", MODE_PRIVATE);

        Decimalformate decimalformate = new Decimalformate();

        return decimalformate.decimalFormateDouble(spBalance.getString("wallet", "0.00"));
    }

    public static void setWalletAmount(String wallet) {
        SharedPreferences.Editor editor = MerchantApplication.getContext().getSharedPreferences(
                "prefBalance", MODE_PRIVATE).edit();

        editor.putString("wallet", wallet);
        editor.apply();
    }

    /**
     * Same read-and-convert path, using the "deposite" key.
     */
    public static double getDepositeProgress() {
        SharedPreferences spBalance = MerchantApplication.getContext().getSharedPreferences(
                "prefBalance", MODE_PRIVATE);

        Decimalformate decimalformate = new Decimalformate();

        return decimalformate.decimalFormateDouble(spBalance.getString("deposite", "0.00"));

    }

    public static void  setDepositeProgress(String deposite) {
        SharedPreferences.Editor editor = MerchantApplication.getContext().getSharedPreferences(
                "prefBalance", MODE_PRIVATE).edit();

        editor.putString("deposite", deposite);
        editor.apply();

    }

    /**
     * The file and key are both spelled "crnn", unlike the method names; setter and getter use the
     * same spelling, so the value round-trips.
     */
    public static void setCrrn(String crrn_no) {
        SharedPreferences.Editor editor = MerchantApplication.getContext().getSharedPreferences(
                "crnn", MODE_PRIVATE).edit();

        editor.putString("crnn", crrn_no);
        editor.apply();
    }

    public static String getCrrn() {
        SharedPreferences spLogin = MerchantApplication.getContext().getSharedPreferences(
                "crnn", MODE_PRIVATE);
        return spLogin.getString("crnn", "");
    }

    /**
     * The "stan" value lives in its own "stan" file, separate from the balance file.
     */
    public static void setStan(String stan_nose) {
        SharedPreferences.Editor editor = MerchantApplication.getContext().getSharedPreferences(
                "stan", MODE_PRIVATE).edit();

        editor.putString("stan", stan_nose);
        editor.apply();
    }

    public static String getStan() {
        SharedPreferences spLogin = MerchantApplication.getContext().getSharedPreferences(
                "stan", MODE_PRIVATE);
        return spLogin.getString("stan", "");
    }

    /**
     * The "merchant__id" file holds the key "merchant__Id". Keys are case-sensitive, so a reader
     * must use this exact spelling, as getMerchandId does.
     */
    public static void setMerchantId(String merchantId) {
        SharedPreferences.Editor editor = MerchantApplication.getContext().getSharedPreferences(
                "merchant__id", MODE_PRIVATE).edit();

        editor.putString("merchant__Id", merchantId);
        editor.apply();
    }

    public static String getMerchandId() {
        SharedPreferences spLogin = MerchantApplication.getContext().getSharedPreferences(
                "merchant__id", MODE_PRIVATE);
        return spLogin.getString("merchant__Id", "");
    }

    /**
     * The file is "merchant_term_id" but the key is "merchant_termId__", and getMerchantTermId_
     * reads that same pair.
     */
    public static void setMerchantTermId_(String merchant_termId) {
        SharedPreferences.Editor editor = MerchantApplication.getContext().getSharedPreferences(
                "merchant_term_id", MODE_PRIVATE).edit();

        editor.putString("merchant_termId__", merchant_termId);
        editor.apply();
    }

    public static String getMerchantTermId_() {
        SharedPreferences spLogin = MerchantApplication.getContext().getSharedPreferences(
                "merchant_term_id", MODE_PRIVATE);
        return spLogin.getString("merchant_termId__", "");
    }

    /**
     * The "merchant__address" file holds the key "merchand__address", and getMerchandAddress reads
     * the same spelling.
     */
    public static void setMerchantAddress(String merchantAddress) {
        SharedPreferences.Editor editor = MerchantApplication.getContext().getSharedPreferences(
                "merchant__address", MODE_PRIVATE).edit();

        editor.putString("merchand__address", merchantAddress);
        editor.apply();
    }

    public static String getMerchandAddress() {
        SharedPreferences spLogin = MerchantApplication.getContext().getSharedPreferences(
                "merchant__address", MODE_PRIVATE);
        return spLogin.getString("merchand__address", "");
    }

    /**
     * The terminal id is stored in the "Terminal__Id" file under the shorter key "term_id".
     */
    public static void setTerminalId(String term_id) {
        SharedPreferences.Editor editor = MerchantApplication.getContext().getSharedPreferences(
                "Terminal__Id", MODE_PRIVATE).edit();

        editor.putString("term_id", term_id);
        editor.apply();
    }

    public static String getTerminalId() {
        SharedPreferences spLogin = MerchantApplication.getContext().getSharedPreferences(
                "Terminal__Id", MODE_PRIVATE);
        return spLogin.getString("term_id", "");
    }

    /**
     * Its own "merchantId_" file and key, separate from the "merchant__id" store used by
     * setMerchantId, so the two merchant ids never overwrite each other.
     */
    public static void setMerchantId_(String merchant_Idm) {
        SharedPreferences.Editor editor = MerchantApplication.getContext().getSharedPreferences(
                "merchantId_", MODE_PRIVATE).edit();

        editor.putString("merchantId_", merchant_Idm);
        editor.apply();
    }

    public static String getMerchantId_() {
        SharedPreferences spLogin = MerchantApplication.getContext().getSharedPreferences(
                "merchantId_", MODE_PRIVATE);
        return spLogin.getString("merchantId_", "");
    }

    /**
     * Writes the same "Mybalance" file and "username" key as GeneralPref.setUsernameWordlink.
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

    /**
     * Uses the "prefBalance" file, not "Mybalance", so this phone is separate from GeneralPref's
     * phone.
     */
    public static void setPhone(String phone){
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("prefBalance", MODE_PRIVATE).edit();
        spEdit.putString("phone", phone);
        spEdit.apply();
    }

    public static String getPhone(){
        // The default is "0", whereas GeneralPref's phone getters default to "".
        return  MerchantApplication.getContext().getSharedPreferences("prefBalance", MODE_PRIVATE).
                getString("phone", "0");
    }

    /**
     * The dashboard text is stored whole in its own "dynamic_dashboard" file and returned as ""
     * before the first write.
     */
    public static void setDashboard(String text) {
        SharedPreferences.Editor spEdit = MerchantApplication.getContext().
                getSharedPreferences("dynamic_dashboard", MODE_PRIVATE).edit();
        spEdit.putString("dash_board", text);
        spEdit.apply();
    }

    public static String getDashboard() {
        return MerchantApplication.getContext().
                getSharedPreferences("dynamic_dashboard", MODE_PRIVATE).
                getString("dash_board", "");
    }

    /**
     * The "amount" file and key share one name, and getAmount returns "" when unset.
     */
    public static void setAmount(String amount) {
        SharedPreferences.Editor editor = MerchantApplication.getContext().
                getSharedPreferences("amount", MODE_PRIVATE).edit();
        editor.putString("amount", amount);
        editor.apply();
    }

    public static String getAmount() {
        return MerchantApplication.getContext().
                getSharedPreferences("amount", MODE_PRIVATE).
                getString("amount", "");
    }
}
