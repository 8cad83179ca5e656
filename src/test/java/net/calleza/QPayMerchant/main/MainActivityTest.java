/*
 * Drives the older drawer host, MainActivity, through the groups and children of its expandable
 * navigation menu and checks which fragment or activity each entry shows. openDrawerAt opens the
 * drawer without animation and selects a group by its position in GROUPS, so GROUPS must keep the
 * menu's group order. The loop remembers the last tapped group and does not tap it again for the
 * next row of the same group, since tapping an open group header in an ExpandableListView
 * collapses it.
 */
package net.calleza.QPayMerchant.main;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import net.calleza.QPayMerchant.R;
import net.calleza.QPayMerchant.host.AppDriver;
import net.calleza.QPayMerchant.host.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;
import java.util.List;

@RunWith(AppTestRunner.class)
public class MainActivityTest {

    /**
     * Group headers in menu order. indexOf gives the group position used by setSelectedGroup and
     * getChild, and returns -1 for a name that is not listed.
     */
    private static final List<String> GROUPS = Arrays.asList("Home", "Recharge PIN", "Nearby Deals", "Request",
            "Transactions", "Personal", "About");

    /** Swipes the drawer open (its animation needs drawing, which the host does not do) and scrolls to the group. */
    public static void openDrawerAt(AppDriver app, String group) {
        ((DrawerLayout) app.find("drawer_layout")).openDrawer(GravityCompat.START, false);
        ((ExpandableListView) app.find("navigationmenu")).setSelectedGroup(GROUPS.indexOf(group));
        // Lets the opened drawer and the selection settle before the caller taps.
        app.waitIdle();
    }

    @Test
    public void eachDrawerItemOfTheOldHostOpensItsScreen() {
        AppDriver app = MainActivityNewTest.registered("10001001", "482915");
        // Starts the older host on top of the registered dashboard, so it reuses that
        // registration.
        app.start(new Intent(app.current(), MainActivity.class));
        // Each row holds the group label, the child label or null when the group opens a screen by
        // itself, and the simple class name expected afterwards. Rows of one group sit together,
        // except the last two rows, which return to groups already left.
        String[][] items = {{"Home", null, "MainFragmentNew"}, {"Recharge PIN", null, "RechargePin"}, {"Nearby Deals", null, "DealFragment"},
                {"Request", "Fund Request", "FundRequestFragment"}, {"Transactions", "Receipt", "ReceptionFragment"},
                {"Transactions", "Deposit History", "DepositHistoryFragment"}, {"Personal", "My Code", "Mycode"},
                {"Personal", "Notification", "NotificationViewer"}, {"About", "About Acme", "AboutUsFragment"},
                {"About", "Help & supports", "FaqFragment"}, {"About", "Contact Acme", "ContactUsFragment"},
                {"Request", "Load Balance", "LoadFundActivity"}, {"Transactions", "Transaction History", "HisstoryMain"}};
        // Group tapped for the previous row; it starts as null so the first row's group is always
        // tapped.
        String group = null;
        for (String[] item : items) {
            openDrawerAt(app, item[0]);
            if (!item[0].equals(group)) {
                app.tap(item[0]);
            }
            group = item[0];
            if (item[1] != null) {
                ExpandableListView list = (ExpandableListView) app.find("navigationmenu");
                int g = GROUPS.indexOf(item[0]);
                // Finds the child's index by comparing its label with the adapter's child objects,
                // then selects it with expansion on so the row is in view for the tap.
                for (int c = 0; c < list.getExpandableListAdapter().getChildrenCount(g); c++) {
                    if (item[1].equals(list.getExpandableListAdapter().getChild(g, c))) {
                        list.setSelectedChild(g, c, true);
                    }
                }
                app.waitIdle().tap(item[1]);
            }
            // Fragment entries replace R.id.fragment inside MainActivity, so their class is read
            // from there; other entries start a separate activity, and that activity's class is
            // compared instead.
            Activity now = app.current();
            assertEquals(item[2], now instanceof MainActivity ? ((MainActivity) now).getSupportFragmentManager()
                    .findFragmentById(R.id.fragment).getClass().getSimpleName() : now.getClass().getSimpleName());
            // Only a separate activity is left with back; fragment entries stay inside
            // MainActivity for the next row.
            if (!(now instanceof MainActivity)) {
                app.back();
            }
        }
    }
}
