package net.calleza.QPayMerchant.saleshistory;

import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.awaitOnline;
import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.registered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import backend.SalesArea;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.activityDailog.ActivityDailog;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.share.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppTestRunner.class)
public class GenerateMyQRCodeTest {

    /** Sale by Alipay QR: the server's QR for the amount is shown, and a customer can pay it once. */
    @Test
    public void theAlipayQrForTheAmountIsShownAndPaidOnce() {
        AppDriver app = registered("10001005", "118406");
        app.tap("sale").type("amount", "500").tap("ali_pay");
        assertEquals("GenerateMyQRCode", app.current().getClass().getSimpleName());
        assertNotNull(((ImageView) app.find("iv_qr_code")).getDrawable());
        String qr = app.current().getIntent().getStringExtra("qr");

        assertTrue(SalesArea.customerPaysQr(qr, "QR-C2002", "0000").contains("Wrong PIN."));
        String paid = SalesArea.customerPaysQr(qr, "QR-C2002", "1470");
        assertTrue(qr + " " + paid, paid.contains("\"00\""));
        assertTrue(SalesArea.customerPaysQr(qr, "QR-C2002", "1470").contains("Unknown QR code."));
    }

    /**
     * Sale by UnionPay QR: the shown QR names the merchant stored at activation and the amount; a
     * customer who scans it pays, and the terminal is told.
     */
    @Test
    public void theUnionPayQrNamesTheMerchantAndItsPaymentIsAnnounced() {
        int seen = SalesArea.socketRegistrations("10001005");
        AppDriver app = registered("10001005", "118406");
        awaitOnline(app, "10001005", seen);
        app.tap("sale").type("amount", "500").tap("union_pay");
        String qr = app.qrText("iv_qr_code");
        assertTrue(qr, qr.contains("5916Asan Money Point") && qr.contains("5403500"));

        String paid = SalesArea.customerPaysQr(qr, "QR-C2002", "1470");
        assertTrue(qr + " " + paid, paid.contains("\"00\""));
        // The socket.io event comes in real time.
        for (int i = 0; i < 100 && !(app.current() instanceof ActivityDailog); i++) {
            AppDriver.sleep(100);
            app.waitIdle();
        }
        assertTrue(app.screen(), app.current() instanceof ActivityDailog);
        TextView amount = ShadowDialog.getLatestDialog().findViewById(R.id.balance);
        assertEquals(app.screen(), "500.00", amount.getText().toString());
    }

    /** Two "validating" events within a minute leave one validating dialog on the QR, not two. */
    @Test
    public void aSecondValidatingEventLeavesOneValidatingDialog() {
        AppDriver app = registered("10001005", "118406");
        app.tap("sale").type("amount", "500").tap("union_pay");
        // The socket's "validating" message, as SalesService passes it on.
        SalesService.notifyActivity();
        SalesService.notifyActivity();
        app.waitIdle();
        assertEquals(app.screen(), 2, app.windows().size());
    }

    /** A validating event after the QR screen was covered and shown again still shows the dialog. */
    @Test
    public void aValidatingEventAfterTheScreenReturnsShowsTheDialog() {
        AppDriver app = registered("10001005", "118406");
        app.tap("sale").type("amount", "500").tap("union_pay");
        app.start(new Intent(app.current(), ShareActivity.class)).back();
        SalesService.notifyActivity();
        app.waitIdle();
        assertEquals(app.screen(), 2, app.windows().size());
    }
}
