/*
 * Opens the add-card list from the dashboard and checks that its entry 2 leads to the card gateway
 * deposit screen.
 */
package net.calleza.QPayMerchant.cards;

import static net.calleza.QPayMerchant.cards.CardSteps.text;
import static org.junit.Assert.assertEquals;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class CardListFragmentTest {

    @Test
    public void visaMasterOpensTheCardGatewayDeposit() {
        AppDriver app = CardSteps.dashboard().tap("pay_card").tap("addDebiCard");
        assertEquals("Load via RuPaiya", text(app, "atmLabel"));
        app.item("cardRecyclerView", 2);
        assertEquals("Visa/Master Card", text(app, "title"));
        assertEquals("Visa/Master Card", text(app, "bankName"));
        // The result is unused; the test depends only on looking up the charge view itself.
        app.find("charge");
    }
}
