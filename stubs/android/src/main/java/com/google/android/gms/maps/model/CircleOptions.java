// Stand-in for Google Maps: a circle the app adds to the map, kept as set; drawn nowhere.
package com.google.android.gms.maps.model;

public final class CircleOptions {
  private LatLng center;
  private double radius;
  private int strokeColor;
  private int fillColor;

  public CircleOptions() {
  }

  public CircleOptions center(LatLng center) {
    this.center = center;
    return this;
  }

  /** The radius in metres. */
  public CircleOptions radius(double radius) {
    this.radius = radius;
    return this;
  }

  public CircleOptions strokeColor(int color) {
    this.strokeColor = color;
    return this;
  }

  public CircleOptions fillColor(int color) {
    this.fillColor = color;
    return this;
  }

  /** For the host: the centre the app set. */
  public LatLng getCenter() {
    return center;
  }

  /** For the host: the radius in metres the app set. */
  public double getRadius() {
    return radius;
  }

  /** For the host: the stroke colour the app set. */
  public int getStrokeColor() {
    return strokeColor;
  }

  /** For the host: the fill colour the app set. */
  public int getFillColor() {
    return fillColor;
  }
}
