/*
 * Verifies a registered card, checks its balance and deletes it on the card profile list, through
 * CardSteps' PIN helper that waits for the polled answer. Verification loads a small charge onto
 * the card. A failed verification leaves the row still offering Verify Card.
 */
package net.calleza.QPayMerchant.cards;

import static net.calleza.QPayMerchant.cards.CardSteps.text;
import static net.calleza.QPayMerchant.cards.CardSteps.withPin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class CardProfileMainTest {

    @Test
    public void verifiesByASmallChargeShowsTheBalanceAndDeletes() {
        AppDriver app = withPin(CardSteps.cardList(CardSteps.VISA, "12/2028"), "Verify Card", "1234", "proceed_txt");
        assertEquals("Card Verification Success!", text(app, "title"));
        assertTrue(text(app, "dialog_msg").contains("NPR 10.00 loaded"));
        app.tap("proceed_txt");

        withPin(app, "Balance Inq", "1234", "ok");
        String balance = text(app, "balance_card");
        assertTrue(balance, balance.matches("NPR \\d+\\.\\d\\d"));
        app.tap("ok");
        // The balance from the dialog must also appear on the card's row after the dialog closes.
        assertEquals(balance, text(app, "account_balance"));

        app.longItem("setting_list", 0).tap("proceed_txt");
        assertEquals("AddManage: no card left", View.VISIBLE, app.find("emptyCardlayout").getVisibility());
    }

    @Test
    public void aWrongAccountTypeIsRetriedWithTheOther() {
        // The card was registered with the first account type, Saving; success here shows the
        // other type was tried.
        AppDriver app = withPin(CardSteps.cardList(CardSteps.MASTER, "06/2027"), "Verify Card", "4321", "proceed_txt");
        assertEquals("Card Verification Success!", text(app, "title"));
        app.tap("proceed_txt");
        // After the retry the row shows the checking type and offers Balance Inq, so the card now
        // counts as verified.
        assertEquals("Checking account", text(app, "account_type"));
        assertEquals("Balance Inq", text(app, "balance_card"));
    }

    @Test
    public void aWrongPinFailsVerification() {
        AppDriver app = withPin(CardSteps.cardList(CardSteps.VISA, "12/2028"), "Verify Card", "9999", "proceed_txt");
        assertEquals("Card Verification Failure!", text(app, "title"));
        assertEquals("Incorrect PIN.", text(app, "dialog_msg"));
        app.tap("proceed_txt");
        // A failed verification leaves the row's action as Verify Card.
        assertEquals("Verify Card", text(app, "balance_card"));
    }
}
