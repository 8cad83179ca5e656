// Stand-in for Google Maps: keeps the map controls the app turns on; draws no controls.
package com.google.android.gms.maps;

public final class UiSettings {
  private boolean myLocationButtonEnabled;

  UiSettings() {
  }

  public void setMyLocationButtonEnabled(boolean enabled) {
    myLocationButtonEnabled = enabled;
  }

  /** For the host: whether the app asked for the my-location button. */
  public boolean isMyLocationButtonEnabled() {
    return myLocationButtonEnabled;
  }
}
