/*
 * Builds the dialog that offers to unlock a feature by watching a rewarded ad, with an optional
 * button to buy premium. The three dialog callbacks share one FontSizeOptionsSupplier state and
 * one de.b_2 container, which is returned so the caller can release the work they start.
 */
package app.ads

import android.annotation.SuppressLint
import app.ui2.ActivityUtils
import app.ui2.BaseActivity
import com.vanniktech.jalnerex.R
import app.billing.PremiumPack

@SuppressLint("WrongConstant")
fun getAdsDelegateFactory(activity: BaseActivity): AdsManagerFactory {
    // The cast throws if no service is registered under this name or it has another type.
    return activity.getApplicationContext().getSystemService("system-service-ad-delegate-factory") as AdsManagerFactory
}

fun AdsManager.showUnlockAdDialog(activity: BaseActivity, adKey: String, premiumPack: PremiumPack?, showAdRewarding: () -> Unit): de.b_2 {
    val dialogState: FontSizeOptionsSupplier = FontSizeOptionsSupplier(0)
    val compositeDisposable: de.b_2 = de.b_2()
    val string: String = activity.getString(R.string.unlock_feature_via_ad_title)
    val str: String = activity.getString(R.string.unlock_feature_via_ad_message)
    val yes: String = activity.getString(R.string.yes)
    val cancel: String = activity.getString(R.string.cancel)
    val premium: String = activity.getString(R.string.get_premium)
    // The premium label is passed only when a premiumPack is given; with null the dialog gets null
    // for that button.
    val premium1: String? = premiumPack?.let {
        premium
    }?.let {
        premium
    }
    val onConfirm = AdRewardFunction(activity, compositeDisposable, this, adKey, showAdRewarding, dialogState)
    val adRewardFunction: PurchaseCallbackFunction = PurchaseCallbackFunction(0, dialogState)
    val billingFlowFunction: BillingFlowFunction = BillingFlowFunction(activity, compositeDisposable, showAdRewarding, dialogState)
    ActivityUtils.showThemedDialog(activity, string, str, yes, cancel, premium1, onConfirm, adRewardFunction, billingFlowFunction, false)
    return compositeDisposable
}
