// Stand-in for Google Maps: a platform map fragment; shows an empty view, hands out a stand-in map.
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class MapFragment extends Fragment {
  private final GoogleMap map = new GoogleMap();

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new FrameLayout(inflater.getContext());
  }

  /** Hands the map to the callback later on the main looper, after the caller's set-up. */
  public void getMapAsync(OnMapReadyCallback callback) {
    map.handTo(callback);
  }

  /** For the host: the map this fragment hands to the app. */
  public GoogleMap getGoogleMap() {
    return map;
  }
}
