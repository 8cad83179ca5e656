/*
 * Checks buying a recharge PIN from the wallet. The RechargeFragment's confirm button is clicked
 * directly and the payment is made from the wallet. Afterwards the pin table holds the bought PIN
 * with its serial, the balance has dropped by the amount, and the drawer's PIN list shows the new
 * PIN.
 */
package net.calleza.QPayMerchant.phonepay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import net.calleza.QPayMerchant.Billpayment.BillpayListTest;
import net.calleza.QPayMerchant.Billpayment.phonepay.RechargeFragment;
import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;
import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class PhonePayActivityTest {

    @Test
    public void anEPinBoughtFromTheWalletIsStoredWithItsSerialAndListed() {
        AppDriver app = BillpayListTest.registered();
        double before = BillpayListTest.balance(app);
        app.tap("pay_mobile").tap("Recharge PIN");
        // Looks through the host's fragments so that only the RechargeFragment's own confirm
        // button is clicked.
        for (Fragment fragment : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RechargeFragment) {
                fragment.getView().findViewById(R.id.confirm).performClick();
            }
        }
        // bill_through_qpay picks the wallet as the source and proceed_txt confirms the payment.
        app.waitIdle().tap("bill_through_qpay").tap("proceed_txt");
        assertTrue(app.screen(), app.screen().contains("Bill Payment Success!"));
        // Reads the app's local pin table directly to see what the purchase stored.
        Cursor pins = new QpayMerchantDatabase(app.current()).getReadableDatabase()
                .rawQuery("select title, amount, pn, sn from pin", null);
        assertTrue(pins.moveToFirst());
        // The title, amount, PIN number and serial of the first row, joined with spaces.
        assertEquals("NTC 100.00 7391046285019374 NTC100-000001",
                pins.getString(0) + " " + pins.getString(1) + " " + pins.getString(2) + " " + pins.getString(3));
        app.tap("proceed_txt");
        // The balance falls by the 100 paid; the 0.001 delta absorbs floating-point rounding.
        assertEquals(before - 100, BillpayListTest.balance(app), 0.001);
        // The drawer's list of bought PINs shows it too.
        assertTrue(app.navigate().tap("Recharge PIN").screen(), app.screen().contains("pin_no: 7391046285019374"));
    }
}
