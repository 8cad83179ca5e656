// Stand-in for Play services location: answers from Android's own LocationManager, with no fusing.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {
  private final Context context;

  FusedLocationProviderClient(Context context) {
    this.context = context;
  }

  /**
   * The newest last known location over all the providers the LocationManager lists, or null
   * when none has one or the app may not read them.
   */
  public Task<Location> getLastLocation() {
    Location newest = null;
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    if (manager != null) {
      try {
        for (String provider : manager.getAllProviders()) {
          Location location = manager.getLastKnownLocation(provider);
          if (location != null && (newest == null || location.getTime() > newest.getTime())) {
            newest = location;
          }
        }
      } catch (SecurityException e) {
        newest = null;
      }
    }
    return new Task<>(newest);
  }
}
