// Stand-in for Play services vision: one code read by the stand-in camera.
package com.google.android.gms.vision.barcode;

public class Barcode {
  public static final int QR_CODE = 256;

  /** The text of the code. */
  public String displayValue;

  public Barcode() {
  }
}
