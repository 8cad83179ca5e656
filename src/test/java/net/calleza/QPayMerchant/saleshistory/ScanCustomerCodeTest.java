package net.calleza.QPayMerchant.saleshistory;

import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.balance;
import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.registered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.google.android.gms.vision.CameraSource;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.main.MainActivityNew;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class ScanCustomerCodeTest {

    /** The camera first sees a customer with too little balance (refused), then one who can pay. */
    @Test
    public void scanningTheCustomersQrChargesOnlyACustomerWhoCanPay() {
        AppDriver app = registered();
        double before = balance(app);
        shadowOf(app.current().getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.start(new Intent(app.current(), ScanCustomerCode.class).putExtra("amount", 300.0));
        app.surface("barcode_scanner");
        CameraSource.scan("QR-C2003");
        app.waitIdle();
        assertTrue(app.screen(), app.screen().contains("balance: 300.0"));
        CameraSource.scan("QR-C2001");
        app.waitIdle();

        app.start(new Intent(app.current(), MainActivityNew.class));
        assertEquals(before + 300, balance(app), 0.001);
    }
}
