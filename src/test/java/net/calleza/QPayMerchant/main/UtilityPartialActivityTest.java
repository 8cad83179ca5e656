/*
 * Checks the utility button on the partial dashboard, which first asks for a four-digit password
 * on a code screen. The right code opens the utility list. A wrong code keeps the code screen with
 * an error message, and back from there returns to the dashboard.
 */
package net.calleza.QPayMerchant.main;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class UtilityPartialActivityTest {

    @Test
    public void opensTheUtilityListAfterTheMerchantsPassword() {
        AppDriver app = MainActivityNewTest.registered("10001002", "739164");
        app.tap("utility_bttn");
        // split with an empty pattern yields one string per character, so this taps 2, 4, 6 and 8
        // in order.
        for (String digit : "2468".split("")) {
            app.tap(digit);
        }
        assertEquals("UtilityPartialActivity", app.current().getClass().getSimpleName());
        for (String name : new String[]{"Mobile", "TV", "Internet"}) {
            // find fails on a missing view, so each category name must be on the list screen.
            app.find(name);
        }
        // The adapter holds four rows, although only three names are checked by text.
        assertEquals(4, ((RecyclerView) app.find("utility_recyclerview")).getAdapter().getItemCount());
    }

    @Test
    public void aWrongPasswordKeepsTheGateAndBackLeavesTheList() {
        AppDriver app = MainActivityNewTest.registered("10001002", "739164");
        // Four taps of 1 complete a four-digit code that is wrong for this terminal.
        app.tap("utility_bttn").tap("1").tap("1").tap("1").tap("1");
        assertEquals("NormalNumberCodeViewExampleActivity", app.current().getClass().getSimpleName());
        assertEquals("Wrong password, try again", ((TextView) app.find("input_code_result_textView")).getText().toString());
        app.back();
        assertEquals("MainActivityNew", app.current().getClass().getSimpleName());
    }
}
