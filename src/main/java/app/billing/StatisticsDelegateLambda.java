/*
 * Packs three unrelated single-argument callbacks into one class; the constructor used fixes kind,
 * and invoke switches on it. Kind 0 reacts to a Boolean: true reports PURCHASED and shows a toast,
 * while false fetches prices on the io scheduler and shows the remove-ads dialog. Kind 1 looks up
 * every view of a statistics card, throws if any is missing, and binds the found views together
 * with the ads manager and a lazy interactor. Kind 2 fills a history row with player names, player
 * totals, the variant label and click handlers, tinting the highlighted player. The three Object
 * fields hold different types per kind, and each branch casts them back.
 */
package app.billing;

import ads.CollectionUtils;

import adapters.AdapterDelegateScope;

import android.view.View;
import android.widget.LinearLayout;

import app.ads.AdsManager;
import app.dispatch.ItemHolder;
import app.ui2.BaseActivity;

import views.ContextScopes;

import com.vanniktech.feature.billing.Billing;
import com.vanniktech.ui.CardView;
import com.vanniktech.ui.ColoredDivider;
import com.vanniktech.ui.ContextUtils;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.TextButton;

import disposables.DisposableGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import single.SingleStream;
import schedulers.TaskScheduler;
import schedulers.SchedulerProvider;
import extensions.TextSetter;
import operators.SubscribeOn;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import listeners.GameClickListener;
import statistics.StatisticsViews;

import app.jalnerex.ui.ActionClickListener;
import app.jalnerex.ui.ActionTextFormatter;
import app.jalnerex.ui.AdapterDelegateLambda;
import app.jalnerex.ui.HistoryGame;
import app.jalnerex.ui.HistoryGameItem;
import app.jalnerex.ui.HistoryPlayer;
import app.jalnerex.ui.SpannableUtils;
import app.jalnerex.ui.JalnerexTextNormal;
import app.jalnerex.ui.JalnerexTextTinted;

public final class StatisticsDelegateLambda implements Function1 {
  /**
   * Set only by the constructors: 0 for the billing one, 1 for the ads one, 2 for the adapter one;
   * 2 reaches the default branch of invoke.
   */
  public final int kind;
  /**
   * The state callback for kind 0, the AdsManager for kind 1, the AdapterDelegateScope for kind 2.
   */
  public final Object payload;
  public final BaseActivity activity;
  /**
   * Despite its name, this holds the ItemHolder for kind 2; for kinds 0 and 1 it holds the
   * DisposableGroup.
   */
  public final Object compositeDisposable;
  /**
   * The Billing for kind 0, the lazy purchase interactor for kind 1, the highlighted player id for
   * kind 2.
   */
  public final Object extra;

  /**
   * Maps onState to payload and billing to extra; invoke's case 0 casts them back in that order.
   */
  public StatisticsDelegateLambda(Billing billing, BaseActivity baseActivity, DisposableGroup compositeDisposable, Function1 onState) {
    this.kind = 0;
    this.payload = onState;
    this.activity = baseActivity;
    this.compositeDisposable = compositeDisposable;
    this.extra = billing;
  }

  /**
   * Maps the AdsManager to payload and the Lazy to extra, which case 1 casts back.
   */
  public StatisticsDelegateLambda(BaseActivity baseActivity, DisposableGroup compositeDisposable, AdsManager adsManager, Lazy interactorDelegate) {
    this.kind = 1;
    this.activity = baseActivity;
    this.compositeDisposable = compositeDisposable;
    this.payload = adsManager;
    this.extra = interactorDelegate;
  }

  /**
   * Maps the scope to payload, the holder to compositeDisposable and the player id to extra, which
   * the default branch casts back.
   */
  public StatisticsDelegateLambda(AdapterDelegateScope adapterDelegateScope, ItemHolder itemHolder, String highlightedPlayerId, BaseActivity baseActivity) {
    this.kind = 2;
    this.payload = adapterDelegateScope;
    this.compositeDisposable = itemHolder;
    this.extra = highlightedPlayerId;
    this.activity = baseActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    // The fields are read once into locals; each branch then casts them to its kind's types, so a
    // field mixed up with another kind's would throw ClassCastException.
    int i = this.kind;
    BaseActivity baseActivity = this.activity;
    Object captured = this.compositeDisposable;
    Object extra = this.extra;
    Object payload = this.payload;
    switch (i) {
      case 0: {
        Function1 onState = (Function1) payload;
        DisposableGroup compositeDisposable = (DisposableGroup) captured;
        Billing billing = (Billing) extra;
        // obj must be a Boolean; a null value fails at the unboxing below.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(onState, "$onState");
        Intrinsics.checkNotNullParameter(baseActivity, "$activity");
        Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
        Intrinsics.checkNotNullParameter(billing, "$this_purchaseRemoveAds");
        // True is treated as ads already removed. PURCHASED goes straight to onState and a toast
        // is shown, with no price lookup.
        if (bool.booleanValue()) {
            onState.invoke(Billing.PurchaseState.PURCHASED);
            ContextUtils.showToastById(com.vanniktech.jalnerex.R.string.ads_already_removed, baseActivity);
        } else {
            // Otherwise the prices single is subscribed on the io scheduler, and its result goes
            // to RemoveAdsDialogLambda. The subscription is added to compositeDisposable, so
            // disposing that group cancels a pending lookup.
            SingleStream prices = billing.getPrices();
            TaskScheduler scheduler = SchedulerProvider.io();
            TextSetter.addTo(compositeDisposable, TextSetter.subscribeWith(new SubscribeOn<>(prices, scheduler), (Function1) new RemoveAdsDialogLambda(billing, baseActivity, compositeDisposable, onState)));
        }
        return Unit.INSTANCE;
      }
      case 1: {
        DisposableGroup compositeDisposable = (DisposableGroup) captured;
        AdsManager adsManager = (AdsManager) payload;
        Lazy interactorDelegate = (Lazy) extra;
        AdapterDelegateScope adapterDelegateScope = (AdapterDelegateScope) obj;
        Intrinsics.checkNotNullParameter(baseActivity, "$activity");
        Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
        Intrinsics.checkNotNullParameter(interactorDelegate, "$unlimitedStatisticsPurchaseInteractor$delegate");
        Intrinsics.checkNotNullParameter(adapterDelegateScope, "$this$adapterDelegate");
        // The root view of the item; every lookup below searches beneath it.
        View view = adapterDelegateScope.itemView;
        // Holds the id of the view being looked up, reported if it is missing.
        int missingId = com.vanniktech.jalnerex.R.id.avg;
        // Views are looked up in a fixed order, and missingId is moved to each view's id just
        // before its lookup. The first lookup that returns null therefore leaves missingId naming
        // exactly that view for the exception at the end.
        PrimaryTextView avgView = (PrimaryTextView) ContextScopes.findView(com.vanniktech.jalnerex.R.id.avg, view);
        if (avgView != null) {
            missingId = com.vanniktech.jalnerex.R.id.avgHeader;
            if (((PrimaryTextView) ContextScopes.findView(com.vanniktech.jalnerex.R.id.avgHeader, view)) != null) {
                // The root must be a CardView or this cast throws ClassCastException before the
                // remaining lookups run.
                CardView cardView = (CardView) view;
                missingId = com.vanniktech.jalnerex.R.id.divider;
                if (((ColoredDivider) ContextScopes.findView(com.vanniktech.jalnerex.R.id.divider, view)) != null) {
                    missingId = com.vanniktech.jalnerex.R.id.max;
                    PrimaryTextView maxView = (PrimaryTextView) ContextScopes.findView(com.vanniktech.jalnerex.R.id.max, view);
                    if (maxView != null) {
                        missingId = com.vanniktech.jalnerex.R.id.maxHeader;
                        PrimaryTextView maxHeaderView = (PrimaryTextView) ContextScopes.findView(com.vanniktech.jalnerex.R.id.maxHeader, view);
                        if (maxHeaderView != null) {
                            missingId = com.vanniktech.jalnerex.R.id.min;
                            PrimaryTextView minView = (PrimaryTextView) ContextScopes.findView(com.vanniktech.jalnerex.R.id.min, view);
                            if (minView != null) {
                                missingId = com.vanniktech.jalnerex.R.id.minHeader;
                                PrimaryTextView minHeaderView = (PrimaryTextView) ContextScopes.findView(com.vanniktech.jalnerex.R.id.minHeader, view);
                                if (minHeaderView != null) {
                                    missingId = com.vanniktech.jalnerex.R.id.points;
                                    if (((PrimaryTextView) ContextScopes.findView(com.vanniktech.jalnerex.R.id.points, view)) != null) {
                                        missingId = com.vanniktech.jalnerex.R.id.statistics1;
                                        if (((LinearLayout) ContextScopes.findView(com.vanniktech.jalnerex.R.id.statistics1, view)) != null) {
                                            missingId = com.vanniktech.jalnerex.R.id.statistics2;
                                            if (((LinearLayout) ContextScopes.findView(com.vanniktech.jalnerex.R.id.statistics2, view)) != null) {
                                                missingId = com.vanniktech.jalnerex.R.id.statistics3;
                                                if (((LinearLayout) ContextScopes.findView(com.vanniktech.jalnerex.R.id.statistics3, view)) != null) {
                                                    missingId = com.vanniktech.jalnerex.R.id.statisticsBonusChance;
                                                    PrimaryTextView bonusChanceView = (PrimaryTextView) ContextScopes.findView(com.vanniktech.jalnerex.R.id.statisticsBonusChance, view);
                                                    if (bonusChanceView != null) {
                                                        missingId = com.vanniktech.jalnerex.R.id.statisticsFullHouseChance;
                                                        PrimaryTextView fullHouseChanceView = (PrimaryTextView) ContextScopes.findView(com.vanniktech.jalnerex.R.id.statisticsFullHouseChance, view);
                                                        if (fullHouseChanceView != null) {
                                                            missingId = com.vanniktech.jalnerex.R.id.statisticsHighestJalnerex;
                                                            PrimaryTextView highestJalnerexView = (PrimaryTextView) ContextScopes.findView(com.vanniktech.jalnerex.R.id.statisticsHighestJalnerex, view);
                                                            if (highestJalnerexView != null) {
                                                                missingId = com.vanniktech.jalnerex.R.id.statisticsLargeStraightChance;
                                                                PrimaryTextView largeStraightChanceView = (PrimaryTextView) ContextScopes.findView(com.vanniktech.jalnerex.R.id.statisticsLargeStraightChance, view);
                                                                if (largeStraightChanceView != null) {
                                                                    missingId = com.vanniktech.jalnerex.R.id.statisticsSmallStraightChance;
                                                                    PrimaryTextView smallStraightChanceView = (PrimaryTextView) ContextScopes.findView(com.vanniktech.jalnerex.R.id.statisticsSmallStraightChance, view);
                                                                    if (smallStraightChanceView != null) {
                                                                        missingId = com.vanniktech.jalnerex.R.id.statisticsJalnerexChance;
                                                                        PrimaryTextView jalnerexChanceView = (PrimaryTextView) ContextScopes.findView(com.vanniktech.jalnerex.R.id.statisticsJalnerexChance, view);
                                                                        if (jalnerexChanceView != null) {
                                                                            missingId = com.vanniktech.jalnerex.R.id.textHighestJalnerex;
                                                                            PrimaryTextView textHighestJalnerexView = (PrimaryTextView) ContextScopes.findView(com.vanniktech.jalnerex.R.id.textHighestJalnerex, view);
                                                                            if (textHighestJalnerexView != null) {
                                                                                missingId = com.vanniktech.jalnerex.R.id.unlock;
                                                                                PrimaryTextView unlockView = (PrimaryTextView) ContextScopes.findView(com.vanniktech.jalnerex.R.id.unlock, view);
                                                                                if (unlockView != null) {
                                                                                    // The header, divider, points and three statistics
                                                                                    // layout lookups only have to succeed; those views
                                                                                    // are not passed on, while the thirteen others are.
                                                                                    StatisticsViews statisticsViews = new StatisticsViews(avgView, maxView, maxHeaderView, minView, minHeaderView, bonusChanceView, fullHouseChanceView, highestJalnerexView, largeStraightChanceView, smallStraightChanceView, jalnerexChanceView, textHighestJalnerexView, unlockView);
                                                                                    // Binding is registered only after all lookups
                                                                                    // succeed. It reuses the views found here with the
                                                                                    // shared disposable group, ads manager and lazy
                                                                                    // interactor.
                                                                                    adapterDelegateScope.bind(new AdapterDelegateLambda(adapterDelegateScope, baseActivity, statisticsViews, compositeDisposable, adsManager, interactorDelegate, 0));
                                                                                    return Unit.INSTANCE;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the numeric id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      }
      default: {
        AdapterDelegateScope adapterDelegateScope = (AdapterDelegateScope) payload;
        ItemHolder itemHolder = (ItemHolder) captured;
        String highlightedPlayerId = (String) extra;
        // The list argument is only null-checked; its contents are not read.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateScope, "$this_adapterDelegate");
        Intrinsics.checkNotNullParameter(itemHolder, "$holder");
        Intrinsics.checkNotNullParameter(baseActivity, "$activity");
        Intrinsics.checkNotNullParameter(list, "it");
        // The bound item must be a HistoryGameItem; the same item is read again below for its
        // variant.
        HistoryGame historyGame = ((HistoryGameItem) adapterDelegateScope.getItem()).historyGame;
        // Clicks on the whole row hand the game to a GameClickListener.
        itemHolder.getRoot().setOnClickListener(new GameClickListener(2, baseActivity, historyGame));
        // This label replaces the name of any player flagged deleted.
        String string = baseActivity.getString(com.vanniktech.jalnerex.R.string.deleted);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String formatVariant = ActionTextFormatter.formatVariant(adapterDelegateScope.context, ((HistoryGameItem) adapterDelegateScope.getItem()).historyGame.variant);
        List<HistoryPlayer> historyPlayers = historyGame.historyPlayers;
        Iterable<HistoryPlayer> iterable = historyPlayers;
        // Capacity is the player count, since collectionSizeOrDefault falls back to 10 only for
        // non-Collection iterables.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int index = 0;
        for (HistoryPlayer element : iterable) {
            int nextIndex = index + 1;
            // The index can be negative only after the int counter wraps past Integer.MAX_VALUE
            // elements; then it throws instead of continuing.
            if (index < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            HistoryPlayer player = element;
            String name = player.deleted ? string : player.name;
            // True for every player but the last. With 3 players, indices 0 and 1 give 1 < 3 and 2
            // < 3, so true; index 2 gives 3 < 3, so false.
            boolean notLast = nextIndex < historyPlayers.size();
            // Rank and name are joined with ". ", so rank 2 with name "P" gives "2. P".
            String text = player.rank + ". " + name;
            String id = player.id;
            // Only the player whose id equals highlightedPlayerId gets the tinted entry in that
            // player's color; areEqual also accepts a null id.
            arrayList.add(Intrinsics.areEqual(id, highlightedPlayerId) ? new JalnerexTextTinted(id, text, notLast, player.color) : new JalnerexTextNormal(id, text, notLast));
            index = nextIndex;
        }
        // The variant label is appended as the last entry under key "variant", with its flag true,
        // and the combined list fills the start column.
        List plus = CollectionsKt.plus(arrayList, (Collection) CollectionUtils.singletonList(new JalnerexTextNormal("variant", formatVariant, true)));
        PrimaryTextView textViewStart = (PrimaryTextView) itemHolder.textViewStart;
        Intrinsics.checkNotNullExpressionValue(textViewStart, "textViewStart");
        SpannableUtils.renderText(plus, textViewStart);
        // Second pass with the same shape as the first, but it emits each player's total for the
        // middle column.
        Collection arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        int totalIndex = 0;
        for (HistoryPlayer element : iterable) {
            int nextTotalIndex = totalIndex + 1;
            // Same wrap-around guard as the first loop, with the branches swapped.
            if (totalIndex >= 0) {
                HistoryPlayer player = element;
                boolean notLast = nextTotalIndex < historyPlayers.size();
                // The total becomes its decimal string, so 250 renders as "250".
                String total = String.valueOf(player.total);
                String id = player.id;
                arrayList2.add(Intrinsics.areEqual(id, highlightedPlayerId) ? new JalnerexTextTinted(id, total, notLast, player.color) : new JalnerexTextNormal(id, total, notLast));
                totalIndex = nextTotalIndex;
            } else {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
        }
        // A fixed entry keyed "spacing" is appended last, with its flag true, before the middle
        // column is rendered.
        List plus2 = CollectionsKt.plus(arrayList2, (Collection) CollectionUtils.singletonList(new JalnerexTextNormal("spacing", "\u200f\u200f\u200e", true)));
        PrimaryTextView textViewMiddle = (PrimaryTextView) itemHolder.textViewMiddle;
        Intrinsics.checkNotNullExpressionValue(textViewMiddle, "textViewMiddle");
        SpannableUtils.renderText(plus2, textViewMiddle);
        TextButton button = (TextButton) itemHolder.button;
        // The action button is enabled only when the game has at least one player id.
        button.setEnabled(!((Collection) historyGame.playerIds).isEmpty());
        // Clicks on the button hand the activity and game to an ActionClickListener.
        button.setOnClickListener(new ActionClickListener(baseActivity, historyGame, 1));
        return Unit.INSTANCE;
      }
    }
  }
}
