/*
 * Checks the Recharge PIN list of a registered terminal. Deleting one row removes that PIN, and it
 * stays gone after leaving and reopening the screen. The menu's delete-all, once confirmed, leaves
 * no "pin_no:" row. Reopening through back() and navigate() each time shows that the deletions
 * persist, not just that the rows vanished from the list already on screen.
 */
package net.calleza.QPayMerchant.rechargePin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.main.MainActivityNewTest;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class RechargePinTest {

    @Test
    public void listsTheBoughtPinsDeletesOneThenAll() {
        AppDriver app = MainActivityNewTest.registered("10001001", "482915");
        app.navigate().tap("Recharge PIN");
        assertTrue(app.screen(), app.screen().contains("pin_no: 4820193756102938"));

        app.tap("delet");
        assertFalse(app.screen(), app.screen().contains("4820193756102938"));
        app.back().navigate().tap("Recharge PIN");
        assertFalse(app.screen(), app.screen().contains("4820193756102938"));
        assertTrue(app.screen(), app.screen().contains("pin_no: 6372819405617283"));

        app.menu("notification_delet").tap("proceed_txt");
        app.back().navigate().tap("Recharge PIN");
        assertFalse(app.screen(), app.screen().contains("pin_no:"));
    }
}
