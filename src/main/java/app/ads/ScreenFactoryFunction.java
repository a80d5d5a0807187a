/*
 * Provides per-screen objects chosen by kind, with target holding the matching screen, view holder
 * or data. The cases cover the Playwire ad loader, a product query for the current-game screen,
 * game settings and a leaderboard text view. They also cover the player screen's ad delegate, the
 * application's file logger, the remove-ads Billing, a type from a projection list and a
 * descriptor call. invoke casts target without checks, so a target of the wrong type for its kind
 * throws ClassCastException.
 */
package app.ads;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.BaseActivity;
import app.jalnerex.currentgame.CurrentGameCallback;
import app.jalnerex.currentgame.GameSettingsHolder;
import app.jalnerex.ui.ActionTextFormatter;
import app.jalnerex.ui.JalnerexComponent;

import base.Unit;

import com.vanniktech.feature.billing.Billing;
import com.vanniktech.feature.billing.BillingFactory;
import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity;
import com.vanniktech.feature.jalnerex.game.JalnerexGameActivity;
import com.vanniktech.feature.jalnerex.leaderboard.JalnerexLeaderboardActivity;
import com.vanniktech.feature.jalnerex.player.JalnerexPlayerActivity;
import com.vanniktech.jalnerex.R;
import com.vanniktech.jalnerex.JalnerexApplication;
import com.vanniktech.jalnerex.JalnerexMainActivity;

import delegates.DelegateViewHolder;

import descriptors.DescriptorImpl;

import functions.Func0;

import java.io.File;
import java.util.List;

import logging.FileLogger;

import mainthread.HandlerScheduler;
import mainthread.MainSchedulers;

import observers.CallbackObserver;

import operators.SingleObserveOn;

import reactive.Single;

import reflect.TypeProjection;

import rxkt.TextSetter;

import serialization.AdApiCallbackSender;

import serializers.SerializerCaches;

public final class ScreenFactoryFunction implements Func0 {
  public final int kind;

  public final Object target;

  public ScreenFactoryFunction(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: {
        final PlaywireAdsManager manager = (PlaywireAdsManager) target;
        return manager.adLoader;
      }
      case 1: {
        final JalnerexCurrentGameActivity activity = (JalnerexCurrentGameActivity) target;
        final int stable = JalnerexCurrentGameActivity.stable;
        // Products from the activity's billing are observed on the main thread and go to
        // CurrentGameCallback kind 1; the subscription is tracked in the activity's disposables.
        final Single single = ((Billing) activity.billing.getValue()).products();
        final HandlerScheduler mainThread = MainSchedulers.mainThread();
        final SingleObserveOn subscribeOn = new SingleObserveOn<>(single, mainThread);
        final CallbackObserver subscribeBy = TextSetter.subscribeBy(subscribeOn, new CurrentGameCallback(activity, 1));
        TextSetter.addTo(activity.disposables, subscribeBy);
        return Unit.INSTANCE;
      }
      case 2: {
        final JalnerexGameActivity activity = (JalnerexGameActivity) target;
        final int stable = JalnerexGameActivity.stable;
        return new GameSettingsHolder(ActionTextFormatter.appComponent(activity).gameSettings);
      }
      case 3: {
        final RecyclerView.ViewHolder holder = (DelegateViewHolder) target;
        final int stable = JalnerexLeaderboardActivity.stable;
        // findViewById returns null if the item layout lacks this id.
        return (TextView) holder.itemView.findViewById(R.id.jalnerexAdapterItemLeaderboardTextViewStart);
      }
      case 4: {
        final JalnerexPlayerActivity activity = (JalnerexPlayerActivity) target;
        final int stable = JalnerexPlayerActivity.stable;
        // A new ads delegate is created on every invoke.
        return AdsUtils.getAdsDelegateFactory(activity).create();
      }
      case 5: {
        final JalnerexApplication application = (JalnerexApplication) target;
        final int stable = JalnerexApplication.stable;
        // Logs go to a logs/ folder under the app's files directory; the level is 3 when
        // config.debug is set and 4 otherwise.
        return new FileLogger(new File(application.getFilesDir(), "logs/"),
            ((JalnerexComponent) application.component.getValue()).config.debug ? 3 : 4);
      }
      case 6: {
        final BaseActivity activity = (JalnerexMainActivity) target;
        final int stable = JalnerexMainActivity.stable;
        // The Billing is created with the activity's own disposables.
        return BillingFactory.createRemoveAds(activity, activity.disposables);
      }
      case 7: {
        final List types = (List) target;
        final AdApiCallbackSender<? extends Object> cache = SerializerCaches.cache;
        // Only the first projection is read; an empty list makes get(0) throw
        // IndexOutOfBoundsException.
        return ((TypeProjection) types.get(0)).type();
      }
      default: {
        final DescriptorImpl descriptor = (DescriptorImpl) target;
        return androidx.activity.c0_2.z(descriptor, descriptor.typeParameterDescriptors);
      }
    }
  }
}
