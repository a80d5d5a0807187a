/*
 * Runs one of four unrelated callbacks, chosen by kind, with up to three captured objects whose
 * types depend on that kind. Kind 0 handles a rewarded-ad result: it shows an error toast, reports
 * not rewarded and destroys the controller. Kind 1 turns price info into a yes/no purchase dialog.
 * Kind 2 turns a purchase result into toasts and the matching success or failure callback. Any
 * other kind binds a leaderboard row's two text views and its click listener.
 */
package app.ads;

import ads.Log2;

import ag.NoWhenBranchException;

import android.widget.TextView;

import com.vanniktech.feature.billing.Billing;
import com.vanniktech.feature.billing.BillingFlows;
import com.vanniktech.feature.billing.PremiumPreference;
import com.vanniktech.feature.billing.PriceFormatter;
import com.vanniktech.feature.jalnerex.leaderboard.JalnerexLeaderboardActivity;
import com.vanniktech.ui.ContextUtils;
import com.vanniktech.jalnerex.R;

import java.util.List;

import kf.Function0;
import kf.Function1;
import app.ui2.ActivityUtils;
import app.ui2.BaseActivity;
import lf.Intrinsics;
import app.jalnerex.ui.UiLeaderboard;
import wa.AdapterDelegateViewHolder;
import xe.Lazy;
import xe.Unit;

public final class DispatchCallback implements Function1 {
    /**
     * 0, 1 and 2 have their own branches; every other value falls to the leaderboard-row branch.
     */
    public final int kind;
    /**
     * Each branch casts these objects and the invoke argument to its own types, so a mismatch with
     * kind throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchCallback(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kf.Function1
    public final Object invoke(Object value) {
        int kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) first;
                Function0 onNotRewarded = (Function0) second;
                RewardedAdController rewardedAdController = (RewardedAdController) third;
                AdResult adResult = (AdResult) value;
                Intrinsics.e(baseActivity, "$activity");
                Intrinsics.e(onNotRewarded, "$onNotRewarded");
                Intrinsics.e(adResult, "it");
                // error_retry is the default. Ordinal 0 swaps in error_failure and ordinal 5
                // error_no_internet; ordinals 1 to 4 and 6 keep the default, and any other ordinal
                // throws. For example, ordinal 3 shows error_retry.
                int message = R.string.error_retry;
                switch (adResult.ordinal()) {
                    case 0:
                        message = R.string.error_failure;
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 6:
                        break;
                    case 5:
                        message = R.string.error_no_internet;
                        break;
                    default:
                        throw new NoWhenBranchException(1);
                }
                // Every accepted result ends the same way: a toast, the not-rewarded callback,
                // then destroying the controller, so this path never reports a reward.
                ContextUtils.showToast(message, baseActivity);
                onNotRewarded.invoke();
                rewardedAdController.destroy();
                return Unit.a;
            case 1:
                BaseActivity preferenceActivity = (BaseActivity) first;
                PremiumPreference premiumPreference = (PremiumPreference) second;
                Billing billing = (Billing) third;
                Billing.PriceInfo priceInfo = (Billing.PriceInfo) value;
                Intrinsics.e(preferenceActivity, "$activity");
                Intrinsics.e(premiumPreference, "this$0");
                Intrinsics.e(billing, "$purchaseInteractor");
                // The title comes from the preference's h field, and the message from
                // PriceFormatter combining the features with the received price info. The yes
                // button runs PurchaseActionFunction with the preference, billing object and
                // activity.
                String title = premiumPreference.h.toString();
                String formatPrices = PriceFormatter.formatPrices(premiumPreference.features, premiumPreference.a, priceInfo);
                String positiveText = preferenceActivity.getString(R.string.yes);
                Intrinsics.d(positiveText, "getString(...)");
                String negativeText = preferenceActivity.getString(R.string.no);
                Intrinsics.d(negativeText, "getString(...)");
                ActivityUtils.showSimpleMessageDialog(preferenceActivity, title, formatPrices, positiveText, negativeText, new PurchaseActionFunction(premiumPreference, billing, preferenceActivity));
                return Unit.a;
            case 2:
                BaseActivity purchaseActivity = (BaseActivity) first;
                Function0 onNotPurchased = (Function0) second;
                Function0 onPurchased = (Function0) third;
                Billing.PurchaseResult purchaseResult = (Billing.PurchaseResult) value;
                Intrinsics.e(purchaseActivity, "$activity");
                Intrinsics.e(onNotPurchased, "$onNotPurchased");
                Intrinsics.e(onPurchased, "$onPurchased");
                // A null result maps to -1; otherwise the ordinal is looked up in the BillingFlows
                // switch table, whose values 1, 2 and 3 pick the branches below, and anything else
                // throws.
                int resultIndex = purchaseResult == null ? -1 : BillingFlows.SwitchMap.$SwitchMap$com$vanniktech$feature$billing$Billing$PurchaseResult[purchaseResult.ordinal()];
                if (resultIndex == -1) {
                    onNotPurchased.invoke();
                } else if (resultIndex == 1) {
                    // Only index 1 calls onPurchased. Null and indexes 2 and 3 call
                    // onNotPurchased, with the billing-not-supported toast shown only for index 2.
                    ContextUtils.showToastById(R.string.premium_success, purchaseActivity);
                    onPurchased.invoke();
                } else if (resultIndex == 2) {
                    ContextUtils.showToastById(R.string.billing_not_supported, purchaseActivity);
                    onNotPurchased.invoke();
                } else if (resultIndex == 3) {
                    onNotPurchased.invoke();
                } else {
                    throw new NoWhenBranchException(1);
                }
                return Unit.a;
            default:
                AdapterDelegateViewHolder viewHolder = (AdapterDelegateViewHolder) first;
                Lazy textViewStart = (Lazy) second;
                Lazy textViewEnd = (Lazy) third;
                List list = (List) value;
                int defaultIndex = JalnerexLeaderboardActivity.DEFAULT_INDEX;
                Intrinsics.e(viewHolder, "$this_adapterDelegate");
                Intrinsics.e(textViewStart, "$textViewStart$delegate");
                Intrinsics.e(textViewEnd, "$textViewEnd$delegate");
                Intrinsics.e(list, "it");
                TextView textView = (TextView) textViewStart.getValue();
                // The entry is read from the view holder's bound item each time it is needed, so
                // the text always reflects the item currently bound.
                UiLeaderboard uiLeaderboard = ((JalnerexLeaderboardActivity.LeaderboardItem.LeaderboardEntry) viewHolder.b()).leaderboard;
                String deletedText = viewHolder.c.getString(R.string.deleted);
                Intrinsics.d(deletedText, "getString(...)");
                uiLeaderboard.getClass();
                int rank = uiLeaderboard.rank;
                // Ranks 1, 2 and 3 show the gold, silver and bronze medal emoji. Any other rank,
                // such as 4, is passed to Log2.concat with a space and a period. A space then
                // separates the rank part from the label.
                textView.setText((rank != 1 ? rank != 2 ? rank != 3 ? Log2.concat(" ", rank, ".") : "🥉" : "🥈" : "🥇") + " " + (!uiLeaderboard.enabled ? uiLeaderboard.leaderboard.name : deletedText));
                ((TextView) textViewEnd.getValue()).setText(((JalnerexLeaderboardActivity.LeaderboardItem.LeaderboardEntry) viewHolder.b()).leaderboard.endText);
                viewHolder.itemView.setEnabled(!((JalnerexLeaderboardActivity.LeaderboardItem.LeaderboardEntry) viewHolder.b()).leaderboard.enabled);
                viewHolder.itemView.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.a.l_2(viewHolder, 2));
                return Unit.a;
        }
    }
}
