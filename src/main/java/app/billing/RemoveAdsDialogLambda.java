/*
 * Shows the remove-ads confirmation once a price is known. invoke receives a Billing.PriceInfo and
 * opens a simple message dialog titled with the ads_remove string. The message joins the
 * one-time-payment label and the price with dashes, and the buttons are labelled yes and no. The
 * dialog is handed a BillingFlowFunction built from the same billing, activity, disposable group
 * and state callback, so the purchase step works on the caller's objects.
 */
package app.billing;

import app.ads.BillingFlowFunction;
import app.ui.AppContextKt;
import app.ui2.ActivityUtils;
import app.ui2.BaseActivity;

import com.vanniktech.feature.billing.Billing;

import disposables.DisposableGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveAdsDialogLambda implements Function1 {
  public final BaseActivity activity;
  public final Billing billing;
  public final DisposableGroup compositeDisposable;
  public final Function1 onState;

  public RemoveAdsDialogLambda(Billing billing, BaseActivity baseActivity, DisposableGroup compositeDisposable, Function1 onState) {
    this.activity = baseActivity;
    this.compositeDisposable = compositeDisposable;
    this.billing = billing;
    this.onState = onState;
  }

  @Override
  public final Object invoke(Object obj) {
    Billing.PriceInfo priceInfo = (Billing.PriceInfo) obj;
    BaseActivity baseActivity = this.activity;
    // Each captured field is checked before use; a null one makes Intrinsics throw a
    // NullPointerException that names the field.
    Intrinsics.checkNotNullParameter(baseActivity, "$activity");
    DisposableGroup compositeDisposable = this.compositeDisposable;
    Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
    Billing billing = this.billing;
    Intrinsics.checkNotNullParameter(billing, "$this_purchaseRemoveAds");
    Function1 onState = this.onState;
    Intrinsics.checkNotNullParameter(onState, "$onState");
    String string = baseActivity.getString(com.vanniktech.jalnerex.R.string.ads_remove);
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    ActivityUtils.showSimpleMessageDialog(baseActivity, string, AppContextKt.getTextJoiner(baseActivity).joinWithDashes(new String[]{baseActivity.getString(com.vanniktech.jalnerex.R.string.one_time_payment), priceInfo.price}), baseActivity.getString(com.vanniktech.jalnerex.R.string.yes), baseActivity.getString(com.vanniktech.jalnerex.R.string.no), new BillingFlowFunction(billing, baseActivity, compositeDisposable, onState));
    return Unit.INSTANCE;
  }
}
