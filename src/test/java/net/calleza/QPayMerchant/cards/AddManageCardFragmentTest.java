/*
 * Registers a card, then reaches it again through the dashboard's load-balance list to verify it
 * with its PIN, read its balance and delete it. Each PIN step goes through CardSteps.withPin,
 * which waits for the polled answer before the test reads the dialog.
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
public class AddManageCardFragmentTest {

    @Test
    public void manageCardsVerifiesShowsTheBalanceAndDeletes() {
        // Two backs leave the card list for the dashboard, so the card is reopened through tile 4
        // of the load-fund list.
        AppDriver app = CardSteps.cardList(CardSteps.VISA, "12/2028").back().back();
        app.tap("loadBalance").item("loadFundRecyclerView", 4);

        withPin(app, "Verify Card", "1234", "proceed_txt");
        assertEquals("Card Verification Success!", text(app, "title"));
        app.tap("proceed_txt");
        withPin(app, "Balance Inq", "1234", "ok");
        String balance = text(app, "balance_card");
        // The balance must read NPR, whole units and exactly two decimals.
        assertTrue(balance, balance.matches("NPR \\d+\\.\\d\\d"));
        app.tap("ok");

        // Long-pressing the only card and confirming deletes it, which leaves the empty layout
        // visible.
        app.longItem("setting_list", 0).tap("proceed_txt");
        assertEquals(View.VISIBLE, app.find("emptyCardlayout").getVisibility());
    }
}
