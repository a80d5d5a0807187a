/*
 * Shows a support screen that offers three in-app purchases and loads their product details from
 * billing. onCreate inflates the binding and takes the screen's background color from the billing
 * activity component. It titles the action bar from the app info, wires the three purchase buttons
 * and the back button, and then starts a product query. The query's results are mapped and handed
 * to handlers that fill the binding, and its subscription is held in the activity's subscriptions.
 */
package com.vanniktech.feature.billing

import actionbar.applyTitle
import android.os.Bundle
import billingclient.BillingClientProvider
import billingcore.AnalyticsTracker
import billingcore.BillingProvider
import com.vanniktech.ui.Activity
import com.vanniktech.ui.ContextUtils
import disposables.DisposeAction
import mappers.ProductListMapper
import packageinfo.PackageInfoUtils
import products.ProductRepository
import rxutils.plusAssign
import schedulers.UiSchedulers
import supportme.BackClickListener
import supportme.BreakfastClickListener
import supportme.DinnerClickListener
import supportme.EatingOutClickListener
import supportme.ProductsErrorHandler
import supportme.ProductsLoadedHandler
import viewbinding.SupportMeBinding

/**
 * Lets the user support the app with a breakfast, a dinner, or eating out.
 */
class SupportMeActivity: Activity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val binding = SupportMeBinding.inflate(layoutInflater)

    val activityComponent = BillingProvider.from(this).activityComponent(this)
    binding.root.setBackgroundColor(activityComponent.backgroundColor())
    setContentView(binding.root)

    setSupportActionBar(binding.toolbar)
    val appName = ContextUtils.appName(this)
    supportActionBar?.applyTitle(getString(R.string.billing_support_me))
    supportActionBar?.s(appName)
    supportActionBar?.q(PackageInfoUtils.appIcon(this))
    supportActionBar?.p(PackageInfoUtils.appLogo(this))

    AnalyticsTracker.trackScreen(this)

    binding.support.text = getString(R.string.billing_support, appName)
    binding.breakfast.setOnClickListener(BreakfastClickListener(this, 0))
    binding.dinner.setOnClickListener(DinnerClickListener(this, 0))
    binding.eatingOut.setOnClickListener(EatingOutClickListener(this, 0))
    binding.back.setOnClickListener(BackClickListener(this))

    val productRepository = ProductRepository(this, BillingClientProvider(BillingProvider.from(this).billingSettings()))
    // Release the repository together with the activity's subscriptions.
    subscriptions += DisposeAction(productRepository::close)
    // The three product ids are collected into a single list so the loaded handler receives them
    // together, and any failure goes to the error handler instead.
    subscriptions += productRepository.productIds("support_me_in_app_breakfast", "support_me_in_app_dinner", "support_me_in_app_eating_out")
      .toList()
      .map(ProductListMapper(2))
      .observeOn(UiSchedulers.main())
      .subscribe(
          ProductsLoadedHandler(binding, this, productRepository),
          ProductsErrorHandler(0, this, binding)
      )
  }

  companion object {
    const val DEFAULT_STATE = 0
  }
}
