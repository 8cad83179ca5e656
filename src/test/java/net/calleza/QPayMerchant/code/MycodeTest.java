/*
 * Opens My Code and Settings from the drawer of the terminal registered as 10001001 and checks
 * what they show from its stored state.
 */
package net.calleza.QPayMerchant.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.main.MainActivityNewTest;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class MycodeTest {

    @Test
    public void showsMyCodeAndTheSettings() {
        AppDriver app = MainActivityNewTest.registered("10001001", "482915");
        app.tap("Open navigation drawer").tap("My Code");
        // A set drawable means the QR image was generated.
        assertNotNull(((ImageView) app.find("create_my_qrcode")).getDrawable());
        app.back().tap("Open navigation drawer").tap("Settings");
        assertEquals("Himal Grocery Store", ((TextView) app.find("name_setting")).getText().toString());
        // This is the same 15250.75 balance the unlocked dashboard shows in PasscodeFragmentTest.
        assertEquals("15250.75", ((TextView) app.find("balance_setting")).getText().toString());
        // The local access lock starts switched on.
        assertEquals(true, ((Switch) app.find("enable_local_acess")).isChecked());
    }
}
