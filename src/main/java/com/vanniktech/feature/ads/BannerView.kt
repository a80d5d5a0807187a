package com.vanniktech.feature.ads

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import com.vanniktech.feature.billing.Billing
import com.vanniktech.feature.billing.purchase
import com.vanniktech.jalnerex.R
import com.vanniktech.ui.LinearLayout
import com.vanniktech.ui.OutlineButton
import com.vanniktech.ui.requireHostActivity
import com.vanniktech.ui.visibleGone
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

class BannerView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
  init {
    // Children stack top to bottom in the order they are added.
    orientation = VERTICAL
  }

  /**
   * While ads are not bought, shows the banner from bannerView and a remove-ads button below it.
   * The button starts the purchase and clears the banner once it ends PURCHASED.
   */
  fun onCreate(billing: Billing, bannerView: () -> View) {
    compositeDisposable += billing.isPurchased().observeOn(AndroidSchedulers.mainThread()).subscribe { hasRemovedAds ->
      visibleGone(!hasRemovedAds)

      // The child-count check stops a repeated answer from adding a second banner and button.
      if (!hasRemovedAds && childCount == 0) {
        addView(bannerView(), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER })

        val removeAds = OutlineButton(context, null)
        removeAds.setText(R.string.ads_remove)
        removeAds.setOnClickListener {
          compositeDisposable += purchase(billing, context.requireHostActivity()) { purchaseState ->
            if (purchaseState == Billing.PurchaseState.PURCHASED) removeAllViews()
          }
        }
        val margin = resources.getDimensionPixelSize(R.dimen.small)
        addView(removeAds, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
          gravity = Gravity.CENTER
          setMargins(margin, margin, margin, margin)
        })
      }
    }
  }
}
