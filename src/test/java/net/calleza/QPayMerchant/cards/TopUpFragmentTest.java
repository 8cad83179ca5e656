/*
 * Tops the wallet up from a registered card and measures the change by refreshing the dashboard
 * balance before and after. topUp verifies the card first and returns the wallet's rise.
 */
package net.calleza.QPayMerchant.cards;

import static net.calleza.QPayMerchant.cards.CardSteps.text;
import static net.calleza.QPayMerchant.cards.CardSteps.wallet;
import static net.calleza.QPayMerchant.cards.CardSteps.withPin;
import static org.junit.Assert.assertEquals;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class TopUpFragmentTest {

    /** Registers and verifies the card, then tops the wallet up from it; returns the wallet's rise. */
    private static double topUp(AppDriver app, String pin, String amount, String answer) {
        // Verification must succeed first; the two backs then return to the dashboard, where
        // wallet reads the balance.
        withPin(app, "Verify Card", pin, "proceed_txt").tap("proceed_txt").back().back();
        double before = wallet(app);
        // The first entry of listView1 is the card just verified.
        app.tap("pay_card").tap("+").tap("top_off_neaw").item("listView1", 0);
        app.type("amount_pay", amount).type("card_pin_id", pin).tap("done_button_id").waitFor("proceed_txt");
        assertEquals(answer, text(app, "title"));
        app.tap("proceed_txt").back();
        // Returns the balance after minus the balance before, so a failed top-up gives 0.
        return wallet(app) - before;
    }

    @Test
    public void topsTheWalletUpFromAVerifiedCard() {
        AppDriver app = CardSteps.cardList(CardSteps.VISA, "12/2028");
        // Loading 500 from the card raises the wallet by exactly 500.
        assertEquals(500.0, topUp(app, "1234", "500", "Topup Success!"), 0.001);
    }

    @Test
    public void tooLittleOnTheCardLoadsNothing() {
        AppDriver app = CardSteps.cardList(CardSteps.MASTER, "06/2027");
        // A top-up of 5000 from this card ends in failure and leaves the wallet unchanged.
        assertEquals(0.0, topUp(app, "4321", "5000", "Topup Failure!"), 0.001);
    }
}
