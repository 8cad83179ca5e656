/*
 * Checks, on a fresh Robolectric database, that no registration is present at first, and that one
 * stored merchant row and registration flag are then read back by the getters.
 */
package net.calleza.QPayMerchant.merchant_databases;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QpayMerchantDatabaseTest {

    @Test
    public void registeringStoresTheMerchantRowAndTheFlag() {
        QpayMerchantDatabase db = new QpayMerchantDatabase(RuntimeEnvironment.getApplication());
        // A fresh database has no registration, so the check reports 0.
        assertEquals(0, db.checkRegData());

        db.insertFriendList("M1", "T100", "5411", "9800000001", "Corner Shop", "APP1", "0", "F");
        db.insertRegFlag("1");

        // After the row and the flag are inserted the check reports 1, and each getter returns the
        // matching argument passed to insertFriendList.
        assertEquals(1, db.checkRegData());
        assertEquals("Corner Shop", db.getMerchantName());
        assertEquals("9800000001", db.getMerchantCell());
        assertEquals("T100", db.getTermId());
        assertEquals("APP1", db.getAppId());
    }
}
