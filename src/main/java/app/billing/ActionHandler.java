/*
 * Bundles six unrelated callbacks behind one Function1. The constructor stores three captured
 * objects and an id, and invoke casts those objects to the types the chosen branch expects before
 * acting on its single argument. Case 0 handles a failed purchase. Cases 1, 3 and the default bind
 * rows of adapter lists: a colour swatch, a player row and an action row. Case 2 opens an
 * import/export bottom sheet, and case 4 turns a billing feature check into Supported or
 * Unsupported. Callers must pair each id with objects of the right types in the right order, or
 * the casts throw ClassCastException.
 */
package app.billing;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.adapter.DelegateScope;
import app.billingclient.BillingClient;
import app.bindings.PlayerRowBinding;
import app.checks.NullChecks;
import app.clicks.ItemClickListener;
import ads.CollectionUtils;
import ads.ColorPickerBinding;
import app.core.Unit;
import app.ui.AppContextKt;
import app.events.UnarchivePlayerListener;
import app.failures.BillingFailure;
import app.functions.Function0;
import app.functions.Function1;
import app.listeners.ArchivePlayerListener;
import app.logging.ErrorLogger;
import billing.RxBilling;
import app.results.Supported;
import app.results.Unsupported;
import app.rx.CompositeDisposable;
import app.settings.ColorClickListener;
import app.ui2.BaseActivity;
import app.ui2.ColorStateLists;
import app.util.Strings;
import app.jalnerex.players.DeletePlayerListener;
import app.jalnerex.players.RestorePlayerListener;
import app.jalnerex.ui.ActionClickListener;
import app.jalnerex.ui.JalnerexPlayerDelegates;
import app.jalnerex.ui.JalnerexPlayersItemPlayer;

import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;
import com.vanniktech.feature.preferences.ColorView;
import com.vanniktech.feature.jalnerex.player.JalnerexPlayersActivity;
import com.vanniktech.ui.Action;
import com.vanniktech.ui.ActionBottomSheets;
import com.vanniktech.ui.ActionExport;
import com.vanniktech.ui.ActionImport;
import com.vanniktech.ui.ContextUtils;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.SelectableAction;
import com.vanniktech.ui.TextIconView;
import com.vanniktech.ui.theming.ThemeColors;
import com.vanniktech.jalnerex.R;

import java.util.List;

/** Holds several callbacks in one class; lambdaId selects which one runs. */
public final class ActionHandler implements Function1 {
    /**
     * Picks the branch of invoke. Ids 0 to 4 select a named case, and any other value runs the
     * action-row binding in the default branch.
     */
    public final int lambdaId;
    /**
     * The three captured values. Their meaning and type depend on lambdaId; for id 4, for example,
     * they are the feature type, the RxBilling instance and the SKU type.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * lambdaId comes last in the parameters but is stored first. Nothing is checked here, so
     * mismatched captures only fail once invoke runs.
     */
    public ActionHandler(Object first, Object second, Object third, int lambdaId) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch first passes its captured values, and in most cases the argument, to
        // NullChecks with a label naming each one. The work starts only after those checks.
        switch (this.lambdaId) {
            // Purchase error path: obj is the Throwable, first is the activity, second is the
            // feature being bought and third is the fallback to run.
            case 0:
                BaseActivity baseActivity = (BaseActivity) this.first;
                PremiumFeature premiumFeature = (PremiumFeature) this.second;
                Function0 function0 = (Function0) this.third;
                Throwable th = (Throwable) obj;
                NullChecks.requireParameter(baseActivity, "$this_showDialog");
                NullChecks.requireParameter(premiumFeature, "$premiumFeature");
                NullChecks.requireParameter(function0, "$onNotPurchased");
                // The retry toast is shown before anything else. The error is then logged under
                // the InAppPurchase tag with a message of "Failed to buy " followed by
                // premiumFeature.sku.
                ContextUtils.showToast(R.string.error_retry, baseActivity);
                ErrorLogger logger = AppContextKt.getDependencies(baseActivity).getLogger();
                StringBuilder sb = new StringBuilder("Failed to buy ");
                sb.append(premiumFeature.sku);
                // The throwable is checked only here, after the toast, so a null argument still
                // shows the toast before this check runs.
                NullChecks.requireNotNull(th);
                logger.logError("InAppPurchase", sb.toString(), th);
                // onNotPurchased runs last, after logging, so the caller continues as if nothing
                // was bought.
                function0.invoke();
                return Unit.INSTANCE;
            // Binds one colour swatch. The scope's item is a Color, and obj is the payload list,
            // which is only null-checked.
            case 1:
                DelegateScope delegateScope = (DelegateScope) this.first;
                com.google.ads.mediation.chartboost.g_2 colorItemBinding = (com.google.ads.mediation.chartboost.g_2) this.second;
                ColorPreferencePickerActivity colorPreferencePickerActivity = (ColorPreferencePickerActivity) this.third;
                List list = (List) obj;
                int i = ColorPreferencePickerActivity.DEFAULT_INDEX;
                NullChecks.requireParameter(delegateScope, "$this_adapterDelegate");
                NullChecks.requireParameter(colorItemBinding, "$binding");
                NullChecks.requireParameter(colorPreferencePickerActivity, "this$0");
                NullChecks.requireParameter(list, "it");
                // The colour value is read once and reused for drawing the swatch, for the click
                // listener that reports it, and for both theming calls below.
                int i2 = ((com.vanniktech.ui.Color) delegateScope.item()).value;
                ((ColorView) colorItemBinding.c).setColor_XxRhnUA(i2);
                ((FrameLayout) colorItemBinding.b).setOnClickListener(new ColorClickListener(colorPreferencePickerActivity, i2));
                TextIconView textIconView = (TextIconView) colorItemBinding.d;
                NullChecks.requireValue(textIconView, "selectedView");
                ThemeColors themeColors = colorPreferencePickerActivity.theming;
                // theming must be set on the activity before rows bind. If it is still null, the
                // branch calls throwUninitialized and does not continue.
                if (themeColors == null) {
                    NullChecks.throwUninitialized("theming");
                    throw null;
                }
                // The selected marker's visibility is set from Color.contrastWith applied to this
                // swatch and the theme's primary colour.
                CollectionUtils.setVisible(textIconView, com.vanniktech.ui.Color.contrastWith(i2, themeColors.primaryColorValue()));
                TextIconView textIconView2 = (TextIconView) colorItemBinding.d;
                NullChecks.requireValue(textIconView2, "selectedView");
                ThemeColors themeColors2 = colorPreferencePickerActivity.theming;
                if (themeColors2 != null) {
                    // The marker is tinted with the surface colour the theme resolves for this
                    // swatch value.
                    ColorStateLists.tint(textIconView2, themeColors2.resolveSurface(i2));
                    return Unit.INSTANCE;
                }
                NullChecks.throwUninitialized("theming");
                throw null;
            // Click handler for import/export: obj is Unit. The third capture is a string that is
            // not null-checked and is handed on to the listener unchanged.
            case 2:
                DelegateScope delegateScope2 = (DelegateScope) this.first;
                CompositeDisposable compositeDisposable = (CompositeDisposable) this.second;
                String str = (String) this.third;
                Unit unit = (Unit) obj;
                NullChecks.requireParameter(delegateScope2, "$this_adapterDelegate");
                NullChecks.requireParameter(compositeDisposable, "$compositeDisposable");
                Context context = delegateScope2.context;
                // The host activity is taken from the scope's context. The sheet lists import
                // before export, and the listener receives the scope, the disposables and the
                // string so it can act on the choice.
                BaseActivity requireHostActivity = ContextUtils.requireHostActivity(context);
                String string = context.getString(R.string.bottom_sheet_choose);
                NullChecks.requireValue(string, "getString(...)");
                String string2 = context.getString(R.string.jalnerex_import);
                NullChecks.requireValue(string2, "getString(...)");
                String string3 = context.getString(R.string.jalnerex_export);
                NullChecks.requireValue(string3, "getString(...)");
                ActionBottomSheets.showVertical(requireHostActivity, string, CollectionUtils.toList(new ActionImport(string2), new ActionExport(string3)), new JalnerexPlayerDelegates.ImportExportListener(delegateScope2, compositeDisposable, str));
                return Unit.INSTANCE;
            // Binds one player row. Name, id and colour come from the scope's item, and four
            // buttons are shown or hidden by the item's flags.
            case 3:
                DelegateScope playerScope = (DelegateScope) this.first;
                PlayerRowBinding playerRowBinding = (PlayerRowBinding) this.second;
                JalnerexPlayersActivity jalnerexPlayersActivity = (JalnerexPlayersActivity) this.third;
                List list3 = (List) obj;
                int i3 = JalnerexPlayersActivity.DEFAULT_ID;
                NullChecks.requireParameter(playerScope, "$this_adapterDelegate");
                NullChecks.requireParameter(playerRowBinding, "$binding");
                NullChecks.requireParameter(jalnerexPlayersActivity, "this$0");
                NullChecks.requireParameter(list3, "it");
                String name = ((JalnerexPlayersItemPlayer) playerScope.item()).name;
                String id = ((JalnerexPlayersItemPlayer) playerScope.item()).id;
                // Tapping the row hands the player id to the activity through ActionClickListener
                // with variant 4.
                playerRowBinding.root.setOnClickListener(new ActionClickListener(jalnerexPlayersActivity, id, 4));
                int color = ((JalnerexPlayersItemPlayer) playerScope.item()).color;
                playerRowBinding.color.setColor_XxRhnUA(color);
                playerRowBinding.name.setText(name);
                // Archive, unarchive, restore and delete follow the same pattern: visibility comes
                // from the item's matching show flag, then a listener is attached that carries the
                // player id.
                View archive = playerRowBinding.archive;
                NullChecks.requireValue(archive, "archive");
                CollectionUtils.setVisible(archive, ((JalnerexPlayersItemPlayer) playerScope.item()).showArchive);
                archive.setOnClickListener(new ArchivePlayerListener(3, jalnerexPlayersActivity, id));
                View unarchive = playerRowBinding.unarchive;
                NullChecks.requireValue(unarchive, "unarchive");
                CollectionUtils.setVisible(unarchive, ((JalnerexPlayersItemPlayer) playerScope.item()).showUnarchive);
                unarchive.setOnClickListener(new UnarchivePlayerListener(jalnerexPlayersActivity, id, 3));
                View restore = playerRowBinding.restore;
                NullChecks.requireValue(restore, "restore");
                CollectionUtils.setVisible(restore, ((JalnerexPlayersItemPlayer) playerScope.item()).showRestore);
                restore.setOnClickListener(new RestorePlayerListener(jalnerexPlayersActivity, id));
                View delete = playerRowBinding.delete;
                NullChecks.requireValue(delete, "delete");
                CollectionUtils.setVisible(delete, ((JalnerexPlayersItemPlayer) playerScope.item()).showDelete);
                // Delete is the only listener that also receives the scope and the player name
                // besides the id.
                delete.setOnClickListener(new DeletePlayerListener(jalnerexPlayersActivity, playerScope, name, id));
                return Unit.INSTANCE;
            // Feature support check: obj is the connected BillingClient, first is the feature type
            // queried, and third is the SKU type, used only in the failure text.
            case 4:
                String str2 = (String) this.first;
                RxBilling rxBilling = (RxBilling) this.second;
                String str3 = (String) this.third;
                BillingClient billingClient = (BillingClient) obj;
                NullChecks.requireParameter(str2, "$featureType");
                NullChecks.requireParameter(rxBilling, "this$0");
                NullChecks.requireParameter(str3, "$skuType");
                NullChecks.requireParameter(billingClient, "client");
                com.android.billingclient.api.a_2 billingResult = billingClient.isFeatureSupported(str2);
                NullChecks.requireValue(billingResult, "isFeatureSupported(...)");
                // A value of 0 in field a takes the supported path and logs "Billing " + feature +
                // " is supported". Any other value leads to an Unsupported result.
                if (billingResult.a == 0) {
                    String message = Strings.concat("Billing ", str2, " is supported");
                    rxBilling.logger.log(message);
                    return Supported.INSTANCE;
                }
                int i4 = billingResult.a;
                String str4 = billingResult.b;
                NullChecks.requireValue(str4, "getDebugMessage(...)");
                // The BillingFailure receives the message from field b, then a text naming the SKU
                // type, then the nonzero value from field a, in that order.
                return new Unsupported(new BillingFailure(str4, "Billing for " + str3 + " is not supported", i4));
            // Any id other than 0 to 4 lands here. It binds one action row from the scope's Action
            // item, and the third capture is the handler notified on click.
            default:
                DelegateScope delegateScope3 = (DelegateScope) this.first;
                ColorPickerBinding colorPickerBinding = (ColorPickerBinding) this.second;
                app.ui2.ActionHandler actionHandler = (app.ui2.ActionHandler) this.third;
                List list2 = (List) obj;
                NullChecks.requireParameter(delegateScope3, "$this_adapterDelegate");
                NullChecks.requireParameter(colorPickerBinding, "$binding");
                NullChecks.requireParameter(actionHandler, "$delegate");
                NullChecks.requireParameter(list2, "it");
                Action action = (Action) delegateScope3.item();
                ((LinearLayout) colorPickerBinding.root).setOnClickListener(new ItemClickListener(3, actionHandler, action));
                int iconResId = action.iconResId();
                TextIconView textIconView3 = (TextIconView) colorPickerBinding.icon;
                NullChecks.requireValue(textIconView3, "icon");
                // Icons with a resource id of 0 or less are hidden, yet setImageResource still
                // runs with that id.
                CollectionUtils.setVisible(textIconView3, iconResId > 0);
                textIconView3.setImageResource(iconResId);
                Context context2 = delegateScope3.context;
                // Theme colours are looked up on every bind from the app dependencies for the host
                // activity.
                ThemeColors themeColors3 = AppContextKt.getDependencies(context2).themeColors(ContextUtils.requireHostActivity(context2));
                // Only a SelectableAction that reports isSelected gets the primary colour; every
                // other action uses the surface colour. The same colour then tints the icon and
                // the title text.
                int surfaceColor = (!(action instanceof SelectableAction) || !((SelectableAction) action).isSelected()) ? themeColors3.surfaceColor() : themeColors3.primaryColorValue();
                ColorStateLists.tint(textIconView3, surfaceColor);
                PrimaryTextView primaryTextView = (PrimaryTextView) colorPickerBinding.title;
                primaryTextView.setText(action.displayText(context2));
                primaryTextView.setTextColor(surfaceColor);
                return Unit.INSTANCE;
        }
    }
}
