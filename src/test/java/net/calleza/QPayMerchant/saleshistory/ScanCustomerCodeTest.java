package net.calleza.QPayMerchant.saleshistory;

import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.balance;
import static net.calleza.QPayMerchant.sale.SaleamountActivityTest.registered;
import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Intent;

import com.google.android.gms.vision.CameraSource;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class ScanCustomerCodeTest {

    /**
     * From the dashboard's sale screen the camera reads the customer's QR to charge NPR 300; OK on
     * the result goes back to the dashboard: how much its balance rose.
     */
    private static double chargedOnScanning(String customerQr) {
        return chargedOnScanning(customerQr, 1);
    }

    /** As above, with the code held before the camera for this many frames. */
    private static double chargedOnScanning(String customerQr, int frames) {
        AppDriver app = registered();
        double before = balance(app);
        app.allow(Manifest.permission.CAMERA).tap("sale");
        // Nothing in the app starts the scan screen: started as the start command's "start" does.
        app.start(new Intent(app.current(), ScanCustomerCode.class).putExtra("amount", 300.0)).waitIdle();
        for (int i = 0; i < frames; i++) {
            CameraSource.scan(customerQr);
        }
        app.waitFor("ok").tap("ok");
        assertEquals(app.screen(), "MainActivityNew", app.current().getClass().getSimpleName());
        return balance(app) - before;
    }

    @Test
    public void scanningTheCustomersQrChargesTheCustomer() {
        assertEquals(300, chargedOnScanning("QR-C2001"), 0.001);
    }

    @Test
    public void aCodeSeenInTwoFramesIsChargedOnce() {
        assertEquals(300, chargedOnScanning("QR-C2001", 2), 0.001);
    }

    @Test
    public void aCustomerWithTooLittleBalanceIsNotCharged() {
        assertEquals(0, chargedOnScanning("QR-C2003"), 0.001);
    }
}
