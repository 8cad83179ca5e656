/*
 * Locks the app from the drawer and unlocks it with the PIN, then checks the passcode screen that
 * asks for the PIN before the lock is turned back on. isFinishing or isDestroyed on the saved
 * dashboard activity shows that Lock closed it.
 */
package net.calleza.QPayMerchant.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.main.MainActivityNewTest;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class PasscodeFragmentTest {

    @Test
    public void locksAndUnlocksWithThePin() {
        AppDriver app = MainActivityNewTest.registered("10001001", "482915");
        Activity home = app.current();
        app.tap("Open navigation drawer").tap("Lock");
        assertTrue(home.isFinishing() || home.isDestroyed());

        // A fresh launch stands in for reopening the app, and the PIN screen comes first.
        app = AppDriver.launch();
        app.type("enter_code", "1234").tap("enter_code_button");
        assertEquals("MainActivityNew", app.current().getClass().getSimpleName());
        // Once unlocked, the dashboard loads the same balance again.
        assertEquals("15250.75", ((TextView) app.find("merch_amount")).getText().toString());
    }

    @Test
    public void aWrongPinKeepsTheLockAndWithTheLockOffTheItemAsksForThePin() {
        AppDriver app = MainActivityNewTest.registered("10001001", "482915");
        // The Settings switch turns the lock off, so Lock then asks for the PIN instead of
        // locking.
        app.tap("Open navigation drawer").tap("Settings").tap("enable_local_acess").back();
        app.tap("Open navigation drawer").tap("Lock");
        assertEquals("Set Passcode", ((TextView) app.find("title")).getText().toString());
        app.type("enter_code", "9999").tap("enter_code_button");
        // The wrong PIN shows up as the field's error, and the passcode screen stays.
        assertEquals("Wrong passcode", ((TextView) app.find("enter_code")).getError().toString());
        app.type("enter_code", "1234").tap("enter_code_button");

        // After the right PIN the lock is on again, so the next Lock closes this dashboard.
        Activity home = app.current();
        app.tap("Open navigation drawer").tap("Lock");
        assertTrue("the right PIN turns the lock on again", home.isFinishing() || home.isDestroyed());
    }
}
