/*
 * Packs two billing actions behind one Func0, chosen by kind, which each constructor fixes. Kind 0
 * creates the premium Billing for the activity and starts the purchase flow, and BillingFlows
 * calls onRewarded or onNotRewarded. Any other kind queries existing purchases, maps them to a
 * state, observes the result on the main thread and passes it to onState. Errors on that path go
 * to an error handler bound to the activity. Both paths add their observer to the shared
 * CompositeDisposable.
 */
package app.ads;

import app.ui2.BaseActivity;

import base.AnyFunction;
import base.Unit;

import com.vanniktech.feature.billing.Billing;
import com.vanniktech.feature.billing.BillingFactory;
import com.vanniktech.feature.billing.BillingFlows;

import consumers.ErrorConsumer;

import disposables.CompositeDisposable;

import functions.Func0;
import functions.Func1;

import mainthread.HandlerScheduler;
import mainthread.MainSchedulers;

import observers.CallbackObserver;

import operators.SingleMap;
import operators.SingleObserveOn;

import reactive.Single;

import rxkt.TextSetter;

public final class BillingFlowFunction implements Func0 {
  /**
   * 0 means primary and secondary hold the two Func0 callbacks; 1 means they hold a Billing and a
   * Func1. invoke casts them according to this value, so the fields must match the kind.
   */
  public final int kind;

  public final CompositeDisposable compositeDisposable;

  public final Object primary;

  public final AnyFunction secondary;

  public final BaseActivity activity;

  public BillingFlowFunction(BaseActivity baseActivity, CompositeDisposable compositeDisposable, Func0 onRewarded, Func0 onNotRewarded) {
    kind = 0;
    this.compositeDisposable = compositeDisposable;
    activity = baseActivity;
    primary = onRewarded;
    secondary = onNotRewarded;
  }

  public BillingFlowFunction(Billing billing, BaseActivity baseActivity, CompositeDisposable compositeDisposable, Func1 onState) {
    kind = 1;
    this.compositeDisposable = compositeDisposable;
    primary = billing;
    secondary = onState;
    activity = baseActivity;
  }

  @Override
  public Object invoke() {
    int _kind = kind;
    final CompositeDisposable compositeDisposable = this.compositeDisposable;
    final Object primary = this.primary;
    final AnyFunction secondary = this.secondary;
    final BaseActivity activity = this.activity;
    switch (_kind) {
      case 0: {
        final Func0 onRewarded = (Func0) primary;
        final Func0 onNotRewarded = (Func0) secondary;
        // A new premium Billing is built on every invoke, bound to the same compositeDisposable.
        final Billing premiumBilling = BillingFactory.createPremium(activity, compositeDisposable);
        final CallbackObserver rewarded = BillingFlows.subscribePurchased(premiumBilling, activity, onRewarded, onNotRewarded);
        TextSetter.addTo(compositeDisposable, rewarded);
        return Unit.INSTANCE;
      }
      default: {
        final Billing billing = (Billing) primary;
        final Func1 onState = (Func1) secondary;
        final Single existingPurchases = billing.queryPurchases(false);
        // Purchases pass through StateMapper(1) inside a SwitchingAdapter of kind 3 before they
        // reach onState.
        final StateMapper stateMapper = new StateMapper(1);
        final SwitchingAdapter mapper = new SwitchingAdapter(3, stateMapper);
        final SingleMap mapState = new SingleMap<>(existingPurchases, mapper);
        final HandlerScheduler mainThread = MainSchedulers.mainThread();
        final Single subscribeOn = new SingleObserveOn<>(mapState, mainThread);
        // Success is dispatched with both onState and the activity; failures go to MultiFunction1
        // kind 1 with the activity.
        final DispatchingFunction observeOnState = new DispatchingFunction(2, onState, activity);
        final ForwardingListener onSuccess = new ForwardingListener(2, observeOnState);
        final MultiFunction1 showError = new MultiFunction1(activity, 1);
        final ErrorConsumer onError = new ErrorConsumer(1, showError);
        final CallbackObserver isPremium = new CallbackObserver<>(onSuccess, onError);
        subscribeOn.subscribe(isPremium);
        TextSetter.addTo(compositeDisposable, isPremium);
        return Unit.INSTANCE;
      }
    }
  }
}
