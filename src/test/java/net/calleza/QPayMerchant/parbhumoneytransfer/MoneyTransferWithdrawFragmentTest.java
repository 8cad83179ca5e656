/*
 * Checks the withdrawal-code list opened through BillPayActivity with id withdrawalPin. A terminal
 * with withdrawals sees its amount while the code stays hidden until View PIN is tapped. A
 * terminal with none sees the empty layout.
 */
package net.calleza.QPayMerchant.parbhumoneytransfer;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import net.calleza.QPayMerchant.Billpayment.BillPayActivity;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.nearbyatms.NearByAtmFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class MoneyTransferWithdrawFragmentTest {

    @Test
    public void listsTheTerminalsWithdrawalCodesOnly() {
        AppDriver app = NearByAtmFragmentTest.registered("10001001", "482915", 27.7041, 85.3145);
        // The id extra selects the withdrawal-code list inside the shared host.
        app.start(new Intent(app.current(), BillPayActivity.class).putExtra("id", "withdrawalPin")).waitIdle();
        String screen = app.screen();
        // The amount is shown while the code text is still hidden.
        assertTrue(screen, !screen.contains("48213390") && screen.contains("2000.00"));
        app.tap("View PIN");
        assertTrue(app.screen(), app.screen().contains("48213390"));
    }

    @Test
    public void aTerminalWithoutWithdrawalsSeesTheEmptyList() {
        // A second terminal, placed at its own location, has no withdrawal codes, so the first
        // terminal's code must not appear in its list.
        AppDriver app = NearByAtmFragmentTest.registered("10001002", "739164", 27.7154, 85.3123);
        app.start(new Intent(app.current(), BillPayActivity.class).putExtra("id", "withdrawalPin")).waitIdle();
        String screen = app.screen();
        assertTrue(screen, !screen.contains("48213390") && app.find("withdrawal_layout").isShown());
    }
}
