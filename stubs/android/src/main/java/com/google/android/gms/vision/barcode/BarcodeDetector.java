// Stand-in for Play services vision: reads no images; the stand-in camera hands it the codes.
package com.google.android.gms.vision.barcode;

import android.content.Context;

import com.google.android.gms.vision.Detector;

public final class BarcodeDetector extends Detector<Barcode> {
  private BarcodeDetector() {
  }

  public static class Builder {
    public Builder(Context context) {
    }

    /** Accepted and dropped: the stand-in camera hands over whatever code the host says it sees. */
    public Builder setBarcodeFormats(int formats) {
      return this;
    }

    public BarcodeDetector build() {
      return new BarcodeDetector();
    }
  }
}
