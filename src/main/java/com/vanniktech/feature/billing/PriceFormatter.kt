/*
 * Builds the upsell text: one line per feature joining its title and description, then a double
 * line break and the one-time payment price as key and value.
 */
package com.vanniktech.feature.billing

import android.content.Context
import app.billing.PremiumFeature
import com.vanniktech.feature.billing.Billing.PurchasePrice
import com.vanniktech.jalnerex.R

fun List<PremiumFeature>.formatPrices(context: Context, purchasePrice: PurchasePrice): String = with(context.getTextJoiner()) {
  val features = map { concat(context.getString(it.titleRes), context.getString(it.descriptionRes)) }.let {
    join(Separator.NEW_LINE, it, false)
  }

  joinWithDoubleNewLines(features, keyValue(context.getString(R.string.one_time_payment), purchasePrice.price))
}
