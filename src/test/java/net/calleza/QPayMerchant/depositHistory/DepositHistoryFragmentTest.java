/*
 * Opens the deposit history from MainActivity's drawer for a registered terminal and checks that a
 * known deposit appears on screen.
 */
package net.calleza.QPayMerchant.depositHistory;

import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.registered;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class DepositHistoryFragmentTest {

    @Test
    public void theDrawersDepositHistoryListsTheDepositsToTheLinkedAccount() {
        AppDriver app = registered();
        // The "Check" extra goes in as the test found it needed to reach this screen.
        app.start(new Intent(app.current(), MainActivity.class).putExtra("Check", 3));
        // Opens the drawer, expands group 4 and taps child 2, both counted from 0.
        app.child("navigationmenu", 4, 2);
        String screen = app.screen();
        // The whole screen dump is the failure message.
        assertTrue(screen, screen.contains("NPR 2000.00") && screen.contains("Himalayan Commercial Bank"));
    }
}
