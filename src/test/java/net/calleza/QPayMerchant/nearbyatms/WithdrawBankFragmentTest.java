/*
 * Checks the withdrawal-bank list, hosted directly by the driver, at the shared test location:
 * branches are ordered nearest first, and touching one opens a detail screen that maps it.
 */
package net.calleza.QPayMerchant.nearbyatms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** No screen of the app hosts the bank list: the driver hosts it. */
@RunWith(AppTestRunner.class)
public class WithdrawBankFragmentTest {

    @Test
    public void listsTheWithdrawalBanksNearestFirstAndMapsOne() {
        AppDriver app = NearByAtmFragmentTest.registered("10001001", "482915", 27.7041, 85.3145);
        app.host(new WithdrawBankFragment());
        String screen = app.screen();
        assertTrue(screen, screen.indexOf("Kantipath") < screen.indexOf("Putalisadak"));

        // Index 1 is the second row, the farther of the two names checked, and its name becomes
        // the detail map's first marker title.
        app.touch("recycler", 1);
        assertEquals("WithdrawItemdetails", app.current().getClass().getSimpleName());
        assertEquals("Putalisadak", NearByAtmFragmentTest.map(app.current()).getMarkers().get(0).getTitle());
    }
}
