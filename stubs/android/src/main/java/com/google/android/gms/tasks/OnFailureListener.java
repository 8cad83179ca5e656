// Stand-in for Play services tasks: told the exception of a task that failed.
package com.google.android.gms.tasks;

public interface OnFailureListener {
  void onFailure(Exception e);
}
