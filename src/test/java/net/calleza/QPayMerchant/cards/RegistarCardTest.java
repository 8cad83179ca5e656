/*
 * Registers a card through CardSteps.registerCard, then reads the answer dialog and the card row
 * the registration creates.
 */
package net.calleza.QPayMerchant.cards;

import static net.calleza.QPayMerchant.cards.CardSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class RegistarCardTest {

    @Test
    public void registersACardThatThenWaitsForVerification() {
        AppDriver app = CardSteps.registerCard(CardSteps.dashboard(), CardSteps.VISA, "12/2028");
        assertEquals("Card Register Success!", text(app, "title"));
        app.tap("proceed_txt");
        assertEquals("Himalayan Commercial Bank", text(app, "bank_name"));
        // Only the last four digits of the number, 1111, stay visible, after a leading space.
        assertEquals(" XXXX - XXXX - XXXX - 1111", text(app, "card_number"));
        // Saving is the first account type, the one registerCard picks.
        assertEquals("Saving account", text(app, "account_type"));
        assertEquals("Verify Card", text(app, "balance_card"));
    }

    @Test
    public void aCardTheBankDoesNotKnowIsRefused() {
        // The number is the same as above, but with another expiry the bank's records do not
        // match, so registration fails.
        AppDriver app = CardSteps.registerCard(CardSteps.dashboard(), CardSteps.VISA, "11/2029");
        assertEquals("Card Registration Failure!", text(app, "title"));
        assertTrue(app.screen(), text(app, "dialog_msg").contains("do not match"));
    }
}
