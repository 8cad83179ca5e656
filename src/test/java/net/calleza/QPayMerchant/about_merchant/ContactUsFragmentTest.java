/*
 * Checks the Contact Us and About screens, whose texts come from the backend, for the terminal
 * registered as 10001001. The call button's intent is read from the driver's list of external
 * intents instead of starting a dialer.
 */
package net.calleza.QPayMerchant.about_merchant;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.main.MainActivityNewTest;
import net.calleza.QPayMerchant.main.MainActivityTest;
import net.calleza.QPayMerchant.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class ContactUsFragmentTest {

    @Test
    public void showsAboutAndContactFromTheServer() {
        AppDriver app = MainActivityNewTest.registered("10001001", "482915");
        app.tap("Open navigation drawer").tap("Contact Us");
        assertEquals("01-4411223", ((TextView) app.find("phone")).getText().toString());
        assertEquals("support@payments.example", ((TextView) app.find("email")).getText().toString());
        app.tap("contact_us_call_phone");
        // The newest entry in app.external is the intent the call button sent, so the last index
        // is read.
        assertEquals(Intent.ACTION_DIAL, app.external.get(app.external.size() - 1).getAction());

        // Going back and starting MainActivity afresh gives a drawer in which openDrawerAt can
        // reach the About entry.
        app.back().start(new Intent(app.current(), MainActivity.class));
        MainActivityTest.openDrawerAt(app, "About");
        app.tap("About").tap("About Acme");
        assertEquals(true, ((TextView) app.find("about_us")).getText().toString().startsWith("The merchant app takes wallet"));
    }
}
