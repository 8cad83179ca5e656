// Stand-in for Play services tasks: an already complete task; listeners hear on the main looper.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * A task the stand-ins return already complete with a result. It never fails, so failure
 * listeners are accepted and never called. Success listeners are called on the main looper, after
 * the caller has finished adding them; one tied to an activity is skipped if that activity has
 * been destroyed by then.
 */
public class Task<T> {
  private final T result;

  /** Made by the stand-ins that return a task, complete with this result (which may be null). */
  public Task(T result) {
    this.result = result;
  }

  public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
    return addOnSuccessListener(null, listener);
  }

  public Task<T> addOnSuccessListener(
      final Activity activity, final OnSuccessListener<? super T> listener) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        if (activity == null || !activity.isDestroyed()) {
          listener.onSuccess(result);
        }
      }
    });
    return this;
  }

  public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
    return this;
  }
}
