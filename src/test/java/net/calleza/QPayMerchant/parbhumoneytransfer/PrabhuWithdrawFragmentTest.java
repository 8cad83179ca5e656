/*
 * Checks the remittance agent list, hosted directly by the driver. Agents come nearest first with
 * their distance, and a far agent is left out. The search box filters by name regardless of letter
 * case, and the call button dials the agent that is listed.
 */
package net.calleza.QPayMerchant.parbhumoneytransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.nearbyatms.NearByAtmFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;

/** No screen of the app hosts the agents list: the driver hosts it. */
@RunWith(AppTestRunner.class)
public class PrabhuWithdrawFragmentTest {

    @Test
    public void listsTheAgentsNearestFirstSearchesAndDialsOne() {
        AppDriver app = NearByAtmFragmentTest.registered("10001001", "482915", 27.7041, 85.3145);
        app.host(new PrabhuWithdrawFragment());
        String screen = app.screen();
        assertTrue(screen, screen.indexOf("Asan Money Point") < screen.indexOf("Baneshwor Remit Centre"));
        // The screen text pairs the distance view's id with its text; the nearest agent is 0.52 Km
        // from the set location.
        assertTrue(screen, screen.contains("item_distance: 0.52 Km") && !screen.contains("Dharan Remit Agent"));

        // Upper-case BANESH still matches the mixed-case name, and the nearer agent drops out of
        // the list.
        app.type("searchView", "BANESH");
        assertTrue(app.screen(), !app.screen().contains("Asan Money Point"));
        app.tap("item_makecall");
        // The only agent left is the one dialled.
        Intent call = app.external.get(app.external.size() - 1);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:9801000007", call.getDataString());
    }
}
