// Stand-in for Google Maps: the callback that receives the map once a map fragment has made it.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
  void onMapReady(GoogleMap googleMap);
}
