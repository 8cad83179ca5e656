// Stand-in: the view-binding interface of the Android build tools, which no served package holds.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
