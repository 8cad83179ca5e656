// Stand-in for Google Maps: keeps what the app sets so that its own code runs; renders nothing.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A map that draws nothing. It keeps the markers, circles, camera position, listeners and flags
 * the app sets; the getters marked "for the host" are the stand-in's view for a host program and
 * are not part of what the app calls.
 */
public final class GoogleMap {
  public interface InfoWindowAdapter {
    View getInfoWindow(Marker marker);

    View getInfoContents(Marker marker);
  }

  public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
  }

  private final List<Marker> markers = new ArrayList<>();
  private final List<CircleOptions> circles = new ArrayList<>();
  private final UiSettings uiSettings = new UiSettings();
  private CameraPosition cameraPosition;
  private boolean myLocationEnabled;
  private InfoWindowAdapter infoWindowAdapter;
  private OnMarkerClickListener onMarkerClickListener;

  GoogleMap() {
  }

  /** Hands this map to the callback later on the main looper, after the caller's set-up. */
  void handTo(final OnMapReadyCallback callback) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        callback.onMapReady(GoogleMap.this);
      }
    });
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(options);
    markers.add(marker);
    return marker;
  }

  public void addCircle(CircleOptions options) {
    circles.add(options);
  }

  /** Moves the camera at once; there is no animation to wait for. */
  public void animateCamera(CameraUpdate update) {
    cameraPosition = update.position;
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public void setMyLocationEnabled(boolean enabled) {
    myLocationEnabled = enabled;
  }

  public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
    infoWindowAdapter = adapter;
  }

  public void setOnMarkerClickListener(OnMarkerClickListener listener) {
    onMarkerClickListener = listener;
  }

  /** For the host: the markers added so far, oldest first. */
  public List<Marker> getMarkers() {
    return Collections.unmodifiableList(markers);
  }

  /** For the host: the circles added so far, oldest first. */
  public List<CircleOptions> getCircles() {
    return Collections.unmodifiableList(circles);
  }

  /** For the host: where the app last moved the camera, or null before any move. */
  public CameraPosition getCameraPosition() {
    return cameraPosition;
  }

  /** For the host: whether the app turned on the my-location layer. */
  public boolean isMyLocationEnabled() {
    return myLocationEnabled;
  }

  /** For the host: the info window adapter the app set last, or null. */
  public InfoWindowAdapter getInfoWindowAdapter() {
    return infoWindowAdapter;
  }

  /** For the host: the marker click listener the app set last, or null; call it to tap a marker. */
  public OnMarkerClickListener getOnMarkerClickListener() {
    return onMarkerClickListener;
  }
}
