/*
 * Turns an incoming client object into an action, chosen by kind. Kind 0 receives a loaded
 * rewarded-ad controller, closes the loading dialog and shows the ad with reward and failure
 * callbacks. Kind 1 receives a billing client and returns a SourceCreate that wraps an in-app
 * product details query.
 */
package app.ads;

import android.app.Dialog;

import app.ui.FunctionDispatcher;
import app.ui2.BaseActivity;
import app.ui2.ProgressDialog;

import base.AnyFunction;
import base.Unit;

import billing.ProductDetailsQuery;

import billingclient.BillingClientWrapper;

import functions.Func0;
import functions.Func1;

import java.util.ArrayList;
import java.util.List;

import sources.SourceCreate;

public final class ProductQueryFunction implements Func1 {
  public final int kind;

  /**
   * The four Object fields are reused per kind. For kind 0 they hold the dialog, onRewarded, the
   * activity and onNotRewarded, which invoke casts back.
   */
  public final Object products;

  public final AnyFunction converter;

  public final Object skuType;

  public final Object skuList;

  public ProductQueryFunction(ProgressDialog loadingDialog, Func0 onRewarded, BaseActivity activity, Func0 onNotRewarded) {
    kind = 0;
    products = loadingDialog;
    converter = onRewarded;
    skuList = activity;
    skuType = onNotRewarded;
  }

  public ProductQueryFunction(ArrayList products, FunctionDispatcher dispatcher, List skuList) {
    kind = 1;
    this.products = products;
    converter = dispatcher;
    // The SKU type is always "inapp" for this kind.
    skuType = "inapp";
    this.skuList = skuList;
  }

  @Override
  public Object invoke(Object client) {
    int _kind = kind;
    switch (_kind) {
      case 0: {
        final Dialog loadingDialog = (ProgressDialog) products;

        final Func0 onRewarded = (Func0) converter;

        final BaseActivity activity = (BaseActivity) skuList;

        final Func0 onNotRewarded = (Func0) skuType;

        final RewardedAdController rewardedAd = (RewardedAdController) client;

        // Dismissal comes first, so the loading dialog is closed whichever callback the ad fires
        // later.
        loadingDialog.dismiss();
        // Both callbacks receive the controller: the reward side gets onRewarded, and the failure
        // side gets the activity and onNotRewarded.
        rewardedAd.show(new RewardCallback(0, onRewarded, rewardedAd), new AdFailureCallback(activity, onNotRewarded, rewardedAd, 0));
        return Unit.INSTANCE;
      }
      default: {
        final List productList = (List) products;
        final Func1 converter = (Func1) this.converter;
        final String skuType = (String) this.skuType;
        final List skuList = (List) this.skuList;
        final BillingClientWrapper billingClient = (BillingClientWrapper) client;
        final ProductDetailsQuery query = new ProductDetailsQuery(billingClient, skuType, productList, skuList, converter);
        return new SourceCreate<>(query);
      }
    }
  }
}
