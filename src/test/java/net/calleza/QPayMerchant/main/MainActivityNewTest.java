/*
 * Checks that each entry of the new dashboard's navigation drawer opens the shared screen host
 * with the title expected for it, and that Home then shows the dashboard balance again. It also
 * provides registered, which the other test classes reuse to reach a registered dashboard with its
 * local PIN set.
 */
package net.calleza.QPayMerchant.main;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class MainActivityNewTest {

    /**
     * Walks the launch screen through registration with the terminal id and security code, then
     * enters local PIN 1234 twice and returns the driver on the screen the last tap leaves, which
     * later tests cast to the dashboard.
     */
    public static AppDriver registered(String termId, String securityCode) {
        AppDriver app = AppDriver.launch();
        app.type("term_id", termId).type("seco_code", securityCode).tap("Register");
        return app.type("pin_id", "1234").type("confirm_pin_id", "1234").tap("set_local_sec");
    }

    @Test
    public void eachDrawerItemOpensItsScreen() {
        AppDriver app = registered("10001001", "482915");
        // Each pair holds the drawer label to tap and the title the host must show; for some
        // entries the two differ.
        String[][] items = {{"Recharge PIN", "Recharge Pin"}, {"My Code", "My Code"}, {"Notifications", "Notification"},
                {"FAQ", "Help & Support"}, {"Contact Us", "Contact Us"}, {"Settings", "Settings"}, {"QPay Card", "WalletCo Card"}};
        for (String[] item : items) {
            app.tap("Open navigation drawer").tap(item[0]);
            // item[0] is the assertion message, so a failure names the drawer entry that opened
            // the wrong screen.
            assertEquals(item[0], "BillPayActivity", app.current().getClass().getSimpleName());
            assertEquals(item[1], ((TextView) app.current().findViewById(R.id.title)).getText().toString());
            // Back returns to the dashboard, so each iteration opens the drawer from the same
            // place.
            app.back();
        }
        app.tap("Open navigation drawer").tap("Home");
        assertEquals("15250.75", ((TextView) app.find("merch_amount")).getText().toString());
    }
}
