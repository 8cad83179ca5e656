/*
 * Keeps balance figures as strings in the private "prefBalance" SharedPreferences file, with a
 * static getter and setter for each key, reached through MerchantApplication's context. Setters
 * write with apply(), which updates the in-memory copy at once and saves to disk in the
 * background, so a getter called right afterwards sees the new value. The wallet, deposit and hold
 * getters turn the text into a double rounded to two places. The available, bonus and reward
 * getters return the stored text unchanged.
 */
package net.calleza.QPayMerchant.util;

import android.content.Context;
import android.content.SharedPreferences;

public class BalancePref {
    public static String wallet;
    public static String deposite;
    public static String hold;
    public static String prefBalance;
    public static String available;


    /**
     * A missing key reads as "0.00" and gives 0.0, and "1234.567" gives 1234.57. Text that fails
     * to parse gives 0.0, because decimalFormateDouble catches the error.
     */
    public static double getWalletAmount() {
        SharedPreferences preferences= MerchantApplication.getContext().getSharedPreferences("prefBalance", Context.MODE_PRIVATE);
        String amount = preferences.getString("wallet","0.00");
        double data = new Decimalformate().decimalFormateDouble(amount);
        return data;
    }

    /**
     * Stores the text as given, with no check, so a malformed value only shows up later as 0.0
     * when it is read back.
     */
    public static void setWalletAmount(String amount) {
        SharedPreferences preferences= MerchantApplication.getContext().getSharedPreferences("prefBalance", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor= preferences.edit();
        editor.putString("wallet", amount);
        editor.apply();
    }

    /**
     * Follows the same rules as the wallet getter, under the key "deposite". The setter must use
     * the same spelling, or reads fall back to 0.0.
     */
    public static double getDepositeProgress() {
        SharedPreferences preferences= MerchantApplication.getContext().getSharedPreferences("prefBalance", Context.MODE_PRIVATE);
        String deposit = preferences.getString("deposite","0.00");
        double data = new Decimalformate().decimalFormateDouble(deposit);
        return data;
    }

    /**
     * Writes to the key "deposite", which getDepositeProgress reads.
     */
    public static void setDepositeProgress(String amount) {
        SharedPreferences preferences= MerchantApplication.getContext().getSharedPreferences("prefBalance", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor= preferences.edit();
        editor.putString("deposite", amount);
        editor.apply();
    }

    /**
     * Follows the same parsing rules and 0.0 fallback as the wallet getter.
     */
    public static double getHoldAmount() {
        SharedPreferences preferences= MerchantApplication.getContext().getSharedPreferences("prefBalance", Context.MODE_PRIVATE);
        String holdAmount = preferences.getString("hold","0.00");
        double data = new Decimalformate().decimalFormateDouble(holdAmount);
        return data;
    }

    public static void setHoldAmount(String amount) {
        SharedPreferences preferences= MerchantApplication.getContext().getSharedPreferences("prefBalance", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor= preferences.edit();
        editor.putString("hold", amount);
        editor.apply();
    }

    /**
     * Returns the raw text, or "0.00" when the key is absent, so callers must parse it themselves.
     */
    public static String getAvailableAmount() {
        SharedPreferences preferences= MerchantApplication.getContext().getSharedPreferences("prefBalance", Context.MODE_PRIVATE);
        String availableAmount = preferences.getString("available","0.00");
        return availableAmount;
    }
    public static void setAvailableAmount(String amount) {
        SharedPreferences preferences= MerchantApplication.getContext().getSharedPreferences("prefBalance", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor= preferences.edit();
        editor.putString("available", amount);
        editor.apply();
    }

    /**
     * The default here is "0" rather than "0.00", and the value is not rounded.
     */
    public static String getBonusAmount() {
        SharedPreferences preferences= MerchantApplication.getContext().getSharedPreferences("prefBalance", Context.MODE_PRIVATE);
        String bonusAmount = preferences.getString("bonus","0");

        return bonusAmount;
    }
    public static void setBonusAmount(String amount) {
        SharedPreferences preferences= MerchantApplication.getContext().getSharedPreferences("prefBalance", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor= preferences.edit();
        editor.putString("bonus", amount);
        editor.apply();
    }

    /**
     * Returns the raw text, or "0" when no reward point has been stored.
     */
    public static String getRewardPoint() {
        SharedPreferences preferences= MerchantApplication.getContext().getSharedPreferences("prefBalance", Context.MODE_PRIVATE);
        String rewardPoint = preferences.getString("reward","0");

        return rewardPoint;
    }
    public static void setRewardPoint(String rewardPoint) {
        SharedPreferences preferences= MerchantApplication.getContext().getSharedPreferences("prefBalance", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor= preferences.edit();
        editor.putString("reward", rewardPoint);
        editor.apply();
    }
}
