/*
 * Checks the partial dashboard a terminal gets and how a refresh follows changes to the backend's
 * merchant row. serverMerchant edits that row, so each test saves the old value and restores it in
 * a finally block, which keeps the row unchanged for later tests even when an assertion fails.
 */
package net.calleza.QPayMerchant.main;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class PartialMerchantMainFragmentTest {

    /** Sets a value of the merchant's row in the running backend's state and returns the old one. */
    static Object serverMerchant(String termId, String key, Object value) throws Exception {
        // The row's type is not referenced here, so its get and put are looked up by name and
        // called reflectively; getMethod throws if the row lacks either one.
        Object row = AppDriver.serverRow("merchants", "term_id", termId);
        Object old = row.getClass().getMethod("get", String.class).invoke(row, key);
        row.getClass().getMethod("put", String.class, Object.class).invoke(row, key, value);
        return old;
    }

    @Test
    public void showsThePartialDashboardWithTheBalanceAndRefreshesIt() throws Exception {
        AppDriver app = MainActivityNewTest.registered("10001002", "739164");
        assertEquals("PartialMerchantMainFragment", ((MainActivityNew) app.current()).getSupportFragmentManager()
                .findFragmentById(net.calleza.QPayMerchant.R.id.fragment).getClass().getSimpleName());
        assertEquals("3200.00", ((TextView) app.find("merch_amount")).getText().toString());
        // 3450.5 is stored as a number, and after the refresh the field shows it with two
        // decimals, 3450.50.
        Object old = serverMerchant("10001002", "wallet_amount", 3450.5);
        try {
            app.menu("refresh");
            assertEquals("3450.50", ((TextView) app.find("merch_amount")).getText().toString());
        } finally {
            serverMerchant("10001002", "wallet_amount", old);
        }
    }

    @Test
    public void aDashboardTurnedFullOnTheServerOpensTheFullDashboard() throws Exception {
        AppDriver app = MainActivityNewTest.registered("10001002", "739164");
        // With dashboard set to F on the server, the next refresh is expected to replace the
        // partial fragment with the full one.
        Object old = serverMerchant("10001002", "dashboard", "F");
        try {
            app.menu("refresh");
        } finally {
            // Restored before the assertion, so the row is reset even if the fragment check fails.
            serverMerchant("10001002", "dashboard", old);
        }
        assertEquals("MainFragmentNew", ((MainActivityNew) app.current()).getSupportFragmentManager()
                .findFragmentById(net.calleza.QPayMerchant.R.id.fragment).getClass().getSimpleName());
    }
}
