/*
 * Covers first-time registration: the terminal id and security code are sent, and a local PIN is
 * typed twice and confirmed. The app must then land on MainActivityNew with the fixture merchant's
 * balance and drawer name. A second test feeds a QR read by the camera stub into the terminal-id
 * field. A third checks that a rejected security code shows the server's message text.
 */
package net.calleza.QPayMerchant.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.widget.TextView;

import com.google.android.gms.vision.CameraSource;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class RegisterActivityTest {

    @Test
    public void registersSetsAPinAndShowsTheDashboard() {
        AppDriver app = AppDriver.launch();
        app.type("term_id", "10001001").type("seco_code", "482915").tap("Register");
        app.type("pin_id", "1234").type("confirm_pin_id", "1234").tap("set_local_sec");

        assertEquals("MainActivityNew", app.current().getClass().getSimpleName());
        // The balance is compared as the exact shown string, so a change in its formatting, such
        // as grouping separators, fails here even if the amount is the same.
        assertEquals("15250.75", ((TextView) app.find("merch_amount")).getText().toString());
        TextView drawerName = app.current().findViewById(R.id.userNameDrawer);
        assertEquals("Himal Grocery Store", drawerName.getText().toString());
    }

    /** The camera reads the terminal's QR (as My Code shows it) into the terminal id. */
    @Test
    public void theScanFillsTheTerminalId() {
        AppDriver app = AppDriver.launch().allow(Manifest.permission.CAMERA).tap("scan_click");
        CameraSource.scan("10001001");
        assertEquals("10001001", ((TextView) app.waitIdle().find("term_id")).getText().toString());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        AppDriver app = AppDriver.launch();
        app.type("term_id", "10001001").type("seco_code", "000000").tap("Register");
        assertTrue(app.screen(), app.screen().contains("Wrong security code."));
    }
}
