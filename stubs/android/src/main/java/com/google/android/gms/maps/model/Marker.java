// Stand-in for Google Maps: a marker keeping its title, snippet, position and icon; drawn nowhere.
package com.google.android.gms.maps.model;

public final class Marker {
  private final LatLng position;
  private final String title;
  private final String snippet;
  private final BitmapDescriptor icon;
  private Object tag;

  /** Made by the stand-in map from the options the app passes to addMarker. */
  public Marker(MarkerOptions options) {
    this.position = options.position;
    this.title = options.title;
    this.snippet = options.snippet;
    this.icon = options.icon;
  }

  public String getTitle() {
    return title;
  }

  public String getSnippet() {
    return snippet;
  }

  public void setTag(Object tag) {
    this.tag = tag;
  }

  public Object getTag() {
    return tag;
  }

  /** For the host: where the marker stands. */
  public LatLng getPosition() {
    return position;
  }

  /** For the host: the icon the app chose, or null for the default one. */
  public BitmapDescriptor getIcon() {
    return icon;
  }
}
