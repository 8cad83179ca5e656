// Stand-in for Google Maps: names a marker icon by its drawable resource; loads no bitmap.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
  private final int resourceId;

  BitmapDescriptor(int resourceId) {
    this.resourceId = resourceId;
  }

  /** For the host: the drawable resource the app chose for the icon. */
  public int getResourceId() {
    return resourceId;
  }
}
