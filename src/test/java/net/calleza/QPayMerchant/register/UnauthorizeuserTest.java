/*
 * Registers terminals whose server status blocks them and checks which fragment MainActivityNew
 * puts in its main container and what text it shows. screenOf joins the fragment's simple class
 * name and the screen text with a space, so each test can check both in one string.
 */
package net.calleza.QPayMerchant.register;

import static org.junit.Assert.assertTrue;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.main.MainActivityNew;
import net.calleza.QPayMerchant.main.MainActivityNewTest;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class UnauthorizeuserTest {

    private static String screenOf(String termId, String securityCode) {
        AppDriver app = MainActivityNewTest.registered(termId, securityCode);
        app.find("call_icon");
        return ((MainActivityNew) app.current()).getSupportFragmentManager().findFragmentById(R.id.fragment)
                .getClass().getSimpleName() + " " + app.screen();
    }

    @Test
    public void anUnauthorizedMerchantSeesTheUnauthorizedScreen() {
        String screen = screenOf("10001003", "261538");
        // The trailing space in the prefix pins the exact class name: "Unauthorizeuser This
        // terminal..." passes, while a longer name such as "UnauthorizeuserOld ..." would not.
        assertTrue(screen, screen.startsWith("Unauthorizeuser ") && screen.contains("This terminal is not authorized."));
    }

    @Test
    public void aSuspendedMerchantSeesTheSuspendedScreen() {
        String screen = screenOf("10001004", "905472");
        assertTrue(screen, screen.startsWith("Suspendeduser ") && screen.contains("This terminal is suspended."));
    }
}
