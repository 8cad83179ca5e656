package net.calleza.QPayMerchant.saleshistory;

import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.registered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import backend.SalesArea;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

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
}
