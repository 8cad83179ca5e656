/*
 * Checks the sales history screen reached from the old MainActivity host. After navigation item 6
 * and a back key, the sales tile must open SalesHistoryActivity listing two fixture sale amounts.
 * Its receive-payment menu then shows a QR that reads back as the terminal id.
 */
package net.calleza.QPayMerchant.saleshistory;

import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.registered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class SalesHistoryActivityTest {

    /** Home (back from About Us) → the sales tile: the terminal's sales are listed; the menu's QR holds the terminal id. */
    @Test
    public void theSalesTileListsTheSalesAndItsMenuShowsTheTerminalsQr() {
        AppDriver app = registered();
        app.start(new Intent(app.current(), MainActivity.class).putExtra("Check", 3)).waitIdle();
        app.child("navigationmenu", 6, 0).key(KeyEvent.KEYCODE_BACK).tap("pay_frame");
        assertEquals(app.screen(), "SalesHistoryActivity", app.current().getClass().getSimpleName());
        String screen = app.screen();
        assertTrue(screen, screen.contains("NPR 1250.00") && screen.contains("NPR 800.00"));

        app.menu("ic_receive_payment");
        // qrText reads the text held in the shown QR image, so the assert compares the decoded
        // text, not the drawable.
        assertEquals("10001001", app.qrText("qr_code"));
    }
}
