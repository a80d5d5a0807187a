/*
 * Finishes a shown video ad in two ways. On completion it logs for an interstitial, or for a
 * rewarded ad it posts a reward callback with the ad unit's name and reward amount; other ad types
 * do nothing in notifyComplete. It also reports video completion as a tracking request that
 * carries location, reward, currency, ad id, cgn and, when given, timing. Both paths read the ad
 * unit fixed at construction.
 */
package app.ads3;

import androidx.activity.b0_2;
import chartboost.ad.Ad;
import l3.AdCallback;
import lf.Intrinsics;

public final class RewardedVideoCompletion implements AdCompletionHandler {
   public final AdUnitConfig adUnit;
   public final AdTypeConstants adType;
   public final VideoCompleteRequest completeRequest;
   public final SdkEventMarker impressionCallback;

   public RewardedVideoCompletion(AdUnitConfig adUnit, AdTypeConstants adType, VideoCompleteRequest completeRequest, SdkEventMarker impressionCallback) {
      Intrinsics.checkNotNullParameter(adUnit, "adUnit");
      Intrinsics.checkNotNullParameter(adType, "adType");
      Intrinsics.checkNotNullParameter(completeRequest, "completeRequest");
      Intrinsics.checkNotNullParameter(impressionCallback, "adUnitRendererImpressionCallback");
      this.adUnit = adUnit;
      this.adType = adType;
      this.completeRequest = completeRequest;
      this.impressionCallback = impressionCallback;
   }

   @Override
   public final void notifyComplete() {
      AdEventNotifier notifier;
      if (this.adType == AdTypeConstants.Interstitial.INSTANCE) {
         b0_2.v(VideoCompletionTags.TAG, "didCompleteInterstitial delegate used to be sent here");
      } else if (this.adType == AdTypeConstants.Rewarded.INSTANCE) {
         String name = this.adUnit.name;
         int rewardAmount = this.adUnit.rewardAmount;
         // The impression callback must be an AdUnitRenderer and its notifier an
         // AdCallbackNotifier, or the casts throw ClassCastException.
         notifier = ((AdUnitRenderer)this.impressionCallback).adEventNotifier;
         if (notifier != null) {
            AdCallbackNotifier callbackNotifier = (AdCallbackNotifier)notifier;
            Ad ad = callbackNotifier.ad;
            AdCallback callback = callbackNotifier.callback;
            // The reward callback runs on the notifier's handler, not on the caller's thread; with
            // no notifier, nothing is reported.
            callbackNotifier.handlerProvider.getHandler().post(new RewardCallbackTask(callback, ad, name, rewardAmount));
         }
      }

   }

   @Override
   public final void sendVideoComplete(String location, Float totalDuration, Float playbackTime) {
      Intrinsics.checkNotNullParameter(location, "location");
      String adId = this.adUnit.adId;
      String cgn = this.adUnit.cgn;
      int rewardAmount = this.adUnit.rewardAmount;
      String rewardCurrency = this.adUnit.rewardCurrency;
      // Ad id, cgn and currency must be non-null; if one is missing, the call throws before any
      // request is built.
      Intrinsics.checkNotNullParameter(adId, "adId");
      Intrinsics.checkNotNullParameter(cgn, "cgn");
      Intrinsics.checkNotNullParameter(rewardCurrency, "rewardCurrency");
      VideoCompleteCallback callback = new VideoCompleteCallback();
      VideoCompleteRequest request = this.completeRequest;
      // A new empty callback is attached to the shared request before each submission and replaces
      // any earlier one.
      request.callback = callback;

      request = this.completeRequest;
      TrackingRequest trackingRequest = new TrackingRequest("https://live.chartboost.com", "/api/video-complete", request.bodyBuilder.build(), 3, request, request.eventTracker);
      trackingRequest.put("location", location);
      trackingRequest.put("reward", rewardAmount);
      trackingRequest.put("currency-name", rewardCurrency);
      trackingRequest.put("ad_id", adId);
      trackingRequest.put("force_close", Boolean.FALSE);
      trackingRequest.put("cgn", cgn);
      // Timings are sent only when both are present, and each is divided by 1000, so 15000 and
      // 7500 become 15.0 and 7.5.
      if (totalDuration != null && playbackTime != null) {
         trackingRequest.put("total_time", totalDuration / (float)1000);
         trackingRequest.put("playback_time", playbackTime / (float)1000);
         // Debug trace: the log level is read and the message built, nothing is printed.
         int logLevel = Logger.level;
         String message = "TotalDuration: " + totalDuration + " PlaybackTime: " + playbackTime;
      }

      // The request is submitted through the network service held by the complete request.
      request.networkService.submit(trackingRequest);
   }
}
