/*
 * Forwards activity lifecycle events to the IronSource SDK. Resume and pause call
 * IronSource.onResume and onPause with the stored activity, and all other events are ignored.
 * Events are acted on only when the source is an Activity.
 */
package app.ads;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui2.BaseActivity;

import com.ironsource.mediationsdk.IronSource;

public final class IronSourceLifecycleObserver implements LifecycleEventObserver {
  public final BaseActivity activity;

  public IronSourceLifecycleObserver(BaseActivity baseActivity) {
    activity = baseActivity;
  }

  @Override
  public void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
    final BaseActivity activity = this.activity;
    if (source instanceof Activity) {
      switch (event) {
        case ON_RESUME:
          // The stored activity is passed, not source, so registering this observer on another
          // owner would still report this activity.
          IronSource.onResume(activity);
          break;
        case ON_PAUSE:
          IronSource.onPause(activity);
          break;
        default:
          break;
      }
    }
  }
}
