/*
 * Runs a rewarded-ad request when invoked: it shows a loading dialog, asks the AdsManager for an
 * ad for adKey, and routes the result to the caller's two callbacks. The request is a Single
 * wrapped in a timeout measured in seconds on the computation scheduler, then observed on the main
 * thread so the callbacks can touch the UI. On success the loaded ad goes to a kind-0
 * ProductQueryFunction, which dismisses the dialog and shows the ad. On error a handler built from
 * the same dialog and onNotRewarded takes over. The subscription is registered with the shared
 * CompositeDisposable.
 */
package app.ads;

import app.ui2.BaseActivity;
import app.ui2.ProgressDialog;

import base.Unit;

import disposables.CompositeDisposable;

import functions.Func0;

import java.util.concurrent.TimeUnit;

import mainthread.HandlerScheduler;
import mainthread.MainSchedulers;

import observers.CallbackObserver;

import operators.SingleCreate;
import operators.SingleObserveOn;
import operators.SingleTimeout;

import reactive.Scheduler;
import reactive.Single;

import rxkt.TextSetter;

import schedulers.Schedulers;

public final class AdRewardFunction implements Func0 {
  public final BaseActivity activity;

  /**
   * AdsManager that produces the ad Single for a given activity and key.
   */
  public final AdsManager showAdRewarding;

  public final CompositeDisposable compositeDisposable;

  public final Func0 onRewarded;

  public final Func0 onNotRewarded;

  public final String adKey;

  public AdRewardFunction(BaseActivity baseActivity, CompositeDisposable compositeDisposable, AdsManager adsManager, String adKey, Func0 onRewarded, Func0 onNotRewarded) {
    activity = baseActivity;
    this.compositeDisposable = compositeDisposable;
    showAdRewarding = adsManager;
    this.adKey = adKey;
    this.onRewarded = onRewarded;
    this.onNotRewarded = onNotRewarded;
  }

  @Override
  public Object invoke() {
    final BaseActivity activity = this.activity;
    final CompositeDisposable compositeDisposable = this.compositeDisposable;
    final AdsManager showAdRewarding = this.showAdRewarding;
    final String adKey = this.adKey;
    final Func0 onRewarded = this.onRewarded;
    final Func0 onNotRewarded = this.onNotRewarded;
    final int stable = ProgressDialog.stable;
    // The dialog is shown before subscribing, so both the success path and the error path receive
    // this instance.
    final ProgressDialog loadingDialog = ProgressDialog.Creator.show(activity);
    final SingleCreate rewardedAd = showAdRewarding.observeInterstitial(activity, adKey);
    final TimeUnit unit = TimeUnit.SECONDS;
    final Scheduler scheduler = Schedulers.COMPUTATION;
    if (unit == null) {
      throw new NullPointerException("unit is null");
    }
    if (scheduler == null) {
      throw new NullPointerException("scheduler is null");
    }
    // The timeout sits before the main-thread hop, so a timeout error is also delivered on the
    // main thread.
    final SingleTimeout timeout = new SingleTimeout<>(rewardedAd, unit, scheduler);
    final HandlerScheduler mainThread = MainSchedulers.mainThread();
    final Single single = new SingleObserveOn<>(timeout, mainThread);

    final ProductQueryFunction showRewarded = new ProductQueryFunction(loadingDialog, onRewarded, activity, onNotRewarded);
    final SwitchingAdapter onSuccess = new SwitchingAdapter(0, showRewarded);
    final DispatchingFunction dismissOnError = new DispatchingFunction(0, loadingDialog, onNotRewarded);
    final ForwardingListener onError = new ForwardingListener(0, dismissOnError);
    final CallbackObserver observer = new CallbackObserver<>(onSuccess, onError);

    single.subscribe(observer);
    // Adding the observer to compositeDisposable lets whoever disposes that container cancel a
    // pending ad request.
    TextSetter.addTo(compositeDisposable, observer);
    return Unit.INSTANCE;
  }
}
