/*
 * Dispatches one of five actions on a single target object, chosen by kind. Kind 0 runs a
 * callback, kind 1 builds a BillingCache from a StoreBilling's fields, and kind 2 finishes the
 * game activity. Kind 3 builds the leaderboard list adapter, and any other kind collects the
 * type-parameter descriptors of a generated serializer. invoke casts target without checks, so its
 * runtime type must match the kind.
 */
package app.ads;

import adapter.AdapterDelegate;
import adapter.DelegationAdapter;

import android.app.Application;

import app.ui.SerialFunctionDispatcher;
import app.ui2.BaseActivity;
import app.ui2.DiffCallback;

import base.Unit;

import com.vanniktech.feature.billing.BillingCache;
import com.vanniktech.feature.billing.StoreBilling;
import com.vanniktech.feature.jalnerex.game.JalnerexGameActivity;
import com.vanniktech.feature.jalnerex.leaderboard.JalnerexLeaderboardActivity;

import functions.Func0;

import java.util.ArrayList;

import purchases.PurchaseRepository;

import serialization.Descriptors;
import serialization.GeneratedDescriptor;
import serialization.GeneratedSerializer;

import serializers.Serializer;

public final class MultiFunction0 implements Func0 {
  public final int kind;

  /**
   * Holds a Func0, StoreBilling, JalnerexGameActivity, JalnerexLeaderboardActivity or
   * GeneratedDescriptor, depending on kind.
   */
  public final Object target;

  public MultiFunction0(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object invoke() {
    int _kind = kind;
    switch (_kind) {
      case 0: {
        final Func0 onSuccess = (Func0) target;
        onSuccess.invoke();
        return Unit.INSTANCE;
      }
      case 1: {
        final StoreBilling storeBilling = (StoreBilling) target;
        final String sku = storeBilling.sku;
        final String description = storeBilling.description;
        final Application application = storeBilling.application;
        final PurchaseRepository billing = storeBilling.billing;
        // The argument order differs from the field reads: application, billing, sku, then
        // description.
        return new BillingCache(
            application,
            billing,
            sku,
            description);
      }
      case 2: {
        final BaseActivity activity = (JalnerexGameActivity) target;
        final int stable = JalnerexGameActivity.stable;
        activity.finish();
        return Unit.INSTANCE;
      }
      case 3: {
        final JalnerexLeaderboardActivity activity = (JalnerexLeaderboardActivity) target;
        final int stable = JalnerexLeaderboardActivity.stable;
        final SerialFunctionDispatcher leaderboard = new SerialFunctionDispatcher(9);
        final DiffCallback diffCallback = new DiffCallback(leaderboard);
        // Delegates are passed with the leaderboard delegate first and the empty-state delegate
        // second.
        final AdapterDelegate[] delegates = {activity.leaderboardDelegate, activity.emptyStateDelegate};
        return new DelegationAdapter<>(diffCallback, delegates);
      }
      default: {
        final GeneratedDescriptor descriptor = (GeneratedDescriptor) target;
        final GeneratedSerializer typeDescriptor = descriptor.generatedSerializer;
        // Collects the descriptors of the type parameter serializers, if there are any.
        Serializer[] serializers;
        ArrayList list;
        // If there is no generated serializer, or it reports no type-parameter serializers, list
        // stays null. With two serializers, the list holds their two descriptors in order.
        if (typeDescriptor != null && (serializers = typeDescriptor.typeParametersSerializers()) != null) {
          list = new ArrayList<>(serializers.length);
          for (int i = 0; i < serializers.length; i++) {
            list.add(serializers[i].getDescriptor());
          }
        } else {
          list = null;
        }
        return Descriptors.compactArray(list);
      }
    }
  }
}
