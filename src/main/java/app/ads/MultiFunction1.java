/*
 * Packs many unrelated one-argument callbacks into a single Function1. The kind given at
 * construction picks a switch branch, and that branch casts target and the invoke argument to the
 * types it expects. The branches handle banner purchase results, purchase errors and SKU lookups,
 * locale and color list items, copying a player model with a new score, passing query ids to a
 * statement object by index, player color changes and serializer descriptors. Kinds above 13 or
 * below 0 take the default branch, and a target or argument of the wrong type for its kind fails
 * with ClassCastException.
 */
package app.ads;

import ads.CollectionUtils;
import ads.StringUtils;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.BindCallback;
import app.databinding.RecyclerViewBinding;
import app.di.AppComponents;
import app.languages.ResetClickListener;
import app.logging.Logger;
import app.ui2.BaseActivity;
import app.jalnerex.currentgame.CurrentGamePlayerModel;

import com.vanniktech.feature.ads.BannerView;
import com.vanniktech.feature.billing.Billing;
import com.vanniktech.feature.billing.BillingCache;
import com.vanniktech.feature.billing.StoreBilling;
import com.vanniktech.feature.languages.LocalesActivity;
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;
import com.vanniktech.feature.jalnerex.player.JalnerexPlayersActivity;
import com.vanniktech.ui.Button;
import com.vanniktech.ui.Color;
import com.vanniktech.ui.ContextUtils;
import com.vanniktech.ui.OutlineButton;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.jalnerex.R;

import common.ContextScopes;

import errors.NoBranchException;

import helpers.TextSetter;

import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import tasks.ClientTask;

import jalnerex.model.JalnerexPlayerGameQueries;
import jalnerex.model.JalnerexPlayerQueries;

public final class MultiFunction1 implements Function1 {
    /**
     * Fixed at construction; ClickDispatcher creates this class with kind 0 and a BannerView
     * target.
     */
    public final int kind;
    public final Object target;


    public MultiFunction1(Object target, int kind) {
        this.kind = kind;

        this.target = target;


    }






    @Override public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                ViewGroup bannerView = (BannerView) target;
                Billing.PurchaseResult result = (Billing.PurchaseResult) p0;
                int ordinal = result.ordinal();
                // Ordinals 0 and 1 leave the banner as it is, ordinal 2 removes all its child
                // views, and any other ordinal throws NoBranchException. A new PurchaseResult
                // constant therefore needs its own branch here.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoBranchException(1);
                    }
                    bannerView.removeAllViews();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BaseActivity errorActivity = (BaseActivity) target;
                Throwable error = (Throwable) p0;
                // The toast comes before the log entry, and errorActivity supplies both the
                // toast's context and the logger through AppComponents.
                ContextUtils.showToast(R.string.error_retry, errorActivity);
                Logger logger = AppComponents.from(errorActivity).logger();
                logger.error("InAppPurchase", "Failed to buy remove ads", error);
                return Unit.INSTANCE;
            }
            case 2: {
                StoreBilling storeBilling = (StoreBilling) target;
                // skuDetails takes an array, so the single product id is wrapped in a one-element
                // array.
                String[] productIds = new String[1];
                String productId = productIds[0] = (String) p0;
                return storeBilling.billing.skuDetails(productIds);
            }
            case 3: {
                BillingCache cache = (BillingCache) target;
                Throwable error2 = (Throwable) p0;
                // Only gd.k_2 errors are checked against response codes. Every other Throwable,
                // and any gd.k_2 with another code, is logged as an error and passed to ae.l_2.c.
                boolean isBillingException = error2 instanceof gd.k_2;
                String productId = cache.productId;
                Application application = cache.application;
                ae.l_2 result;
                // Response code 1: the user canceled, 7: the item is already owned.
                if (isBillingException && ((gd.k_2) error2).a == 1) {
                    AppComponents.from(application).logger().info("InAppPurchase", "User cancelled " + productId);
                    // A cancel is logged at info level only and becomes a USER_CANCELED result
                    // instead of an error result.
                    result = ae.l_2.d(Billing.PurchaseResult.USER_CANCELED);
                } else if (isBillingException && ((gd.k_2) error2).a == 7) {
                    AppComponents.from(application).logger().info("InAppPurchase", "User already owned " + productId);
                    // An item the user already owns counts as PURCHASED, so the caller treats it
                    // like a completed purchase.
                    result = ae.l_2.d(Billing.PurchaseResult.PURCHASED);
                } else {
                    // String.valueOf turns a null message into the text null, so an error without
                    // a message still produces a log line.
                    String message = String.valueOf(error2.getMessage());
                    AppComponents.from(application).logger().error("InAppPurchase",
                            StringUtils.concat("Error buying \"", productId, "\" -> ", message), error2);
                    result = ae.l_2.c(error2);
                }
                return result;
            }
            case 4: {
                BaseActivity activity = (LocalesActivity) target;
                RecyclerView.ViewHolder vh = (wa.a_2) p0;
                View itemView = vh.itemView;
                // missingId always names the view being looked up, so when a lookup returns null
                // the exception below reports it. For example, if contribute is found but
                // contributeButton is missing, missingId is left at R.id.contributeButton.
                int missingId = R.id.contribute;
                PrimaryTextView contribute = (PrimaryTextView) ContextScopes.findChildViewById(R.id.contribute, itemView);
                if (contribute != null) {
                    missingId = R.id.contributeButton;
                    Button contributeButton = (Button) ContextScopes.findChildViewById(R.id.contributeButton, itemView);
                    if (contributeButton != null) {
                        missingId = R.id.resetButton;
                        View resetButton = (OutlineButton) ContextScopes.findChildViewById(R.id.resetButton, itemView);
                        if (resetButton != null) {
                            // The item root must be a LinearLayout; any other type fails with
                            // ClassCastException.
                            LinearLayout root = (LinearLayout) itemView;
                            // The contribute text and the contribute button are each wrapped in
                            // yb.a_2 and combined through ae.f_2.h. The result then passes through
                            // .l with one second and through .i before being subscribed, so both
                            // views feed one ActivityFunction1 kind 3 handler.
                            je.f_2 disposable = TextSetter.subscribeBy(ae.f_2.h(new yb.a_2(contribute), new yb.a_2(contributeButton))
                                    .l(1L, TimeUnit.SECONDS).i(ce.a_2.a()), new ActivityFunction1(activity, 3));
                            // Adding the subscription to the activity's compositeDisposable keeps
                            // it with the activity's other subscriptions.
                            TextSetter.plusAssign(activity.compositeDisposable, disposable);
                            // The reset button gets its own listener and is not part of the
                            // combined stream.
                            resetButton.setOnClickListener(new ResetClickListener());
                            return Unit.INSTANCE;
                        }
                    }
                }
                String resourceName = itemView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 5: {
                ColorPreferencePickerActivity activity2 = (ColorPreferencePickerActivity) target;
                wa.a_2 vh2 = (wa.a_2) p0;
                View itemView = vh2.itemView;
                // A null item view throws with the message rootView before any cast is attempted.
                if (itemView == null) {
                    throw new NullPointerException("rootView");
                }
                com.vanniktech.ui.RecyclerView recyclerView = (com.vanniktech.ui.RecyclerView) itemView;
                // The same RecyclerView is passed as both binding arguments because the item view
                // is itself the list.
                RecyclerViewBinding binding = new RecyclerViewBinding(recyclerView, recyclerView);
                vh2.a(new BindCallback(activity2, binding, vh2, 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Integer score = (Integer) target;
                CurrentGamePlayerModel model = (CurrentGamePlayerModel) p0;
                // Returns a copy of the incoming model built with score as the only non-null field
                // argument.
                return CurrentGamePlayerModel.copy(model, null, null, null, null, null, null, score, null, null, null,
                        null, null, null, null, null, null, 1047551);
            }
            case 7: {
                JalnerexPlayerGameQueries.ByGameIdsQuery byGameIdsQuery = (JalnerexPlayerGameQueries.ByGameIdsQuery) target;
                y2.e_2 statement = (y2.e_2) p0;
                int index = 0;
                // Ids are passed in iteration order with indexes counted from 0: gameIds [g1, g2]
                // leads to statement.b(0, g1) and then statement.b(1, g2). The negative check
                // catches the index wrapping past Integer.MAX_VALUE.
                for (Object gameId : byGameIdsQuery.gameIds) {
                    int next = index + 1;
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    statement.b(index, (String) gameId);
                    index = next;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                JalnerexPlayerGameQueries.SelectAllPlayerGamesByIdQuery selectAllPlayerGamesByIdQuery = (JalnerexPlayerGameQueries.SelectAllPlayerGamesByIdQuery) target;
                y2.e_2 statement2 = (y2.e_2) p0;
                // The query takes one id, passed at index 0.
                statement2.b(0, selectAllPlayerGamesByIdQuery.id);
                return Unit.INSTANCE;
            }
            case 9: {
                String id = (String) target;
                y2.e_2 insert = (y2.e_2) p0;
                // The single id goes in at index 0.
                insert.b(0, id);
                return Unit.INSTANCE;
            }
            case 10: {
                JalnerexPlayerQueries.SelectByIdsQuery selectByIdsQuery = (JalnerexPlayerQueries.SelectByIdsQuery) target;
                y2.e_2 statement3 = (y2.e_2) p0;
                int index = 0;
                // Uses the same indexing as kind 7, here for player ids.
                for (Object playerId : selectByIdsQuery.ids) {
                    int next = index + 1;
                    if (index < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    statement3.b(index, (String) playerId);
                    index = next;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                JalnerexPlayersActivity jalnerexPlayersActivity = (JalnerexPlayersActivity) target;
                Pair color = (Pair) p0;
                // The pair's first element is the player id and its second is a Color; the job
                // receives that Color's int value.
                String playerId = (String) color.getFirst();
                int colorValue = ((Color) color.getSecond()).value;
                vf.e_2.c(ContextScopes.lifecycleScope(jalnerexPlayersActivity), null,
                        new JalnerexPlayersActivity.PlayerColorJob(jalnerexPlayersActivity, playerId, colorValue, null), 3);
                return Unit.INSTANCE;
            }
            case 12: {
                gd.f_2 purchased = (gd.f_2) target;
                e3.a_2 client = (e3.a_2) p0;
                ClientTask task = new ClientTask(11, client, purchased);
                return new oe.a_2<>(task);
            }
            case 13: {
                pg.f_2 descriptor = (pg.f_2) target;
                int index = (Integer) p0;
                // Joins the f entry at index, a colon and a space, and the h() result of the g
                // entry at index. An index outside either array throws
                // ArrayIndexOutOfBoundsException.
                return descriptor.f[index] + ": " + descriptor.g[index].h();
            }
            default: {
                rg.j2_2 serializer = (rg.j2_2) target;
                pg.a_2 builder = (pg.a_2) p0;
                // Adds three elements named first, second and third, in that order, using the
                // descriptors of serializer.a, serializer.b and serializer.c, empty annotations
                // and false as the last flag.
                pg.e_2 descriptor = serializer.a.getDescriptor();
                EmptyList annotations = EmptyList.INSTANCE;
                builder.a("first", descriptor, annotations, false);
                builder.a("second", serializer.b.getDescriptor(), annotations, false);
                builder.a("third", serializer.c.getDescriptor(), annotations, false);
                return Unit.INSTANCE;
            }
        }
    }
}
