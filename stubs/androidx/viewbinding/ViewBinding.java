// Stand-in for androidx.viewbinding (Android Gradle Plugin's view binding runtime), which is
// served only by Google's repository and can't be had here. Only what the bindings call.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
