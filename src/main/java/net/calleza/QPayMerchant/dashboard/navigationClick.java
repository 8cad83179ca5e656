/*
 * Callback with one method, run on a navigation button press, that passes no arguments.
 */
package net.calleza.QPayMerchant.dashboard;

public interface navigationClick {
    public void onNavigationButttonClick();
}
