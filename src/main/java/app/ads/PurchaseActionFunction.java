/*
 * Holds one of two purchase-related actions, selected by constructor. Kind 0 completes a pending
 * Single by emitting a new RewardedAd for the activity and ad key. Kind 1 subscribes the purchase
 * flow of a Billing with fixed purchased and not-purchased actions. It ties that subscription to
 * the premium preference's disposables.
 */
package app.ads;

import app.ui2.BaseActivity;

import base.Unit;

import com.vanniktech.feature.billing.Billing;
import com.vanniktech.feature.billing.BillingFlows;
import com.vanniktech.feature.billing.PremiumPreference;
import com.vanniktech.feature.preferences.VanniktechPreference;

import functions.Func0;

import observers.CallbackObserver;

import operators.SingleCreate;

import premium.OnNotPurchasedAction;
import premium.OnPurchasedAction;

import reactive.SingleEmitter;

import rxkt.TextSetter;

public final class PurchaseActionFunction implements Func0 {
  public final int kind;

  /**
   * The emitter or the PremiumPreference, depending on kind.
   */
  public final Object primary;

  /**
   * The ad key string or the Billing, depending on kind.
   */
  public final Object secondary;

  public final BaseActivity activity;

  public PurchaseActionFunction(PremiumPreference premiumPreference, Billing billing, BaseActivity baseActivity) {
    kind = 1;
    primary = premiumPreference;
    secondary = billing;
    activity = baseActivity;
  }

  public PurchaseActionFunction(SingleCreate.Emitter emitter, BaseActivity baseActivity, String adKey) {
    kind = 0;
    primary = emitter;
    activity = baseActivity;
    secondary = adKey;
  }

  @Override
  public Object invoke() {
    int _kind = kind;
    final Object primary = this.primary;
    final Object secondary = this.secondary;
    final BaseActivity activity = this.activity;
    switch (_kind) {
      case 0: {
        final SingleEmitter emitter = (SingleEmitter) primary;
        final String adKey = (String) secondary;
        // Each invoke creates a new RewardedAd and hands it to the emitter's subscriber.
        emitter.onSuccess(new RewardedAd(activity, adKey));
        return Unit.INSTANCE;
      }
      default: {
        final VanniktechPreference preference = (PremiumPreference) primary;
        final Billing purchaseInteractor = (Billing) secondary;
        final CallbackObserver allPurchases = BillingFlows.subscribePurchased(purchaseInteractor, activity, new OnPurchasedAction(0), new OnNotPurchasedAction(0));
        // The subscription is tracked by the preference's disposables, not the activity's.
        TextSetter.addTo(preference.disposables, allPurchases);
        return Unit.INSTANCE;
      }
    }
  }
}
