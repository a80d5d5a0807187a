/*
 * A saved-state provider whose id, fixed at construction, picks which object's state is saved.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.savedstate.SavedStateRegistry;

public final class SwitchBundleSupplier implements SavedStateRegistry.SavedStateProvider {

   public final int id;

   public final Object target;

   public SwitchBundleSupplier(Object target, int id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final Bundle saveState() {
      int id = this.id;
      Object target = this.target;
      // Id 0 saves the activity's results. Every other id treats target as a SavedStateHandle, so
      // a mismatched target throws ClassCastException.
      switch(id) {
      case 0:
         return ComponentActivity.saveActivityResults((ComponentActivity)target);
      default:
         return SavedStateHandle.createSavedState((SavedStateHandle)target);
      }
   }
}
