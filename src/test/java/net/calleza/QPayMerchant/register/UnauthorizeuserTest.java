package net.calleza.QPayMerchant.register;

import static org.junit.Assert.assertEquals;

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
                .getClass().getSimpleName();
    }

    @Test
    public void anUnauthorizedMerchantSeesTheUnauthorizedScreen() {
        assertEquals("Unauthorizeuser", screenOf("10001003", "261538"));
    }

    @Test
    public void aSuspendedMerchantSeesTheSuspendedScreen() {
        assertEquals("Suspendeduser", screenOf("10001004", "905472"));
    }
}
