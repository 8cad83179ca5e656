package net.calleza.QPayMerchant.host;

import android.content.ComponentName;
import android.content.Intent;

import com.google.android.gms.vision.CameraSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * The start command's host (not a test): boots the app from its launcher and reads lines from
 * standard input, printing the screen after each. Run by start.sh through JUnit, so that
 * Robolectric hosts the app. Lines: tap ID|TEXT, type ID TEXT, item ID N, back, menu ITEM_ID,
 * start ACTIVITY [KEY=VALUE ...], scan TEXT, wait, show, shot FILE.png, quit.
 */
@RunWith(AppTestRunner.class)
public class StartApp {

    @Test
    public void run() throws Exception {
        AppDriver app = AppDriver.launch().waitIdle();
        System.out.println(app.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+", 3);
            if (words[0].isEmpty() || words[0].startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            try {
                switch (words[0]) {
                    case "tap":
                        app.tap(line.trim().substring(4).trim());
                        break;
                    case "type":
                        app.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "item":
                        app.item(words[1], Integer.parseInt(words[2]));
                        break;
                    case "back":
                        app.back();
                        break;
                    case "menu":
                        app.menu(words[1]);
                        break;
                    case "start":
                        app.start(intent(line.trim().substring(6).trim().split("\\s+")));
                        break;
                    case "scan":
                        CameraSource.scan(line.trim().substring(5).trim());
                        app.waitIdle();
                        break;
                    case "wait":
                        app.waitIdle();
                        break;
                    case "show":
                        break;
                    case "shot":
                        app.shot(new File(words[1]));
                        break;
                    case "quit":
                        return;
                    default:
                        System.out.println("unknown command: " + words[0]);
                        continue;
                }
            } catch (Throwable e) {
                System.out.println("error: " + e);
                app.waitIdle();
            }
            for (Intent external : app.external) {
                System.out.println("(left the app: " + external + ")");
            }
            app.external.clear();
            System.out.println(app.screen());
        }
    }

    private static Intent intent(String[] words) {
        String name = words[0].startsWith(".") ? "net.calleza.QPayMerchant" + words[0] : words[0];
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), name));
        for (int i = 1; i < words.length; i++) {
            String[] pair = words[i].split("=", 2);
            String value = pair.length > 1 ? pair[1] : "";
            if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                intent.putExtra(pair[0], value.substring(1, value.length() - 1));
            } else if (value.matches("-?\\d+")) {
                intent.putExtra(pair[0], Integer.parseInt(value));
            } else if (value.matches("-?\\d+\\.\\d+")) {
                intent.putExtra(pair[0], Double.parseDouble(value));
            } else if (value.equals("true") || value.equals("false")) {
                intent.putExtra(pair[0], Boolean.parseBoolean(value));
            } else {
                intent.putExtra(pair[0], value);
            }
        }
        return intent;
    }
}
