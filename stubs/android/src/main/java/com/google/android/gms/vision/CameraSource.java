// Stand-in for Play services vision: no camera; the host says what it sees through scan().
package com.google.android.gms.vision;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.SurfaceHolder;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows nothing on the surface it is started on. Between start and stop it is "started", and
 * scan() hands the host's text as one barcode to the detector of every started camera.
 */
public class CameraSource {
  private static final List<CameraSource> started = new ArrayList<>();

  private final Detector<?> detector;

  private CameraSource(Detector<?> detector) {
    this.detector = detector;
  }

  /** Marks the camera started; the surface is left untouched. */
  public void start(SurfaceHolder surfaceHolder) throws IOException {
    runOnMainLooper(new Runnable() {
      @Override
      public void run() {
        if (!started.contains(CameraSource.this)) {
          started.add(CameraSource.this);
        }
      }
    });
  }

  public void stop() {
    runOnMainLooper(new Runnable() {
      @Override
      public void run() {
        started.remove(CameraSource.this);
      }
    });
  }

  /** Stops the camera for good. */
  public void release() {
    stop();
  }

  /**
   * For the host: says what the camera sees next. On the main looper, a Detections holding one
   * Barcode whose displayValue is this text goes to the processor of each barcode detector fed by
   * a started camera, once per detector.
   */
  public static void scan(final String text) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        Set<Detector<?>> detectors = new LinkedHashSet<>();
        for (CameraSource source : started) {
          if (source.detector instanceof BarcodeDetector) {
            detectors.add(source.detector);
          }
        }
        for (Detector<?> detector : detectors) {
          Barcode barcode = new Barcode();
          barcode.displayValue = text;
          SparseArray<Barcode> items = new SparseArray<>();
          items.put(0, barcode);
          @SuppressWarnings("unchecked")
          Detector<Barcode> barcodeDetector = (Detector<Barcode>) detector;
          barcodeDetector.deliver(new Detector.Detections<>(items));
        }
      }
    });
  }

  /** Keeps the list of started cameras to the main thread, where scan() reads it. */
  private static void runOnMainLooper(Runnable runnable) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      new Handler(Looper.getMainLooper()).post(runnable);
    }
  }

  public static class Builder {
    private final Detector<?> detector;

    public Builder(Context context, Detector<?> detector) {
      this.detector = detector;
    }

    /** Accepted and dropped: there are no frames to size. */
    public Builder setRequestedPreviewSize(int width, int height) {
      return this;
    }

    /** Accepted and dropped: there is no lens to focus. */
    public Builder setAutoFocusEnabled(boolean enabled) {
      return this;
    }

    public CameraSource build() {
      return new CameraSource(detector);
    }
  }
}
