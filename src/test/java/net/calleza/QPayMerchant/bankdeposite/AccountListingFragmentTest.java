/*
 * Links, verifies and removes a bank account through the drawer's deposit screens, and holds the
 * steps BankDepositOTPFragmentTest reuses. accountAdded registers and reaches the form, add fills
 * it, pick turns a picker wheel and verifyWith submits a test amount picked on it. The right test
 * amount comes from the backend's BankArea for ACCOUNT, so a test can pick it or any other. The
 * last test reads the app's own SQLite table to check the stored date.
 */
package net.calleza.QPayMerchant.bankdeposite;

import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.registered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import java.util.Calendar;
import java.util.function.Predicate;

import backend.BankArea;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.main.MainActivity;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class AccountListingFragmentTest {

    /**
     * Account linked in every test here; its last four digits, 0777, are what the masked list
     * shows.
     */
    static final String ACCOUNT = "0401019900777";

    /** Registers, opens the drawer's Deposit (the bank accounts) and links the first bank's first branch account. */
    static AppDriver accountAdded() {
        return accountAdded(registered());
    }

    static AppDriver accountAdded(AppDriver app) {
        // A fresh MainActivity puts the drawer menu that the next step opens onto the current
        // screen.
        app.start(new Intent(app.current(), MainActivity.class));
        return add(app.child("navigationmenu", 3, 2));
    }

    private static AppDriver add(AppDriver app) {
        // Each picker is confirmed as soon as it opens, so the first bank and its first branch are
        // taken.
        app.tap("add_account").tap("bank_name").tap("btn_confirm").tap("bank_branch").tap("btn_confirm");
        // The number is typed into both the account field and its confirmation field, which must
        // agree.
        app.type("bank_accno", ACCOUNT).type("bank_accno_confirm", ACCOUNT).type("bank_amount_name", "Himal Grocery Store");
        return app.tap("bank_deposit").tap("proceed_txt");
    }

    /** Turns the picker wheel of the field row by row until the field shows a wanted value, as a person does. */
    static AppDriver pick(AppDriver app, String field, Predicate<String> wanted) {
        // At most ten turns, and row 0 confirms the wheel unmoved; row 3, for example, drags up
        // three sevenths of the picker_month view's height. That view is dragged whatever field is
        // passed. If no row matches, the loop ends after ten tries and leaves the caller's
        // assertions to fail.
        for (int row = 0; row < 10 && !wanted.test(((TextView) app.find(field)).getText().toString()); row++) {
            app.tap(field).drag("picker_month", -row * app.find("picker_month").getHeight() / 7f).tap("btn_confirm");
        }
        return app;
    }

    static AppDriver verifyWith(AppDriver app, Predicate<String> amount) {
        // The first tap opens the verification form, and the second submits the amount picked on
        // it.
        return pick(app.tap("verify_account"), "amount", amount).tap("verify_account");
    }

    @Test
    public void addsVerifiesAndDeletesABankAccount() {
        AppDriver app = verifyWith(accountAdded(), BankArea.statementTestAmount(ACCOUNT)::equals);
        assertTrue(app.screen(), app.screen().contains("Bank Verification Success!"));
        String list = app.tap("proceed_txt").screen();
        // Once verified, the row shows the masked number and a deposit button and no longer offers
        // verification.
        assertTrue(list, list.contains("XXXX-XXXX-XXXX-0777") && list.contains("deposite_amount") && !list.contains("verify_account"));

        // Long-pressing the row and confirming removes the account; the empty text shows the list
        // has no rows left.
        app.longItem("account_list", 0).tap("proceed_txt");
        assertTrue(app.screen(), app.screen().contains("No accounts yet"));
    }

    @Test
    public void aSecondWrongTestAmountDeletesTheAccount() {
        AppDriver app = accountAdded();
        String right = BankArea.statementTestAmount(ACCOUNT);
        // Blank text does not count as wrong, so pick keeps turning until a real amount other than
        // the right one shows.
        Predicate<String> wrong = amount -> !amount.isEmpty() && !amount.equals(right);
        verifyWith(app, wrong);
        assertTrue(app.screen(), app.screen().contains("Bank Verification Failure!"));
        verifyWith(app.tap("proceed_txt"), wrong);
        // The second wrong amount hits the retry limit, and the account is removed from the list.
        assertTrue(app.screen(), app.screen().contains("Maximum Retry Reached!"));
        assertTrue(app.tap("proceed_txt").screen(), app.screen().contains("No accounts yet"));
        // Unlinked on the server too: the same account can be linked again.
        assertTrue(add(app).screen(), app.screen().contains("XXXX-XXXX-XXXX-0777"));
    }

    @Test
    public void storesTheDateThreeDaysOnWithItsCalendarMonth() {
        AppDriver app = accountAdded();
        Calendar date = Calendar.getInstance();
        // The stored account_date must match the day three days ahead of now.
        date.add(Calendar.DATE, 3);
        try (Cursor row = new QpayMerchantDatabase(app.current()).getReadableDatabase().rawQuery("select account_date from account", null)) {
            row.moveToFirst();
            // Stored as day/month/year without leading zeros; Calendar.MONTH counts from zero,
            // hence the +1.
            assertEquals(date.get(Calendar.DATE) + "/" + (date.get(Calendar.MONTH) + 1) + "/" + date.get(Calendar.YEAR), row.getString(0));
        }
    }
}
