/*
 * Produces one of two deferred actions run as a Function0. Kind 0 shows an unlock-ad dialog
 * through AdsUtils for the unlimited statistics pack and returns that call's result; it passes the
 * rewarded video ad unit and the stored callback as the purchase callback. Kind 1 builds one
 * ActionText per ActionTextFormatter2 entry and shows them in a vertical bottom sheet under the
 * game-variant title. Nothing runs until invoke is called, and the stored references stay held
 * until then.
 */
package app.jalnerex.ui;

import android.content.Context;

import com.vanniktech.feature.jalnerex.players.JalnerexPlayersView;
import com.vanniktech.ui.ActionBottomSheets;
import com.vanniktech.ui.ActionText;
import com.vanniktech.jalnerex.R;

import app.ads.AdsManager;
import app.ads.AdsUtils;
import app.ui2.BaseActivity;
import app.jalnerex.ui2.PlayersConfigurationListener;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The constructor fixes kind. The AdsManager constructor gives kind 0, the unlock fallback for a
 * purchase. The JalnerexPlayersView constructor gives kind 1, the game-variant picker.
 */
public final class DeferredAction implements Function0 {

    public final int kind;
    public final BaseActivity activity;
    /**
     * Either a possibly null AdsManager (kind 0) or the JalnerexPlayersView whose context supplies
     * the strings (kind 1).
     */
    public final Object target;
    /**
     * Holds the purchase callback for kind 0 and the JalnerexDependencies for kind 1.
     */
    public final Object callback;

    /**
     * target may be null; invoke checks it, but the activity and callback must be non-null or
     * invoke throws.
     */
    public DeferredAction(AdsManager target, BaseActivity activity, ActionCallback callback) {
        this.kind = 0;
        this.target = target;
        this.activity = activity;
        this.callback = callback;
    }

    public DeferredAction(BaseActivity activity, JalnerexPlayersView target, JalnerexDependencies jalnerex) {
        this.kind = 1;
        this.activity = activity;
        this.target = target;
        this.callback = jalnerex;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AdsManager adsManager = (AdsManager) this.target;
                BaseActivity baseActivity = this.activity;
                Function0 onPurchased = (Function0) this.callback;
                Intrinsics.checkNotNullParameter(baseActivity, "$activity");
                Intrinsics.checkNotNullParameter(onPurchased, "$onPurchased");
                // Without an AdsManager no dialog is shown and a de.e_2 object is returned
                // instead.
                if (adsManager != null) {
                    return AdsUtils.showUnlockAdDialog(adsManager, baseActivity, ActionTextFormatter.getJalnerex(baseActivity).rewardedVideoAdUnitId, ActionTextFormatter.unlimitedStatisticsPack, onPurchased);
                }
                return new de.e_2(he.a_2.b);
            }

            default: {
                BaseActivity activity = this.activity;
                JalnerexPlayersView this_createLaunchTutorialOrGameVariantWithMode = (JalnerexPlayersView) this.target;
                JalnerexDependencies jalnerex = (JalnerexDependencies) this.callback;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(this_createLaunchTutorialOrGameVariantWithMode, "this$0");
                Intrinsics.checkNotNullParameter(jalnerex, "$jalnerex");
                String string = this_createLaunchTutorialOrGameVariantWithMode.getContext().getString(R.string.jalnerex_game_variant);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The sheet lists the variants in enum declaration order.
                EnumEntries<ActionTextFormatter2> entries = ActionTextFormatter2.ENTRIES;
                ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                Iterator<ActionTextFormatter2> it = entries.iterator();
                while (it.hasNext()) {
                    ActionTextFormatter2 variant = it.next();
                    Context context = this_createLaunchTutorialOrGameVariantWithMode.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    String label = ActionTextFormatter.formatVariant(context, variant);
                    // name() is unique per enum constant, so each key identifies exactly one
                    // variant while the label is only for display.
                    String key = variant.name();
                    collection.add(new ActionText(label, key));
                }
                // The selected key is handled by PlayersConfigurationListener with this jalnerex
                // instance and view.
                ActionBottomSheets.showVertical(activity, string, collection, new PlayersConfigurationListener(jalnerex, this_createLaunchTutorialOrGameVariantWithMode));
                return Unit.INSTANCE;
            }
        }
    }

}
