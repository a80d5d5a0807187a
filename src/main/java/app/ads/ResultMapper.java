package app.ads;

import ads.ImpressionState;

import app.bridge.MiscHelper;

import ah.TextSetter;

import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;
import android.widget.FrameLayout;

import b9.ContextScopes;

import bd.SupportedLanguage;

import com.vanniktech.feature.ads.BannerView;
import com.vanniktech.feature.billing.Billing;
import com.vanniktech.feature.billing.PurchasesUpdateListenerImpl;
import com.vanniktech.feature.languages.LocalesActivity;
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;
import com.vanniktech.feature.preferences.ColorView;
import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity;
import com.vanniktech.feature.jalnerex.currentgame.JalnerexPlayerTextSizeView;
import com.vanniktech.feature.jalnerex.leaderboard.JalnerexLeaderboardActivity;
import com.vanniktech.feature.jalnerex.player.JalnerexPlayerActivity;
import com.vanniktech.feature.jalnerex.player.JalnerexPlayerActivity$SavePlayer;
import com.vanniktech.ui.CheckBox;
import com.vanniktech.ui.Color;
import com.vanniktech.ui.EditText;
import com.vanniktech.ui.TextIconView;
import com.vanniktech.jalnerex.R;

import app.ui.AppConfiguration;
import app.ui.AppContextKt;

import e3.CheckBoxBinding;

import app.billing.ActionHandler;

import gc.DialogBinding;

import gd.Inventory;
import gd.Purchase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kd.Quantity;
import kd.QuantityFormatter;
import kd.QuantityStrings;
import kf.Function1;
import app.ui2.ActivityUtils;
import lf.Intrinsics;
import lf.ObjectRef;
import app.settings.IndexedAction;
import app.settings.TextSize;
import app.dialog.PlayerEditDialog;
import app.dialog.SelectionBinder;
import app.dialog.SelectionDialog2;
import app.dialog.SingleLineDialog;
import ng.SealedClassSerializer;
import app.jalnerex.ui.ActionTextFormatter;
import app.jalnerex.ui.JalnerexLeaderboardFilter;
import pg.ClassSerialDescriptorBuilder;
import pg.SerialDescriptor;
import pg.SerialDescriptorsKt;
import pg.SerialKind;
import qf.IntProgressionIterator;
import qf.IntRange;
import qf.RangesKt;
import rg.StringSerializer;
import sg.JsonElement;
import tf.StringsKt;
import jalnerex.model.JalnerexPlayerGameQueries;
import vf.BuildersKt;
import wa.AdapterDelegateViewHolder;
import xe.Pair2;
import xe.Unit;
import y2.StatementBinder;
import ye.CollectionsKt;
import ye.EmptyLists;
import ye.IntIterator;
import ye.JoinToStringKt;

/**
 * Each instance is one callback fixed to a single branch by kind, with target holding what that
 * branch needs.
 */
public final class ResultMapper implements Function1 {
    public final int kind;
    public final Object target;

    public ResultMapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kf.Function1
    public final Object invoke(Object value) {
        Inventory inventory;
        // Shared empty list, used as the last sendEmail argument in case 3 and as the annotation
        // list for both descriptor elements in case 14.
        EmptyLists emptyList = EmptyLists.a;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                BannerView bannerView = (BannerView) target;
                Boolean bool = (Boolean) value;
                int bannerViewInit = BannerView.CLASS_INIT;
                Intrinsics.e(bannerView, "this$0");
                Intrinsics.b(bool);
                // Only a true value logs and empties the banner container; false leaves it
                // untouched. This branch changes no visibility and adds no views.
                if (bool.booleanValue()) {
                    Context context = bannerView.getContext();
                    Intrinsics.d(context, "getContext(...)");
                    AppContextKt.getDependencies(context).getLogger().info("BannerView", "Banner ad onResume hasRemovedAds -> " + bool);
                    bannerView.removeAllViews();
                }
                return Unit.a;
            case 1:
                PurchasesUpdateListenerImpl purchasesUpdateListenerImpl = (PurchasesUpdateListenerImpl) target;
                List<Inventory> inventories = (List) value;
                Intrinsics.e(purchasesUpdateListenerImpl, "this$0");
                Intrinsics.e(inventories, "inventories");
                // Finds the first inventory whose SKU equals the listener's sku. An empty list or
                // no match leaves inventory null, which gives a null price.
                Iterator<Inventory> inventoryIterator = inventories.iterator();
                while (true) {
                    if (!inventoryIterator.hasNext()) {
                        inventory = null;
                        break;
                    }
                    inventory = inventoryIterator.next();
                    if (Intrinsics.a(inventory.getSku(), purchasesUpdateListenerImpl.sku)) {
                        break;
                    }
                }
                String price = inventory != null ? inventory.getPrice() : null;
                // The second search matches SKUs against the description field instead. The
                // inventory variable is reused, so it is set back to null when this loop ends
                // without a match.
                Iterator<Inventory> secondIterator = inventories.iterator();
                while (true) {
                    if (!secondIterator.hasNext()) {
                        inventory = null;
                        break;
                    }
                    inventory = secondIterator.next();
                    if (Intrinsics.a(inventory.getSku(), purchasesUpdateListenerImpl.description)) {
                        break;
                    }
                }
                String secondPrice = inventory != null ? inventory.getPrice() : null;
                // The second price is kept only when description is non-null; with description
                // null, PriceInfo always gets null in that slot.
                return new Billing.PriceInfo(price, purchasesUpdateListenerImpl.description != null ? secondPrice : null);
            case 2:
                Inventory capturedInventory = (Inventory) target;
                Purchase purchase = (Purchase) value;
                Intrinsics.e(capturedInventory, "$inventory");
                Intrinsics.e(purchase, "it");
                // Pairs the captured inventory with the received purchase, inventory first.
                return new Pair2(capturedInventory, purchase);
            case 3:
                LocalesActivity localesActivity = (LocalesActivity) target;
                Unit unit = (Unit) value;
                int localesInit = LocalesActivity.CLASS_INIT;
                Intrinsics.e(localesActivity, "this$0");
                List locales;
                // LocaleList exists from API 24, so newer devices report every locale in the
                // default list in order. Older ones use the single configuration locale, or
                // Locale.getDefault() when that is null.
                if (Build.VERSION.SDK_INT >= 24) {
                    LocaleList localeList = LocaleList.getDefault();
                    Intrinsics.d(localeList, "getDefault(...)");
                    IntRange indices = RangesKt.w0(0, localeList.size());
                    ArrayList defaultLocales = new ArrayList<>(CollectionsKt.R(indices, 10));
                    locales = defaultLocales;
                    Iterator indexIterator = indices.iterator();
                    while (((IntProgressionIterator) indexIterator).c) {
                        // Copies each locale from the LocaleList into a new list in index order,
                        // from 0 up to size minus 1.
                        defaultLocales.add(localeList.get(((IntIterator) indexIterator).b()));
                    }
                } else {
                    Locale locale = localesActivity.getResources().getConfiguration().locale;
                    locales = ImpressionState.listOf(locale == null ? Locale.getDefault() : locale);
                }
                ArrayList languageTags = new ArrayList(CollectionsKt.R(locales, 10));
                Iterator localeIterator = locales.iterator();
                while (localeIterator.hasNext()) {
                    languageTags.add(((Locale) localeIterator.next()).toLanguageTag());
                }
                // Tags that SupportedLanguage.Companion.fromTag resolves to a non-null value are
                // dropped, and only unresolved ones are collected. For example, with tags for two
                // locales where one resolves, one tag is logged.
                ArrayList unknownTags = new ArrayList();
                Iterator tagIterator = languageTags.iterator();
                while (tagIterator.hasNext()) {
                    String tag = (String) tagIterator.next();
                    if (SupportedLanguage.Companion.fromTag(tag) != null) {
                        tag = null;
                    }
                    if (tag != null) {
                        unknownTags.add(tag);
                    }
                }
                // Unknown tags are logged as an error with an UnsupportedOperationException
                // carrying the same message. The email below is sent whether or not any tag was
                // unknown.
                if (!unknownTags.isEmpty()) {
                    String concat = "Unknown locales:\n".concat(JoinToStringKt.d0(unknownTags, "\n", null, null, null, 62));
                    AppContextKt.getDependencies(localesActivity).getLogger().error("Locales", concat, new UnsupportedOperationException(concat));
                }
                AppConfiguration appConfiguration = AppContextKt.getDependencies(localesActivity).getAppConfiguration();
                appConfiguration.getClass();
                // The text passed to sendEmail is '[', the app name, '] Languages - ' and then
                // every tag, supported or not, joined with ', '. The next argument is null and the
                // last is the shared empty list.
                ActivityUtils.sendEmail(localesActivity, MiscHelper.appendAll(new StringBuilder("["), appConfiguration.appName, "] Languages - ", JoinToStringKt.d0(languageTags, ", ", null, null, null, 62)), null, emptyList);
                return Unit.a;
            case 4:
                ColorPreferencePickerActivity colorPreferencePickerActivity = (ColorPreferencePickerActivity) target;
                AdapterDelegateViewHolder colorViewHolder = (AdapterDelegateViewHolder) value;
                int colorPickerIndex = ColorPreferencePickerActivity.DEFAULT_INDEX;
                Intrinsics.e(colorPreferencePickerActivity, "this$0");
                Intrinsics.e(colorViewHolder, "$this$adapterDelegate");
                View view = colorViewHolder.itemView;
                // missingId tracks which lookup failed so the exception names the right resource:
                // it starts as colorView and moves to selectedView once colorView is found.
                int missingId = R.id.colorView;
                ColorView colorView = (ColorView) ContextScopes.findChildViewById(R.id.colorView, view);
                if (colorView != null) {
                    missingId = R.id.selectedView;
                    TextIconView textIconView = (TextIconView) ContextScopes.findChildViewById(R.id.selectedView, view);
                    if (textIconView != null) {
                        // The root view is cast to FrameLayout. The holder is bound to an
                        // ActionHandler built from the holder, an object wrapping the three views,
                        // the activity and index 1, and the method returns before the throw.
                        colorViewHolder.a(new ActionHandler(colorViewHolder, new com.google.ads.mediation.chartboost.g_2((FrameLayout) view, colorView, textIconView, 3), colorPreferencePickerActivity, 1));
                        return Unit.a;
                    }
                }
                // Reached only when either child view is missing; the message ends with the
                // resource name of the missing ID.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            case 5:
                JalnerexCurrentGameActivity jalnerexCurrentGameActivity = (JalnerexCurrentGameActivity) target;
                List players = (List) value;
                int currentGameItem = JalnerexCurrentGameActivity.DEFAULT_ITEM;
                Intrinsics.e(jalnerexCurrentGameActivity, "this$0");
                Intrinsics.e(players, "it");
                // The player list itself is not used. The result is the premium state from the
                // Billing that the activity's billingLazy provides.
                return ((Billing) jalnerexCurrentGameActivity.billingLazy.getValue()).premiumState();
            case 6:
                JalnerexPlayerTextSizeView jalnerexPlayerTextSizeView = (JalnerexPlayerTextSizeView) target;
                TextSize textSize = (TextSize) value;
                int textSizeInitial = JalnerexPlayerTextSizeView.INITIAL_VALUE;
                Intrinsics.e(jalnerexPlayerTextSizeView, "this$0");
                Intrinsics.e(textSize, "it");
                float f = textSize.value;
                double d = f;
                // The size is multiplied by a factor and rounded up: 1.4 up to 15, 1.5 up to 20,
                // 1.4 up to 28, 1.32 up to 35, 1.29 up to 40, and 1.2 above 40. For example, 18 ×
                // 1.5 = 27 stays 27, and 30 × 1.32 = 39.6 becomes 40.
                float ceil = (float) Math.ceil((d <= 15.0d ? 1.4f : d <= 20.0d ? 1.5f : d <= 28.0d ? 1.4f : d <= 35.0d ? 1.32f : d <= 40.0d ? 1.29f : 1.2f) * f);
                // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the scaled value is applied in scaled
                // pixels.
                jalnerexPlayerTextSizeView.setTextSize(2, ceil);
                return Unit.a;
            case 7:
                JalnerexPlayerGameQueries.GameIdsByPlayerIdQuery gameIdsByPlayerIdQuery = (JalnerexPlayerGameQueries.GameIdsByPlayerIdQuery) target;
                StatementBinder statementBinder = (StatementBinder) value;
                Intrinsics.e(gameIdsByPlayerIdQuery, "this$0");
                Intrinsics.e(statementBinder, "$this$executeQuery");
                // The query's playerId is bound as parameter index 0 of the statement being
                // executed.
                statementBinder.bind(0, gameIdsByPlayerIdQuery.playerId);
                return Unit.a;
            case 8:
                JalnerexLeaderboardActivity jalnerexLeaderboardActivity = (JalnerexLeaderboardActivity) target;
                JalnerexLeaderboardFilter jalnerexLeaderboardFilter = (JalnerexLeaderboardFilter) value;
                int leaderboardIndex = JalnerexLeaderboardActivity.DEFAULT_INDEX;
                Intrinsics.e(jalnerexLeaderboardActivity, "this$0");
                Intrinsics.e(jalnerexLeaderboardFilter, "it");
                // TextSetter.bind runs with the formatter's state and the activity before the new
                // filter is handed to leaderboardState.update.
                TextSetter.bind(ActionTextFormatter.from(jalnerexLeaderboardActivity).state, jalnerexLeaderboardActivity, null);
                jalnerexLeaderboardActivity.leaderboardState.update(jalnerexLeaderboardFilter);
                return Unit.a;
            case 9:
                JalnerexPlayerActivity jalnerexPlayerActivity = (JalnerexPlayerActivity) target;
                Pair2 pair = (Pair2) value;
                int playerInit = JalnerexPlayerActivity.CLASS_INIT;
                Intrinsics.e(jalnerexPlayerActivity, "this$0");
                Intrinsics.e(pair, "<destruct>");
                // The pair must hold a String first and a Color second. SavePlayer receives the
                // activity, that string and the color's value, and is passed to BuildersKt.c along
                // with the activity's lifecycle scope.
                BuildersKt.c(ContextScopes.lifecycleScope(jalnerexPlayerActivity), null, new JalnerexPlayerActivity$SavePlayer(jalnerexPlayerActivity, (String) pair.a, ((Color) pair.b).value, null), 3);
                return Unit.a;
            case 10:
                QuantityFormatter quantityFormatter = (QuantityFormatter) target;
                Quantity quantity = (Quantity) value;
                Intrinsics.e(quantityFormatter, "this$0");
                Intrinsics.e(quantity, "it");
                String key = quantity.key;
                long count = quantity.count;
                QuantityStrings quantityStrings = quantityFormatter.stringsFor(key);
                quantityStrings.getClass();
                // Only a count of exactly 1 uses the 'one' pattern; every other count, including 0
                // and negatives, uses 'other'. For example, count 3 formats quantityStrings.other
                // with 3.
                return count == 1 ? ContextScopes.format(quantityStrings.one, new Object[]{Long.valueOf(count)}) : ContextScopes.format(quantityStrings.other, new Object[]{Long.valueOf(count)});
            case 11:
                PlayerEditDialog playerEditDialog = (PlayerEditDialog) target;
                Unit completed = (Unit) value;
                int playerEditNoValue = PlayerEditDialog.NO_VALUE;
                Intrinsics.e(playerEditDialog, "this$0");
                // Completion is reported to events before the dialog is dismissed, so listeners
                // run while the dialog is still showing.
                playerEditDialog.events.onComplete();
                playerEditDialog.dismiss();
                return Unit.a;
            case 12:
                SelectionDialog2 selectionDialog2 = (SelectionDialog2) target;
                AdapterDelegateViewHolder selectionViewHolder = (AdapterDelegateViewHolder) value;
                int selectionNoValue = SelectionDialog2.NO_VALUE;
                Intrinsics.e(selectionDialog2, "this$0");
                Intrinsics.e(selectionViewHolder, "$this$adapterDelegate");
                View itemView = selectionViewHolder.itemView;
                // A null item view throws with the message 'rootView'. Otherwise the view is cast
                // to CheckBox, so the row layout's root must be one.
                if (itemView != null) {
                    selectionViewHolder.a(new SelectionBinder(new CheckBoxBinding((CheckBox) itemView), selectionViewHolder, selectionDialog2));
                    return Unit.a;
                }
                throw new NullPointerException("rootView");
            case 13:
                DialogBinding dialogBinding = (DialogBinding) target;
                Unit trigger = (Unit) value;
                int singleLineNoValue = SingleLineDialog.NO_VALUE;
                Intrinsics.e(dialogBinding, "$binding");
                Intrinsics.e(trigger, "it");
                // String.valueOf turns a null text into the string 'null'. The result is passed
                // through StringsKt.k1 and returned as a plain String.
                return StringsKt.k1(String.valueOf(((EditText) dialogBinding.editText).getText())).toString();
            case 14:
                SealedClassSerializer sealedClassSerializer = (SealedClassSerializer) target;
                ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) value;
                Intrinsics.e(sealedClassSerializer, "this$0");
                Intrinsics.e(descriptorBuilder, "$this$buildSerialDescriptor");
                // The descriptor gets two elements in order: 'type', described by the string
                // serializer, then 'value'. 'value' is a contextual descriptor named
                // kotlinx.serialization.Sealed<…> around a name taken from the serializer. Neither
                // element is optional.
                descriptorBuilder.a("type", StringSerializer.b, emptyList, false);
                descriptorBuilder.a("value", SerialDescriptorsKt.c("kotlinx.serialization.Sealed<" + sealedClassSerializer.a.c() + ">", SerialKind.CONTEXTUAL.a, new SerialDescriptor[0], new IndexedAction(sealedClassSerializer, 16)), emptyList, false);
                List annotations = sealedClassSerializer.b;
                Intrinsics.e(annotations, "<set-?>");
                // The serializer's annotation list replaces the builder's own annotations.
                descriptorBuilder.b = annotations;
                return Unit.a;
            default:
                ObjectRef result = (ObjectRef) target;
                JsonElement jsonElement = (JsonElement) value;
                Intrinsics.e(result, "$result");
                Intrinsics.e(jsonElement, "it");
                // Each received element overwrites the shared reference, so after several calls it
                // holds the last one.
                result.a = jsonElement;
                return Unit.a;
        }
    }
}
