/*
 * Drives the deposit flow opened from requestMoney and checks it end to end: the bank and branch
 * pickers, the form fields, the confirmation screen and the success text. The first test also
 * checks the dashboard balance read afterwards. The second test checks that changing the bank
 * after a branch was picked makes the branch be picked again before the confirmation names the new
 * pair. Screens are checked through the text that screen() renders, so each assertion passes that
 * text as its failure message.
 */
package net.calleza.QPayMerchant.BankWithdraw;

import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.registered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class BankDepositTest {

    @Test
    public void depositsToAnyBankAccountThroughTheInterbankTransfer() {
        AppDriver app = registered().tap("requestMoney").grant().tap("deposit");
        // The bank list and the branch list both use the id bankRecyclerView, so index 1 picks the
        // second entry of whichever list is open.
        app.tap("bankNames").item("bankRecyclerView", 1).tap("branch_names").item("bankRecyclerView", 1);
        app.type("name", "Gita Rai").type("amount", "2500").type("account_number", "0402011200999")
                .type("mobile_number", "9841000099").type("remarksTextView", "Stock payment").tap("proceed");
        // The confirmation lists each field as an id and value pair, and both pairs must match the
        // index 1 picks.
        assertTrue(app.screen(), app.screen().contains("bankNameTextView: Annapurna Development Bank") && app.screen().contains("branchNameTextView: Putalisadak"));
        app.tap("done");
        assertTrue(app.screen(), app.screen().contains("Amount deposited to Annapurna Development Bank."));
        // The balance is compared as exact text, so the two-decimal format is checked along with
        // the amount.
        assertEquals("12750.75", ((TextView) app.tap("proceed_txt").find("merch_amount")).getText().toString());
    }

    @Test
    public void anotherBankAsksForItsOwnBranchAgain() {
        AppDriver app = registered().tap("requestMoney").grant().tap("deposit");
        app.tap("bankNames").item("bankRecyclerView", 1).tap("branch_names").item("bankRecyclerView", 1);
        // The bank at index 2 replaces the first pick after its branch was already chosen.
        app.tap("bankNames").item("bankRecyclerView", 2);
        app.type("name", "Gita Rai").type("amount", "2500").type("account_number", "0402011200999")
                .type("mobile_number", "9841000099").type("remarksTextView", "Stock payment").tap("proceed");
        // The old bank's branch must not carry over to the new bank.
        assertFalse(app.screen(), app.screen().contains("branchNameTextView: Putalisadak"));
        // Index 0 of the new bank's branch list is chosen before proceeding again.
        app.tap("branch_names").item("bankRecyclerView", 0).tap("proceed");
        assertTrue(app.screen(), app.screen().contains("bankNameTextView: Koshi Savings Bank") && app.screen().contains("branchNameTextView: Biratnagar Main"));
        app.tap("done");
        assertTrue(app.screen(), app.screen().contains("Amount deposited to Koshi Savings Bank."));
    }
}
