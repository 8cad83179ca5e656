/*
 * Holds the shared login, balance and card helpers that other bill tests reuse, and tests two
 * payment paths from the payment sheet. A mobile top-up paid from the wallet must lower the
 * dashboard balance by 50 and leave a quick-pay record in the local database. A card payment with
 * a wrong PIN must fail, and a card the backend does not know must be removed from the local
 * Profile table. The card rows are written straight into the database before the sheet is opened.
 */
package net.calleza.QPayMerchant.Billpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.calleza.QPayMerchant.R;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.main.MainActivityNewTest;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class BillpayListTest {

    public static AppDriver registered() {
        // The shared merchant login used by the bill tests in this and other classes.
        return MainActivityNewTest.registered("10001001", "482915");
    }

    /** The wallet balance the dashboard shows. */
    public static double balance(AppDriver app) {
        // Parses the dashboard text as a double, so it works only while merch_amount is on screen
        // and holds a plain number.
        return Double.parseDouble(((TextView) app.find("merch_amount")).getText().toString());
    }

    /** Taps card n of the payment sheet (0 is the wallet). */
    public static void tapCard(AppDriver app, int n) {
        RecyclerView cards = (RecyclerView) app.find("bill_pay_card");
        // The row must be scrolled into view and laid out before it has a view holder.
        // findViewHolderForAdapterPosition returns null for an unbound position, and the click
        // would then throw.
        cards.scrollToPosition(n);
        app.waitIdle();
        // The click goes to the inner creditCardView of the row, and the second waitIdle lets the
        // sheet react before the caller continues.
        cards.findViewHolderForAdapterPosition(n).itemView.findViewById(R.id.creditCardView).performClick();
        app.waitIdle();
    }

    @Test
    public void aTopUpPaidFromTheWalletLowersTheBalanceAndIsKeptForQuickPay() {
        AppDriver app = registered();
        double before = balance(app);
        app.tap("pay_mobile").type("phone", "9801234567").tap("confirm");
        // The sheet shows the wallet balance with two decimals, e.g. 15250.75 becomes NPR
        // 15250.75. String.format uses the default locale, so a locale with comma decimals would
        // change the expected text.
        assertEquals(String.format("NPR %.2f", before), ((TextView) app.find("qpay_balance_paymentFriend")).getText().toString());
        app.tap("bill_through_qpay").tap("proceed_txt");
        assertTrue(app.screen(), app.screen().contains("Bill Payment Success!"));
        app.tap("proceed_txt");
        // The top-up must lower the balance by exactly 50, within a 0.001 tolerance for doubles.
        assertEquals(before - 50, balance(app), 0.001);
        // The stored quick-pay entry is looked up by the number and the code 201, and the call
        // must return 1.
        assertEquals(1, new QpayMerchantDatabase(app.current()).isQuickExit("9801234567", "201"));
    }

    @Test
    public void aCardPaymentWithAWrongPinFailsAndAnUnknownCardIsDeleted() {
        AppDriver app = registered();
        QpayMerchantDatabase db = new QpayMerchantDatabase(app.current());
        db.insertProfile("VISA", "1228", "1111", "V", "Visa", "https://storage.example/visa.png", "4111111111111111", "credit");
        app.tap("pay_mobile").type("phone", "9841234567").tap("confirm");
        // A PIN of 9999 is sent, and the driver waits for the wrong-PIN message.
        app.item("bill_pay_card", 0).type("enter_pin", "9999").tap("proceed_pin_enter").waitFor("Wrong card PIN.");
        app.tap("proceed_txt");

        // A second card row, one the backend does not know, is added beside the first.
        db.insertProfile("VISA", "1230", "7777", "V", "Other", "https://storage.example/visa.png", "4000000000007777", "credit");
        app.tap("pay_mobile").type("phone", "9841234567").tap("confirm");
        app.item("bill_pay_card", 1).type("enter_pin", "1234").tap("proceed_pin_enter").waitFor("Card Not Found!");
        // Only one of the two inserted rows remains in Profile, so the unknown card was removed
        // locally.
        assertEquals(1, db.getReadableDatabase().rawQuery("select * from Profile", null).getCount());
    }
}
