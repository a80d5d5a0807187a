/*
 * Binds list items for two adapter delegates, with kind choosing the branch and the payload list
 * passed to invoke. Kind 0 fills a player statistics row: theme colors on the unlock button, text
 * for score, victories, total score and rank, and click handlers that are enabled only when their
 * value is non-null. It also subscribes to the billing unlock state and passes that subscription
 * to the shared composite disposable. Any other kind binds a Chip from an ItemAdapter entry,
 * showing its selection state, icon and close icon. The four Object fields change meaning with
 * kind and are cast inside each branch.
 */
package app.jalnerex.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.vanniktech.feature.billing.Billing;
import com.vanniktech.ui.Chip;
import com.vanniktech.ui.ContextUtils;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.theming.ThemeColors;
import com.vanniktech.jalnerex.R;

import app.actions.LaunchClickListener;
import app.ads.AdsManager;
import app.ads.ClickDispatcher;
import app.ads.UnlockedConsumer;
import app.bridge.LinkClickListener;
import app.databinding.PlayerStatisticsBinding;
import app.ui.AppContextKt;
import app.ui2.BaseActivity;
import app.ui2.ChipClickListener;
import app.ui2.ItemAdapter;
import app.util.TextSetter;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AdapterDelegateLambda implements Function1 {

    public final int kind;
    public final wa.a_2 viewHolder;
    public final Object activity;
    public final Object first;
    public final Object second;
    /**
     * Declared as Object although the constructor only accepts AdsManager; only kind 0 casts it
     * back.
     */
    public final Object adsManager;
    public final Object third;

    /**
     * For kind 0, first, second and third are the statistics binding, the composite disposable and
     * a Lazy billing instance. For any other kind they are the selection holder, a chip binding
     * and the item listener.
     */
    public AdapterDelegateLambda(wa.a_2 viewHolder, BaseActivity activity, Object first, Object second, AdsManager adsManager, Object third, int kind) {
        this.kind = kind;
        this.viewHolder = viewHolder;
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.adsManager = adsManager;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (this.kind) {
            case 0 -> {
                wa.a_2 this_adapterDelegate = this.viewHolder;
                BaseActivity activity = (BaseActivity) this.activity;
                PlayerStatisticsBinding binding = (PlayerStatisticsBinding) this.first;
                de.b_2 compositeDisposable = (de.b_2) this.second;
                AdsManager adsManager = (AdsManager) this.adsManager;
                Lazy unlimitedStatisticsPurchaseInteractor$delegate = (Lazy) this.third;
                List<? extends Object> it = (List) obj;
                Intrinsics.checkNotNullParameter(this_adapterDelegate, "$this_adapterDelegate");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
                Intrinsics.checkNotNullParameter(unlimitedStatisticsPurchaseInteractor$delegate, "$unlimitedStatisticsPurchaseInteractor$delegate");
                Intrinsics.checkNotNullParameter(it, "it");
                // this_adapterDelegate.b() must yield a PlayerStatisticItem here, or the cast
                // throws.
                JalnerexPlayerStatistic playerStatistic = ((PlayerStatisticItem) this_adapterDelegate.b()).playerStatistic;
                ThemeColors theming = AppContextKt.getDependencies(activity).createTheme(activity);
                PrimaryTextView unlock = binding.unlock;
                Intrinsics.checkNotNullExpressionValue(unlock, "unlock");
                unlock.setTextColor(theming.primaryOn());
                unlock.setBackgroundColor(theming.primaryColorValue());
                // A new listener is created on every bind, and setOnClickListener replaces the one
                // left on a reused view.
                final UnlockClickListener unlockClickListener = new UnlockClickListener(compositeDisposable, activity, binding, playerStatistic, adsManager);
                unlock.setOnClickListener(unlockClickListener);
                // The score text joins two string resources using the joiner from the holder's
                // context.
                String text = AppContextKt.getTextJoiner(this_adapterDelegate.c).join(this_adapterDelegate.c(R.string.jalnerex_jalnerex), this_adapterDelegate.c(R.string.jalnerex_max));
                binding.score.setText(text);
                String str = playerStatistic.playerName;
                PrimaryTextView victories = binding.victories;
                victories.setText(playerStatistic.victories);
                victories.setOnClickListener(new LaunchClickListener(1, activity, str));
                // setClickable comes after setOnClickListener because setting a listener makes an
                // Android view clickable; a null playerName then turns that back off. The row
                // below and the rank views follow the same order.
                victories.setClickable(str != null);
                binding.victoriesRow.setOnClickListener(new ActionClickListener(activity, str, 0));
                binding.victoriesRow.setClickable(str != null);
                binding.totalScore.setText(playerStatistic.totalScore);
                PrimaryTextView rank = binding.rank;
                rank.setText(playerStatistic.rank);
                final String str2 = playerStatistic.colorHex;
                // The rank cell and its row depend on colorHex, not on playerName, for whether
                // they are clickable.
                rank.setOnClickListener(new LinkClickListener(1, activity, str2));
                rank.setClickable(str2 != null);
                binding.rankRow.setOnClickListener(new ClickDispatcher(activity, str2, 1));
                binding.rankRow.setClickable(str2 != null);
                // Each bind adds one more subscription to compositeDisposable, so releasing them
                // depends on whoever owns that disposable.
                ae.l_2 unlocked = ((Billing) unlimitedStatisticsPurchaseInteractor$delegate.getValue()).observeUnlocked();
                ce.b_2 scheduler = ce.a_2.a();
                unlocked.getClass();
                oe.j_2 observable = new oe.j_2(unlocked, scheduler);
                // UnlockedConsumer kind 2 receives the emitted values together with binding and
                // playerStatistic.
                TextSetter.plusAssign(compositeDisposable, TextSetter.subscribe(observable, new UnlockedConsumer(2, binding, playerStatistic)));
                yield Unit.INSTANCE;
            }
            default -> {
                a3.e_2.g(this.activity);
                ItemAdapter.Selection selectedItemsHolder = (ItemAdapter.Selection) this.first;
                l.l_2 binding = (l.l_2) this.second;
                a3.e_2.g(this.adsManager);
                ItemAdapter.Listener itemAdapter$listener = (ItemAdapter.Listener) this.third;
                List<? extends Object> it = (List) obj;
                wa.a_2 holder = this.viewHolder;
                Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");
                Intrinsics.checkNotNullParameter(selectedItemsHolder, "$selected");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(itemAdapter$listener, "$listener");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = holder.c;
                AppContextKt.getDependencies(context).createTheme(ContextUtils.requireHostActivity(context));
                // holder.b() must yield an ItemAdapter.Model.Entry, and its key is looked up in
                // the selected set.
                ItemAdapter.Model.Entry item = (ItemAdapter.Model.Entry) holder.b();
                Object key = item.key;
                boolean contains = selectedItemsHolder.items.contains(key);
                ((Chip) binding.b).setText(item.text);
                ((Chip) binding.b).setContentDescription(contains ? holder.d(R.string.selected_xs, item.text) : item.text);
                ((Chip) binding.b).setSelected(contains);
                ((Chip) binding.b).setClickable(item.clickable);
                ((Chip) binding.b).setCheckable(false);
                ((Chip) binding.b).setCloseIconVisible(!(key instanceof ItemAdapter.Model.FixedKey));
                // A selected item shows ic_check only when showCheckmark is true, and otherwise
                // shows no icon. An unselected item shows item.icon, which may itself be null.
                Drawable icon;
                if (contains) {
                    icon = ContextUtils.getDrawable(R.drawable.ic_check, context);
                    if (!item.showCheckmark) {
                        icon = null;
                    }
                } else {
                    icon = item.icon;
                }
                ((Chip) binding.b).setChipIcon(icon);
                ItemAdapter.Model.CloseIcon closeIcon = item.closeIcon;
                boolean withDrawable = closeIcon instanceof ItemAdapter.Model.CloseIcon.WithDrawable;
                // Only WithDrawable, WithResource or null are accepted; any other CloseIcon
                // subtype throws ag.f0_2 before the chip is changed further.
                if (!withDrawable && !(closeIcon instanceof ItemAdapter.Model.CloseIcon.WithResource) && closeIcon != null) {
                    throw new ag.f0_2(1);
                }
                ((Chip) binding.b).setCloseIconStartPaddingResource(R.dimen.none);
                // The item's close icon is shown untinted; without one the close icon is cleared.
                if (withDrawable) {
                    ((Chip) binding.b).setCloseIconTint(null);
                    ((Chip) binding.b).setCloseIcon(((ItemAdapter.Model.CloseIcon.WithDrawable) closeIcon).drawable);
                } else if (closeIcon instanceof ItemAdapter.Model.CloseIcon.WithResource) {
                    ((Chip) binding.b).setCloseIconTint(null);
                    ((Chip) binding.b).setCloseIconResource(((ItemAdapter.Model.CloseIcon.WithResource) closeIcon).resource);
                } else {
                    if (closeIcon != null) {
                        throw new ag.f0_2(1);
                    }
                    ((Chip) binding.b).setCloseIconTint(null);
                    ((Chip) binding.b).setCloseIcon(null);
                }
                ((Chip) binding.b).setOnClickListener(new ChipClickListener(selectedItemsHolder, key, binding, holder, item));
                ((Chip) binding.b).setClickable(item.clickable);
                ((Chip) binding.b).setOnLongClickListener(null);
                yield Unit.INSTANCE;
            }
        };
    }
}
