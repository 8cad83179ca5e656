package net.calleza.QPayMerchant.cards;

import android.widget.TextView;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.main.MainActivityNewTest;

/** Steps the card tests share, taken as a person would from the launcher. */
public final class CardSteps {
    public static final String VISA = "4111111111111111";
    static final String MASTER = "5500000000000004";

    private CardSteps() {
    }

    /** Registers the seeded full terminal, sets a PIN and stops on the dashboard. */
    public static AppDriver dashboard() {
        return MainActivityNewTest.registered("10001001", "482915").waitFor("merch_amount");
    }

    /**
     * From the dashboard: the card tile (no card yet: the manage-cards screen), add, "SCT Card",
     * then the card form with the first account type (Saving); stops on the registration's answer.
     */
    static AppDriver registerCard(AppDriver app, String number, String expiry) {
        app.tap("pay_card").tap("addDebiCard").item("cardRecyclerView", 1);
        app.type("card_number", number).type("date", expiry);
        app.tap("amount_pay").tap("DONE");
        return app.tap("reghister_card_process");
    }

    /** Registers the card and answers the success dialog: the card list of CardProfileMain. */
    public static AppDriver cardList(String number, String expiry) {
        return registerCard(dashboard(), number, expiry).tap("proceed_txt");
    }

    /** Taps the row's action (Verify Card / Balance Inq), enters the card PIN and waits for the polled answer. */
    public static AppDriver withPin(AppDriver app, String action, String pin, String answer) {
        return app.tap(action).type("enter_pin", pin).tap("proceed_pin_enter").waitFor(answer);
    }

    /** The wallet balance the dashboard shows after its refresh. */
    public static double wallet(AppDriver app) {
        return Double.parseDouble(text(app.menu("refresh"), "merch_amount"));
    }

    public static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }
}
