/*
 * Robolectric tests of the ads shown during a game. startGame adds one player, opens the
 * current-game screen for that player and drains the main looper. Billing shadows switch between
 * unpaid, paid and buying, to check the banner and its remove-ads button. A TestScheduler and a
 * planted Timber tree count interstitial requests as scores are entered, and a rewarded ad
 * requested at once must reward exactly once.
 */
package com.vanniktech.feature.ads

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.ads.AdView
import com.vanniktech.feature.billing.BuyingRxBilling
import com.vanniktech.feature.billing.PaidRxBilling
import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity
import com.vanniktech.feature.jalnerex.jalnerexDependencies
import com.vanniktech.jalnerex.R
import com.vanniktech.jalnerex.launchMainActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class AdsTest {
  /**
   * Runs all posted main-thread work; each click needs it before its effects can be asserted.
   */
  private fun idle() = shadowOf(Looper.getMainLooper()).idle()

  /** Starts a game of one player, as a replay does. */
  private fun startGame(): Activity {
    val main = launchMainActivity()
    val player = main.jalnerexDependencies.database.addPlayer("Ann", 0xFFE53935.toInt())
    val intent = Intent(main, JalnerexCurrentGameActivity::class.java).putStringArrayListExtra("arg-player-ids", arrayListOf(player.id))
    val game = Robolectric.buildActivity(JalnerexCurrentGameActivity::class.java, intent).setup().get()
    idle()
    return game
  }

  /**
   * Child 0 is the AdView and child 1 the remove-ads button; without a buying shadow, clicking the
   * button leaves both children in place.
   */
  @Test fun unpaidTheCurrentGameShowsTheBannerPlaceholderWithItsRemoveAdsButton() {
    val banner = startGame().findViewById<BannerView>(R.id.bannerView)
    assertTrue(banner.isShown)
    assertTrue(banner.getChildAt(0) is AdView)
    val removeAds = banner.getChildAt(1) as Button
    assertEquals(banner.context.getString(R.string.ads_remove), removeAds.text)
    removeAds.performClick()
    idle()
    assertEquals(2, banner.childCount)
  }

  @Config(shadows = [PaidRxBilling::class], instrumentedPackages = ["billing"])
  @Test fun paidTheBannerIsGone() {
    assertFalse(startGame().findViewById<BannerView>(R.id.bannerView).isShown)
  }

  /**
   * BuyingRxBilling records the product ids bought; after the click the banner must have removed
   * all its children.
   */
  @Config(shadows = [BuyingRxBilling::class], instrumentedPackages = ["billing"])
  @Test fun theRemoveAdsButtonStartsThePurchaseAndPurchasedClearsTheBanner() {
    val banner = startGame().findViewById<BannerView>(R.id.bannerView)
    banner.getChildAt(1).performClick()
    idle()
    assertEquals(listOf("remove_ads_in_app"), BuyingRxBilling.purchases)
    assertEquals(0, banner.childCount)
  }

  @Test fun theInterstitialShowsAfterTheAdFreeScoresAndThenOncePerInterval() {
    val scheduler = TestScheduler()
    // Routes computation-scheduler work to the TestScheduler so time can be advanced by hand; the
    // handler is cleared at the end.
    RxJavaPlugins.setComputationSchedulerHandler { scheduler }
    val shown = mutableListOf<String>()
    val tree = object : Timber.Tree() {
      override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (message.endsWith("Requesting to show interstitial ad")) shown += message
      }
    }
    Timber.plant(tree)
    val game = startGame()
    // Enters one score per row. The third, with no time advanced, brings no new ad, while the
    // fourth, after 105 s of virtual time, brings the second.
    val counts = listOf(R.id.onesSpinner, R.id.twosSpinner, R.id.threesSpinner, R.id.foursSpinner).map { spinner ->
      if (spinner == R.id.foursSpinner) scheduler.advanceTimeBy(105, TimeUnit.SECONDS)
      game.findViewById<View>(spinner).performClick()
      idle()
      (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 2, 0)
      // triggerActions runs tasks already due on the TestScheduler without moving its clock.
      scheduler.triggerActions()
      idle()
      shown.size
    }
    // The game's start and the first score are the two ad-free totals of one player.
    assertEquals(listOf(0, 1, 1, 2), counts)
    // Removing the tree and the scheduler handler keeps them out of later tests.
    Timber.uproot(tree)
    RxJavaPlugins.setComputationSchedulerHandler(null)
  }

  @Test fun aRewardedAdAskedForWhileItIsStillLoadingIsShownOnce() {
    val activity = launchMainActivity()
    var rewards = 0
    // show is called right after creation, while the ad is still loading; one reward after idling
    // means the request was kept and served once.
    activity.getAdsDelegateFactory().create().createRewardedInterstitial(activity, "key").show({ rewards++ }, {})
    idle()
    assertEquals(1, rewards)
  }
}
