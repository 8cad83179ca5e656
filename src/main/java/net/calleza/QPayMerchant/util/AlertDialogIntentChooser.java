package net.calleza.QPayMerchant.util;

import android.content.DialogInterface;

/**
 * App chooser dialog for opening a downloaded file.
 */
public class AlertDialogIntentChooser {

    /**
     * Told which app the user picked, or that the chooser was cancelled.
     */
    public interface AlertDialogDelegate {
        void onItemSelected(String pkgName, String appName);

        void onDialogCancelled(DialogInterface dialog);
    }
}
