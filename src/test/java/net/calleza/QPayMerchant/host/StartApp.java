/*
 * Boots the app, then runs one command per line read from standard input until quit or the end of
 * input. After each command it prints what the command brought about, then the screen: intents
 * that left the app, snackbars, the newest toast, notifications not seen before, and a permission
 * request not yet announced. A command that throws prints its error, and the session goes on. The
 * sets and the toast counter are kept across commands so that each toast, notification and request
 * is reported once.
 */
package net.calleza.QPayMerchant.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import backend.SalesArea;

import com.google.android.gms.vision.CameraSource;

import net.calleza.QPayMerchant.merchant_databases.QpayMerchantDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * The start command's host (not a test): boots the app from its launcher and reads lines from
 * standard input, printing the screen after each, with the toasts, snackbars and notifications it
 * brought. Run by start.sh through JUnit, so that Robolectric hosts the app. Lines: tap ID|TEXT,
 * type ID TEXT, item ID N, long ID N, touch ID [N], pick ID N, scroll ID, back, menu ITEM_ID,
 * start ACTIVITY [KEY=VALUE ...], host FRAGMENT, allow, deny, gps LAT LNG, scan TEXT, pay QR_ID PIN,
 * wait, show, shot FILE.png, quit (the README says what each does).
 */
@RunWith(AppTestRunner.class)
public class StartApp {

    /** Rows a picker wheel (amountpicker.LoopView) shows at once. */
    private static final int WHEEL_ROWS = 7;

    @Test
    public void run() throws Exception {
        // The app is left to settle before the first screen is printed, so the launcher's start-up
        // work shows up in it.
        AppDriver app = AppDriver.launch().waitIdle();
        System.out.println(app.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        // Identity, not equality, decides what counts as seen: a new request for the same
        // permissions is a new object, so it is announced again.
        Set<ShadowActivity.PermissionsRequest> asked = Collections.newSetFromMap(new IdentityHashMap<>());
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Set<Notification> notified = Collections.newSetFromMap(new IdentityHashMap<>());
        // ShadowToast's count only grows over the session, so this holds how many toasts were
        // already reported.
        int toasts = 0;
        for (String line; (line = in.readLine()) != null; ) {
            // With a limit of 3, the third word keeps its inner spaces, so "type name John Smith"
            // types "John Smith".
            String[] words = line.trim().split("\\s+", 3);
            // Blank lines and lines starting with # are skipped before the echo, so they leave no
            // trace in the output.
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            app.step();
            try {
                switch (words[0]) {
                    case "tap":
                        // The rest of the line after "tap" is used, not words[1], so a text with
                        // spaces such as "tap Pay now" still matches.
                        app.tap(line.trim().substring(4).trim());
                        break;
                    case "type":
                        // "type ID" with no text passes an empty string.
                        app.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "item":
                        app.item(words[1], Integer.parseInt(words[2]));
                        break;
                    case "long":
                        app.longItem(words[1], Integer.parseInt(words[2]));
                        break;
                    case "touch":
                        // With an index the command touches that item, and without one it presses
                        // the view itself.
                        if (words.length > 2) {
                            app.touch(words[1], Integer.parseInt(words[2]));
                        } else {
                            app.press(words[1]);
                        }
                        break;
                    case "pick":
                        if (app.find(words[1]) instanceof Spinner) {
                            app.pick(words[1], Integer.parseInt(words[2]));
                        } else {
                            // A wheel turns by a row for each row's height the finger drags upwards: the
                            // height it asks for shows WHEEL_ROWS rows (the screen may show less of it).
                            View wheel = app.find(words[1]);
                            // Measuring with UNSPECIFIED gives the height the wheel asks for, not
                            // the height the screen left it.
                            wheel.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                            // For example, a measured height of 350 with no padding gives rows of
                            // 50, so "pick wheel 3" drags by -150, three rows upwards.
                            float row = (wheel.getMeasuredHeight() - wheel.getPaddingTop() - wheel.getPaddingBottom()) / (float) WHEEL_ROWS;
                            // The measure call replaced the size from layout, so a new layout pass
                            // is asked for to measure the wheel again inside its parent.
                            wheel.requestLayout();
                            app.drag(words[1], -Integer.parseInt(words[2]) * row);
                        }
                        break;
                    case "scroll":
                        app.scrollToEnd(words[1]);
                        break;
                    case "back":
                        app.key(KeyEvent.KEYCODE_BACK);
                        break;
                    case "menu":
                        app.menu(words[1]);
                        break;
                    case "start":
                        // The substring drops "start", leaving the activity name and its KEY=VALUE
                        // extras for intent().
                        app.start(intent(line.trim().substring(6).trim().split("\\s+")));
                        break;
                    case "host":
                        String name = words[1].startsWith(".") ? "net.calleza.QPayMerchant" + words[1] : words[1];
                        // The fragment class needs a public no-argument constructor, or this
                        // throws and is reported as an error.
                        app.host((Fragment) Class.forName(name).getConstructor().newInstance());
                        break;
                    case "allow":
                        app.grant();
                        break;
                    case "deny":
                        app.deny();
                        break;
                    case "gps":
                        Location here = new Location(LocationManager.GPS_PROVIDER);
                        here.setLatitude(Double.parseDouble(words[1]));
                        here.setLongitude(Double.parseDouble(words[2]));
                        here.setTime(System.currentTimeMillis());
                        shadowOf((LocationManager) RuntimeEnvironment.getApplication()
                                .getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
                        app.waitIdle();
                        break;
                    case "scan":
                        // Everything after "scan" is the scanned text, spaces included.
                        CameraSource.scan(line.trim().substring(5).trim());
                        app.waitIdle();
                        break;
                    case "pay":
                        System.out.println(pay(app, words[1], words[2]));
                        app.waitIdle();
                        break;
                    case "wait":
                        app.waitIdle();
                        break;
                    // Does nothing, so the output is just the reports and the screen below.
                    case "show":
                        break;
                    case "shot":
                        app.shot(new File(words[1]));
                        break;
                    case "quit":
                        // Leaving the loop ends the test, and so the session, as the end of input
                        // also does.
                        return;
                    default:
                        System.out.println("unknown command: " + words[0]);
                        // Skips everything below, so an unknown command prints no reports and no
                        // screen.
                        continue;
                }
                app.frames().browse();
            } catch (Throwable e) {
                System.out.println("error: " + e);
                app.waitIdle();
            }
            for (Intent external : app.external) {
                // Permission requests are left out here because the "asks for" line below
                // announces them.
                if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(external.getAction())) {
                    System.out.println("(left the app: " + external + ")");
                }
            }
            // The lists are cleared so that the next command reports only what it caused.
            app.external.clear();
            for (String snackbar : app.snackbars) {
                System.out.println("(snackbar: " + snackbar + ")");
            }
            app.snackbars.clear();
            // Only the newest toast's text is printed, even if one command showed several toasts.
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("(toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            for (Notification notification : shadowOf(notifications).getAllNotifications()) {
                // add is true only for a notification object not seen before, so each one is
                // printed once.
                if (notified.add(notification)) {
                    System.out.println("(notification: " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                            + ": " + notification.extras.getCharSequence(Notification.EXTRA_TEXT) + ")");
                }
            }
            // With no current activity there is nothing to ask from, and no request line is
            // printed.
            ShadowActivity.PermissionsRequest request = app.current() == null ? null
                    : shadowOf(app.current()).getLastRequestedPermission();
            if (request != null && asked.add(request)) {
                System.out.println("(asks for " + Arrays.toString(request.requestedPermissions) + ": allow or deny)");
            }
            System.out.println(app.screen());
        }
    }

    /**
     * The customer with this QR id and PIN pays what the merchant shows: the QR on screen, as the
     * customer's phone reads it (a terminal id, as the sale screen shows it, pays the sale that waits
     * there), or else the terminal's sale that waits for a customer. The server's reply.
     */
    private static String pay(AppDriver app, String qrId, String pin) {
        // The first shown image that holds QR text decides: a text of digits only is a terminal id
        // and pays that terminal's waiting sale, anything else pays the QR itself.
        for (View image : app.shown(view -> view instanceof ImageView)) {
            String qr = AppDriver.qrText((ImageView) image);
            if (qr != null) {
                return qr.matches("\\d+") ? SalesArea.customerPaysSale(qr, qrId, pin) : SalesArea.customerPaysQr(qr, qrId, pin);
            }
        }
        // When no QR is on screen, the sale that waits at this device's terminal id is paid.
        return SalesArea.customerPaysSale(new QpayMerchantDatabase(app.current()).getTermId(), qrId, pin);
    }

    /**
     * Builds an explicit intent for the named activity, where a leading dot is relative to the app
     * package as in "host". Each KEY=VALUE becomes an extra typed by its value: amount=12 gives
     * int 12, rate=1.5 gives double 1.5, ok=true gives a boolean, and name="12" gives the string
     * "12" without its quotes.
     */
    private static Intent intent(String[] words) {
        String name = words[0].startsWith(".") ? "net.calleza.QPayMerchant" + words[0] : words[0];
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), name));
        for (int i = 1; i < words.length; i++) {
            String[] pair = words[i].split("=", 2);
            String value = pair.length > 1 ? pair[1] : "";
            // The length check keeps a lone quote mark from counting as both ends, so such a value
            // falls through to a plain string.
            if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                intent.putExtra(pair[0], value.substring(1, value.length() - 1));
            } else if (value.matches("-?\\d+")) {
                intent.putExtra(pair[0], Integer.parseInt(value));
            } else if (value.matches("-?\\d+\\.\\d+")) {
                intent.putExtra(pair[0], Double.parseDouble(value));
            } else if (value.equals("true") || value.equals("false")) {
                intent.putExtra(pair[0], Boolean.parseBoolean(value));
            } else {
                // Any other value, and a KEY given without "=", whose value is empty, becomes a
                // string extra.
                intent.putExtra(pair[0], value);
            }
        }
        return intent;
    }
}
