/*
 * Shows a dismissible card pointing to an iOS version of the app. The decision is made each time
 * the view is attached: the first attach time is stored, and the card appears only for non-debug
 * builds with an iOS link for this package, no prior dismissal and at least seven days since that
 * first attach. Share, download and dismiss clicks are wired only when the card is shown.
 */
package com.vanniktech.feature.preferences

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.preference.PreferenceManager
import com.vanniktech.feature.AppConfiguration
import com.vanniktech.feature.R
import com.vanniktech.feature.databinding.ViewNowAvailableOnIosBinding
import com.vanniktech.feature.isDebug
import com.vanniktech.rx.plusAssign
import com.vanniktech.rx.subscribeThrowing
import com.vanniktech.time.getDays
import com.vanniktech.ui.VanniktechCardView
import com.vanniktech.ui.appName
import com.vanniktech.ui.asActivity
import com.vanniktech.ui.clicksThrottled
import com.vanniktech.ui.visibleGone

class NowAvailableOniOSView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : VanniktechCardView(context, attrs) {
  private val binding = ViewNowAvailableOnIosBinding.inflate(LayoutInflater.from(context), this)

  init {
    // Hidden until onAttachedToWindow decides, so it never flashes before the checks run.
    visibility = View.GONE
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    val activity = context.asActivity()
    val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    val iOSLink = AppConfiguration.IOS_MAP[context.packageName]
    val now = System.currentTimeMillis()
    // Writing back the value read, which defaults to now, records the first attach time once;
    // later attaches read and rewrite the same stored time.
    val firstAppearanceTime = preferences.getLong(PREF_FIRST_APPEARANCE, now)
    preferences.edit().putLong(PREF_FIRST_APPEARANCE, firstAppearanceTime).apply()

    // Example: attached first at day 0 and again at day 8, with a link and no dismissal, the card
    // shows on the second attach.
    val shouldBeVisible = !activity.isDebug() && iOSLink != null && !preferences.getBoolean(PREF_DISMISSED, false) &&
      now - firstAppearanceTime >= FIRST_APPEARANCE_DURATION
    visibleGone(shouldBeVisible)

    if (shouldBeVisible) {
      binding.header.text = context.appName()
      binding.subline.text = context.getString(R.string.out_now_on, "iOS")
      // Each click subscription is added to compositeDisposable.
      compositeDisposable += binding.share.clicksThrottled().subscribeThrowing(ShareClickListener(activity))
      compositeDisposable += binding.download.clicksThrottled().subscribeThrowing(DownloadClickListener(activity, iOSLink))
      compositeDisposable += binding.dismiss.clicksThrottled().subscribeThrowing(DismissClickListener(preferences, root = this))
    }
  }

  companion object {
    val FIRST_APPEARANCE_DURATION = getDays(7)
    const val PREF_FIRST_APPEARANCE = "pref-now-available-on-ios-first-appearance"
    const val PREF_DISMISSED = "pref-now-available-on-ios-dismissed"
  }
}
