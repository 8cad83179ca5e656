// Stand-in for Play services: the status code the stand-in availability check answers with.
package com.google.android.gms.common;

public final class ConnectionResult {
  public static final int SUCCESS = 0;

  private ConnectionResult() {
  }
}
