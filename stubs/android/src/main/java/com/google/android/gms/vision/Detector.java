// Stand-in for Play services vision: passes what the stand-in camera sees to the processor.
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {
  public interface Processor<T> {
    void release();

    void receiveDetections(Detections<T> detections);
  }

  /** What was found in one frame, keyed by an id for each item. */
  public static class Detections<T> {
    private final SparseArray<T> detectedItems;

    Detections(SparseArray<T> detectedItems) {
      this.detectedItems = detectedItems;
    }

    public SparseArray<T> getDetectedItems() {
      return detectedItems;
    }
  }

  private Processor<T> processor;

  protected Detector() {
  }

  public void setProcessor(Processor<T> processor) {
    this.processor = processor;
  }

  /** Called by the stand-in camera; does nothing while no processor is set. */
  void deliver(Detections<T> detections) {
    if (processor != null) {
      processor.receiveDetections(detections);
    }
  }
}
