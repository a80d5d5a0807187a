/*
 * Defines the in-app products as PremiumFeature values, each pairing a title string, a description
 * string and a product id. It then bundles all four of them into one PremiumPack.
 */
package app.billing

import com.vanniktech.jalnerex.R

// The products of this app, asked for through the purchase gate (BillingFlows.purchase).

val unlimitedColors = PremiumFeature(R.string.jalnerex_inapp_unlimited_colors_title, R.string.jalnerex_inapp_unlimited_colors_description, "unlimited_colors")

val unlimitedFiltering = PremiumFeature(R.string.jalnerex_inapp_unlimited_filtering_title, R.string.jalnerex_inapp_unlimited_filtering_description, "unlimited_filtering")

val unlimitedStats = PremiumFeature(R.string.jalnerex_inapp_unlimited_stats_title, R.string.jalnerex_inapp_unlimited_stats_description, "unlimited_stats")

val removeAdsInApp = PremiumFeature(R.string.jalnerex_inapp_remove_ads_in_app_title, R.string.jalnerex_inapp_remove_ads_in_app_description, "remove_ads_in_app")

/**
 * The pack takes the products in list order, with remove-ads first.
 */
val allProducts = PremiumPack(listOf(removeAdsInApp, unlimitedColors, unlimitedFiltering, unlimitedStats))
