/*
 * Bridge command that restores full volume on the ad shown by the bridge's impression, and it
 * always returns Unit. A missing impression is logged, a missing tracker is skipped without a log,
 * and any exception while unmuting is caught and logged.
 */
package app.ads3;

import androidx.activity.b0_2;
import kf.Function0;
import lf.Lambda;
import xe.Unit;

public final class UnmuteVideoCommand extends Lambda implements Function0 {
   public final NativeBridge bridge;

   public UnmuteVideoCommand(NativeBridge bridge) {
      super(0);
      this.bridge = bridge;
   }

   @Override
   public final Object invoke() {
      ImpressionHandle impression = this.bridge.impression;
      Unit result;
      if (impression != null) {
         ViewabilityTracker tracker = ((AdUnitRenderer)impression).viewabilityTracker;
         if (tracker != null) {
            try {
               // Restore full volume on the view that plays the ad.
               AdViewBase view = tracker.controller.view;
               // A video view first notifies its volume observer and then sets the player volume
               // to 1.0; any other view gets its volume field set and a VOLUME_CHANGE event
               // tracked.
               if (view instanceof VideoAdView) {
                  VideoAdView videoView = (VideoAdView)view;
                  VolumeObserver volumeObserver = videoView.volumeObserver;
                  if (volumeObserver != null) {
                     volumeObserver.onVolumeChanged();
                  }

                  ((VideoPlayer)videoView.player).setVolume(1.0F);
               } else {
                  view.volume = 1.0F;
                  view.trackEvent(PlayerEvent.VOLUME_CHANGE);
               }
            } catch (Exception e) {
               b0_2.q(BridgeCommandTags.TAG, "Invalid unmute video command");
            }
         }

         result = Unit.INSTANCE;
      } else {
         result = null;
      }

      // result stays null only when the impression is missing.
      if (result == null) {
         b0_2.k("NativeBridgeCommand", "Impression interface is missing in template unmute video");
      }

      return Unit.INSTANCE;
   }
}
