/*
 * Settings entry for one-off support purchases. A click queries three store products and shows
 * them as actions in a bottom sheet; picking one comes back to handle, which runs a purchase with
 * a dialog for that product's sku. A PURCHASED result refreshes the entry through notifyChanged,
 * and errors show a toast. The RxBilling built in onAttached serves both the product query and
 * every StoreBilling made in handle.
 */
package com.vanniktech.feature.billing

import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.widget.Toast
import androidx.preference.Preference
import app.ui2.ActionHandler
import app.billing.BillingLoggerAdapter
import billing.RxBilling
import com.vanniktech.feature.billing.Billing.PurchaseState
import com.vanniktech.feature.jalnerex.jalnerexDependencies
import com.vanniktech.feature.preferences.VanniktechPreference
import com.vanniktech.ui.Action
import com.vanniktech.ui.ActionBottomSheets
import com.vanniktech.ui.requireHostActivity
import com.vanniktech.ui.showToast
import com.vanniktech.jalnerex.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import kotlinx.parcelize.Parcelize

class SupportMePreference @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : VanniktechPreference(context, attrs), ActionHandler {
  lateinit var rxBilling: RxBilling

  init {
    key = "preferenceSupportMe"
    isPersistent = false
    summary = context.getString(R.string.support_me)
  }

  override fun handle(action: Action) {
    // Unchecked cast: any other Action type throws ClassCastException.
    action as ActionSupportMe

    // A fresh StoreBilling for each action, with no currentSku; its cache is opened on this first
    // call.
    disposables += StoreBilling(context.applicationContext as Application, rxBilling, action.sku, null).fetchPurchaseState(
        true).observeOn(AndroidSchedulers.mainThread()).subscribe({ purchaseState ->
      when (purchaseState) {
        // Any other purchase state is ignored.
        PurchaseState.PURCHASED -> notifyChanged()
        else -> Unit
      }
    }, { throwable ->
      Toast.makeText(context, throwable.localizedMessage ?: action.description, Toast.LENGTH_LONG).show()
    })
  }

  override fun onAttached() {
    super.onAttached()

    val activity = context.requireHostActivity()
    // rxBilling is only set here, so calling handle before onAttached throws
    // UninitializedPropertyAccessException.
    rxBilling = RxBilling(activity, BillingLoggerAdapter(activity.jalnerexDependencies.logger))

    onPreferenceClickListener = Preference.OnPreferenceClickListener {
      // One action per product, labelled with its description and price.
      disposables += rxBilling.queryProducts("support_me_in_app_breakfast", "support_me_in_app_dinner", "support_me_in_app_eating_out")
          .map { ActionSupportMe(it.productId, context.getTextJoiner().joinWithParentheses(it.description, it.price)) }
          .toList()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({ actions ->
            if (actions.isEmpty()) {
              // An empty product list, for example when none of the three ids is returned, gets
              // the same retry toast as an error.
              context.showToast(R.string.error_retry)
            } else {
              // Passing this as handler routes the chosen action back to handle.
              ActionBottomSheets.showVertical(activity, context.getString(R.string.support_me), actions, this)
            }
          }, {
            context.showToast(R.string.error_retry)
          })
      true
    }
  }

  /**
   * Parcelize generates the Parcelable code, so the action can be put in a Bundle.
   */
  @Parcelize data class ActionSupportMe(
      val sku: String,
      val description: String
  ) : Action {
    override fun displayText(context: Context) = description

    /**
     * 0 is not a valid resource id, so no icon resource is given.
     */
    override fun iconResId() = 0
  }
}
