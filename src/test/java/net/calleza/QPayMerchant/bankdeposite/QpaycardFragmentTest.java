/*
 * Toggles the merchant card from the drawer's card screen and checks the backend's confirmation in
 * both directions. The same enable_card button activates an inactive card and, once it is active,
 * deactivates it; in between, the status label reads Deactivate Card.
 */
package net.calleza.QPayMerchant.bankdeposite;

import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.registered;
import static org.junit.Assert.assertTrue;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class QpaycardFragmentTest {

    @Test
    public void switchesTheMerchantCardOnAndOff() {
        AppDriver app = registered().tap("Open navigation drawer").tap("QPay Card");
        assertTrue(app.screen(), app.screen().contains("card_no: XXXX-XXXX-XXXX-4821") && app.screen().contains("exp_date: 09/29"));
        app.tap("enable_card");
        assertTrue(app.screen(), app.screen().contains("Your QPay card ending with 4821 activated successfully."));

        // Reopening the screen reloads the card's status after the activation.
        app.tap("proceed_txt").tap("Open navigation drawer").tap("QPay Card");
        assertTrue(app.screen(), app.screen().contains("card_status: Deactivate Card"));
        app.tap("enable_card");
        assertTrue(app.screen(), app.screen().contains("Your QPay card ending with 4821 deactivated successfully."));
    }
}
