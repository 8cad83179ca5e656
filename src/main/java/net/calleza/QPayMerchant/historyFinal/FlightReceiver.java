/*
 * Turns a download-complete broadcast into a notification that opens the downloaded PDF. onReceive
 * first unregisters the receiver. For the matching action, it then builds a content URI through
 * FileProvider and wraps a view intent in a PendingIntent. It posts the notification on channel
 * "channel_1", creating that channel on API 26 and later.
 */
package net.calleza.QPayMerchant.historyFinal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;

import net.calleza.QPayMerchant.R;

public class FlightReceiver extends BroadcastReceiver {

  /**
   * On API 26 and later, posting to "channel_1" needs this channel to exist. Creating it again
   * with the same id does not add a second channel.
   */
  private void createNotificationChannel(Context context) {
    // Create the NotificationChannel only on API 26+
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      CharSequence name = context.getString(R.string.channel_name);
      String description = context.getString(R.string.channel_description);
      int importance = NotificationManager.IMPORTANCE_DEFAULT;
      NotificationChannel channel = new NotificationChannel("channel_1", name, importance);
      channel.setDescription(description);
      // Register the channel with the system
      NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
      notificationManager.createNotificationChannel(channel);
    }
  }

  /**
   * Returns the launcher icon on every API level.
   */
  private static int getNotificationIcon() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
    }
    return R.mipmap.ic_launcher;
  }

  @Override
  public void onReceive(final Context ctxt, Intent intent) {
    try {
      // Runs before the action check, so this instance handles one broadcast. unregisterReceiver
      // throws if the receiver was not registered through a Context, and the catch then skips the
      // notification.
      ctxt.unregisterReceiver(this);
      if (intent.getAction().equals("net.calleza.QPayMerchant.DownloadComplete")) {

        final String flightName = intent.getStringExtra("flight");
        String filePath = intent.getStringExtra("filePath");

        createNotificationChannel(ctxt);
        Uri fileURI;
        // The authority is the package name plus ".provider" and must match a provider declared
        // for the app. Otherwise getUriForFile throws and no notification is posted.
        fileURI = FileProvider.getUriForFile(ctxt, ctxt.getApplicationContext().getPackageName() + ".provider", new File(filePath));
        Intent openFile = new Intent(Intent.ACTION_VIEW);
        openFile.setDataAndType(fileURI, "application/pdf");
        openFile.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Grants the opening app read access to the content URI.
        openFile.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        openFile.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

        // Request code 0 with FLAG_ONE_SHOT means the intent can be sent only once.
        PendingIntent resultIntent = PendingIntent.getActivity(ctxt, 0, openFile, PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(ctxt, "channel_1")
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setContentTitle("Download completed")
                .setSmallIcon(getNotificationIcon(), 2)
                .setContentText(flightName)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(resultIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          mBuilder.setColor(ContextCompat.getColor(ctxt, R.color.colorPrimary));
        }
        mBuilder.setDefaults(NotificationCompat.DEFAULT_LIGHTS | NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_SOUND);
        NotificationManager notificationManager = (NotificationManager) ctxt.getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses a fixed id of 0, so each new download notification replaces the previous one.
        notificationManager.notify(0, mBuilder.build());
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
