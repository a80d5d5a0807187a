/*
 * Packs fifteen unrelated callbacks into one Function1: billing-support checks that either build a
 * purchase chain or return a fixed fallback, row binders for locale and player list items, a
 * color-picker apply step, a player lookup, export-failure handling, database row readers and
 * statement binders for games, player games and players, a billing-client wrapper, and single-line
 * dialog button and submit handling. Each instance holds two captured values, and invoke casts
 * them and its input to the types its case expects, so a mismatched construction fails with
 * ClassCastException only when invoked. Cases 7, 8 and 9 share one converter, and cases 8 and 9
 * use the same index for each player-game field.
 */
package app.billing;

import android.widget.TextView;

import bindings.YatzyPlayerItemBinding;
import app.bridge.MiscHelper;
import callables.FunctionCallable;
import callbacks.BillingQueryMapper;
import callbacks.CallbackAdapter;
import callbacks.ConsumerAdapter;
import ads.ColorPickerBinding;
import com.vanniktech.feature.billing.BillingCache;
import com.vanniktech.feature.billing.PurchaseQuery;
import com.vanniktech.feature.languages.LocaleEntryView;
import com.vanniktech.feature.languages.LocalesActivity;
import com.vanniktech.feature.preferences.ColorPreferencePickerActivity;
import com.vanniktech.feature.jalnerex.player.JalnerexPlayersActivity;
import com.vanniktech.ui.Color;
import com.vanniktech.ui.ContextUtils;
import com.vanniktech.ui.EditText;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.ui.theming.Theming;
import com.vanniktech.ui.view.ColorPickerView;
import com.vanniktech.jalnerex.R;
import app.jalnerex.currentgame.CurrentGamePlayerModel;
import app.jalnerex.currentgame.PlayerStore;
import jalnerex.model.JalnerexGameQueries;
import jalnerex.model.JalnerexPlayer;
import jalnerex.model.JalnerexPlayerGame;
import jalnerex.model.JalnerexPlayerGameQueries;
import jalnerex.model.JalnerexPlayerQueries;
import app.dialog.SingleLineDialog;
import dialogviews.SingleLineDialogBinding;
import holders.LocaleEntryHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import locales.LocaleItem;
import playbilling.PlayBilling;
import purchase.PurchaseAble;
import textinput.TextSetter;
import app.ui2.BaseActivity;
import app.ui2.ProgressDialog;
import app.ui2.ViewColors;
import app.jalnerex.ui.ActionTextFormatter;
import app.jalnerex.ui.ActionTextStyles;
import app.jalnerex.ui.JalnerexDependencies;
import app.jalnerex.ui.JalnerexPlayersItem;

import java.util.List;

// Runs one of several lambdas, chosen by the case index given at construction.
public final class LambdaDispatcher implements Function1 {
    /**
     * Chooses the branch in invoke: 0 to 13 each have their own case, and any other value,
     * negative or larger, runs the dialog-submit branch.
     */
    public final int caseIndex;

    /**
     * First captured value; its type depends on caseIndex, for example a PlayerStore in case 4 or
     * a ProgressDialog in case 5.
     */
    public final Object firstArg;

    /**
     * Second captured value, again typed per case, for example the player id String in case 4 or
     * the BaseActivity in case 5.
     */
    public final Object secondArg;

    /**
     * Stores the three values without checking them; the null and type checks run in invoke, so a
     * wrong pairing shows up only on the first call.
     */
    public LambdaDispatcher(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;

    }

    /**
     * Casts the captured values and the input for the selected case, rejects nulls through
     * Intrinsics checks, and returns either a built result or Unit.INSTANCE for the side-effect
     * cases.
     */
    @Override
    public final Object invoke(Object input) {
        // Read once for every call but used only by cases 7, 8 and 9, which pass column values
        // through its a method when reading and its b method when binding.
        var converter = v2.a_2.a;

        switch (caseIndex) {
            case 0: {
                final kf.a_2 purchased = (kf.a_2) this.firstArg;
                final BillingCache cache = (BillingCache) this.secondArg;

                final Boolean isBillingSupported = (Boolean) input;

                // The check names mirror the captured roles, so a null captured value fails here
                // with that name before any chain is built.
                Intrinsics.checkNotNullParameter(purchased, "$purchased");
                Intrinsics.checkNotNullParameter(cache, "this$0");
                Intrinsics.checkNotNullParameter(isBillingSupported, "isBillingSupported");

                ae.l_2 result;

                // Unboxing isBillingSupported is safe here because it was checked for null just
                // above; false skips building the chain entirely.
                if (isBillingSupported) {
                    // Each following object wraps the previous one, so the mapper, then the
                    // success handler, then the result handler are layered in this order;
                    // reordering these lines changes which stage wraps which.
                    FunctionCallable callable = new FunctionCallable(purchased, 2);
                    ne.f_2 source = new ne.f_2<>(callable);
                    BillingMapper billingMapper = new BillingMapper(cache, 0);
                    RxFunctionAdapter functionAdapter = new RxFunctionAdapter(1, billingMapper);
                    ne.i_2 mapped = new ne.i_2<>(source, functionAdapter);
                    BillingSuccessHandler successHandler = new BillingSuccessHandler(cache, 0);
                    ConsumerAdapter consumerAdapter = new ConsumerAdapter(6, successHandler);
                    ne.m_2 peeked = new ne.m_2<>(mapped, consumerAdapter);
                    BillingResultHandler resultHandler = new BillingResultHandler(cache, 1);
                    CallbackAdapter callbackAdapter = new CallbackAdapter(4, resultHandler);
                    result = new ne.b_2<>(peeked, callbackAdapter);
                } else {
                    // The unsupported branch never constructs a FunctionCallable, so purchased is
                    // not used when billing is unavailable.
                    result = ae.l_2.d(false);
                }
                return result;
            }

            case 1: {

                final Function1 query = (Function1) this.firstArg;
                final BillingCache cache = (BillingCache) this.secondArg;

                final Boolean isBillingSupported = (Boolean) input;

                Intrinsics.checkNotNullParameter(query, "$query");
                Intrinsics.checkNotNullParameter(cache, "this$0");
                Intrinsics.checkNotNullParameter(isBillingSupported, "isBillingSupported");

                ae.l_2 result;

                if (isBillingSupported) {
                    // The callable captures both query and cache, so the query runs against this
                    // cache when the source is evaluated, not at construction here.
                    PurchaseQueryCallable callable = new PurchaseQueryCallable(query, cache);
                    ne.f_2 source = new ne.f_2<>(callable);
                    he.b_2.c(16, "capacityHint");
                    // The callable source is wrapped before the two mapping stages, with
                    // BillingQueryMapper applied first and BillingMapper applied to its output.
                    ne.c0_2 flowable = new ne.c0_2<>(source);
                    BillingQueryMapper queryMapper = new BillingQueryMapper(cache, 1);
                    RxFunctionBridge mapperAdapter = new RxFunctionBridge(1, queryMapper);
                    oe.i_2 mapped = new oe.i_2<>(flowable, mapperAdapter);
                    BillingMapper billingMapper = new BillingMapper(cache, 1);
                    RxFunctionAdapter functionAdapter = new RxFunctionAdapter(2, billingMapper);
                    result = new oe.l_2<>(mapped, functionAdapter);

                } else {
                    // When billing is unsupported, the caller still gets a PurchaseQuery.Result,
                    // with both parts null.
                    result = ae.l_2.d(new PurchaseQuery.Result(null, null));
                }

                return result;
            }

            case 2: {

                var holder = (LocaleEntryHolder) this.firstArg;
                var adapterDelegate = (wa.a_2) this.secondArg;

                var it = (List<?>) input;

                int defaultFlags = LocalesActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapterDelegate, "$this_adapterDelegate");
                Intrinsics.checkNotNullParameter(it, "it");

                // The holder's view must be a LocaleEntryView, and the current item from
                // adapterDelegate.b() must be a LocaleItem, or these casts throw.
                LocaleEntryView localeEntryView = (LocaleEntryView) holder.view;
                localeEntryView.setLanguage$feature_release(((LocaleItem) adapterDelegate.b()).language);
                // The click listener is set again on every bind, replacing any earlier listener,
                // so the view always acts on the delegate passed in this call.
                localeEntryView.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.e_2(adapterDelegate, 2));

                return Unit.INSTANCE;
            }

            case 3: {

                ColorPreferencePickerActivity activity = (ColorPreferencePickerActivity)this.firstArg;
                ColorPickerBinding holder = (ColorPickerBinding)this.secondArg;

                Unit it = (Unit)input;

                int defaultIndex = ColorPreferencePickerActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // Reads selectedColor from the picker view at the moment of the call, so the
                // applied color is whatever is selected when the input Unit arrives; the input
                // itself is not checked.
                activity.applyColor(((ColorPickerView) holder.colorPickerView).selectedColor);

                return Unit.INSTANCE;

            }

            case 4: {
                PlayerStore store = (PlayerStore)this.firstArg;
                String id = (String)this.secondArg;

                String it = (String)input;

                // The input string is only null-checked; the lookup below uses the captured id and
                // store.players.
                Intrinsics.checkNotNullParameter(store, "this$0");
                Intrinsics.checkNotNullParameter(id, "$id");
                Intrinsics.checkNotNullParameter(it, "it");

                // The value returned by ye.d0_2.w0 is cast to CurrentGamePlayerModel, so anything
                // of another type there throws ClassCastException.
                return (CurrentGamePlayerModel) ye.d0_2.w0(id, store.players);

            }


            case 5: {

                ProgressDialog loadingDialog = (ProgressDialog) firstArg;
                BaseActivity activity = (BaseActivity) secondArg;
                Throwable e = (Throwable) input;

                Intrinsics.checkNotNullParameter(loadingDialog, "$loadingDialog");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // The dialog is dismissed before the null check on e, so even a null throwable
                // closes the loading dialog before the NullPointerException.
                loadingDialog.dismiss();
                JalnerexDependencies dependencies = ActionTextFormatter.getDependencies(activity);
                Intrinsics.checkNotNull(e);
                // The failure is logged with the tag and message shown, then a retry toast is
                // shown on the same activity.
                dependencies.analyticsTracker.log("JalnerexExporter", "Failed to export", e);
                ContextUtils.showToast(R.string.error_retry, activity);
                return Unit.INSTANCE;

            }

            case 6: {

                kf.s_2 mapper = (kf.s_2) firstArg;
                JalnerexGameQueries queries = (JalnerexGameQueries) secondArg;
                y2.c_2 cursor = (y2.c_2) input;

                Intrinsics.checkNotNullParameter(mapper, "$mapper");
                Intrinsics.checkNotNullParameter(queries, "this$0");
                Intrinsics.checkNotNullParameter(cursor, "cursor");

                // Columns 0 to 4 are all required: a null in any of them makes the matching
                // checkNotNull throw NullPointerException instead of building a row.
                String id = cursor.getString(0);
                Intrinsics.checkNotNull(id);

                Long created = cursor.getLong(1);
                Intrinsics.checkNotNull(created);

                Long updated = cursor.getLong(2);
                Intrinsics.checkNotNull(updated);

                Boolean finished = cursor.getBoolean(3);
                Intrinsics.checkNotNull(finished);

                String stylesValue = cursor.getString(4);
                Intrinsics.checkNotNull(stylesValue);

                // The styles column is stored as a string and turned into an ActionTextStyles
                // value by parse before it is passed on with the other four values.
                return mapper.v(id, created, updated, finished, ActionTextStyles.Companion.parse(stylesValue));
            }

            case 7: {

                kf.x_2 mapper = (kf.x_2) firstArg;
                JalnerexPlayerGameQueries queries = (JalnerexPlayerGameQueries) secondArg;
                y2.c_2 cursor = (y2.c_2) input;

                Intrinsics.checkNotNullParameter(mapper, "$mapper");
                Intrinsics.checkNotNullParameter(queries, "this$0");
                Intrinsics.checkNotNullParameter(cursor, "cursor");

                // Holds one slot per column, with column i stored in values[i], so the 25 slots
                // map to columns 0 through 24 in order.
                Object[] values = new Object[25];

                // Columns 0 to 8 are required and checked for null; the later columns may be null.
                String id = cursor.getString(0);
                Intrinsics.checkNotNull(id);
                values[0] = id;

                Boolean finished = cursor.getBoolean(1);
                Intrinsics.checkNotNull(finished);
                values[1] = finished;

                Number colorValue = cursor.getLong(2);
                Intrinsics.checkNotNull(colorValue);
                // Narrowing keeps only the low 32 bits, so a stored 4294901760 becomes the int
                // -65536 before it is wrapped in Color.
                int color = (int) colorValue.longValue();
                values[2] = new Color(color);

                Long created = cursor.getLong(3);
                Intrinsics.checkNotNull(created);
                values[3] = created;

                Long updated = cursor.getLong(4);
                Intrinsics.checkNotNull(updated);
                values[4] = updated;

                String stylesValue = cursor.getString(5);
                Intrinsics.checkNotNull(stylesValue);
                values[5] = ActionTextStyles.Companion.parse(stylesValue);

                String playerId = cursor.getString(6);
                Intrinsics.checkNotNull(playerId);
                values[6] = playerId;

                String gameId = cursor.getString(7);
                Intrinsics.checkNotNull(gameId);
                values[7] = gameId;

                Long decision = cursor.getLong(8);
                Intrinsics.checkNotNull(decision);
                // The decision column goes through converter.a, unlike the raw created and updated
                // values in slots 3 and 4.
                values[8] = converter.a(decision);

                values[9] = MiscHelper.decodeNullableLong(cursor, 9, converter);
                values[10] = MiscHelper.decodeNullableLong(cursor, 10, converter);
                values[11] = MiscHelper.decodeNullableLong(cursor, 11, converter);
                values[12] = MiscHelper.decodeNullableLong(cursor, 12, converter);
                values[13] = MiscHelper.decodeNullableLong(cursor, 13, converter);
                values[14] = MiscHelper.decodeNullableLong(cursor, 14, converter);

                // Columns 15 and 16 are handled inline rather than by decodeNullableLong: a
                // non-null value goes through converter.a and is narrowed to Integer, and null
                // stays null.
                Number optionalFirst = cursor.getLong(15);
                values[15] = optionalFirst != null
                        ? Integer.valueOf(((Number) converter.a(Long.valueOf(optionalFirst.longValue()))).intValue()) : null;

                Number optionalSecond = cursor.getLong(16);
                values[16] = optionalSecond != null
                        ? Integer.valueOf(((Number) converter.a(Long.valueOf(optionalSecond.longValue()))).intValue()) : null;

                // The remaining optional columns 17 to 24 go through the same helper as 9 to 14,
                // which receives the converter.
                values[17] = MiscHelper.decodeNullableLong(cursor, 17, converter);
                values[18] = MiscHelper.decodeNullableLong(cursor, 18, converter);
                values[19] = MiscHelper.decodeNullableLong(cursor, 19, converter);
                values[20] = MiscHelper.decodeNullableLong(cursor, 20, converter);
                values[21] = MiscHelper.decodeNullableLong(cursor, 21, converter);
                values[22] = MiscHelper.decodeNullableLong(cursor, 22, converter);
                values[23] = MiscHelper.decodeNullableLong(cursor, 23, converter);
                values[24] = MiscHelper.decodeNullableLong(cursor, 24, converter);

                // The whole array is passed as one argument, so the slot order above must match
                // what mapper.r expects.
                return mapper.r(values);

            }

            case 8: {

                JalnerexPlayerGame jalnerexPlayerGame = (JalnerexPlayerGame) firstArg;
                JalnerexPlayerGameQueries queries = (JalnerexPlayerGameQueries) secondArg;
                y2.e_2 execute = (y2.e_2) input;

                Intrinsics.checkNotNullParameter(jalnerexPlayerGame, "$jalnerexPlayerGame");
                Intrinsics.checkNotNullParameter(queries, "this$0");
                Intrinsics.checkNotNullParameter(execute, "$this$execute");

                // Indexes 0 to 19 follow the same field order that case 9 reads back: ids and
                // title, decision, the sixteen scoring fields, then score and letters.
                execute.b(0, jalnerexPlayerGame.playerId);
                execute.b(1, jalnerexPlayerGame.gameId);
                execute.b(2, jalnerexPlayerGame.title);
                // Each scoring field passes through converter.b and is cast to Long, so a
                // converter returning any other type throws ClassCastException here.
                execute.a(3, (Long) converter.b(jalnerexPlayerGame.decision));
                execute.a(4, (Long) converter.b(jalnerexPlayerGame.pair));
                execute.a(5, (Long) converter.b(jalnerexPlayerGame.dots));
                execute.a(6, (Long) converter.b(jalnerexPlayerGame.anyPair));
                execute.a(7, (Long) converter.b(jalnerexPlayerGame.twoPairs));
                execute.a(8, (Long) converter.b(jalnerexPlayerGame.triple));
                execute.a(9, (Long) converter.b(jalnerexPlayerGame.fourOfAKind));
                execute.a(10, (Long) converter.b(jalnerexPlayerGame.fullHouse));
                execute.a(11, (Long) converter.b(jalnerexPlayerGame.fiveOfAKind));
                execute.a(12, (Long) converter.b(jalnerexPlayerGame.ones));
                execute.a(13, (Long) converter.b(jalnerexPlayerGame.twos));
                execute.a(14, (Long) converter.b(jalnerexPlayerGame.threes));
                execute.a(15, (Long) converter.b(jalnerexPlayerGame.fours));
                execute.a(16, (Long) converter.b(jalnerexPlayerGame.fives));
                execute.a(17, (Long) converter.b(jalnerexPlayerGame.sixes));
                Number score = jalnerexPlayerGame.score;
                // A score such as 42 is turned into Integer 42, passed through converter.b, then
                // widened to Long; a null score is bound as null without calling the converter.
                execute.a(18, score != null ? Long.valueOf(((Number) converter.b(Integer.valueOf(score.intValue()))).longValue()) : null);
                Number letters = jalnerexPlayerGame.letters;
                execute.a(19, letters != null ? Long.valueOf(((Number) converter.b(Integer.valueOf(letters.intValue()))).longValue()) : null);
                return Unit.INSTANCE;
            }

            case 9: {

                kf.m_2 mapper = (kf.m_2) firstArg;
                JalnerexPlayerGameQueries queries = (JalnerexPlayerGameQueries) secondArg;
                y2.c_2 cursor = (y2.c_2) input;

                Intrinsics.checkNotNullParameter(mapper, "$mapper");
                Intrinsics.checkNotNullParameter(queries, "this$0");
                Intrinsics.checkNotNullParameter(cursor, "cursor");

                // The first four columns, playerId, gameId, title and decision, are required, and
                // a null among them throws NullPointerException.
                String playerId = cursor.getString(0);
                Intrinsics.checkNotNull(playerId);
                String gameId = cursor.getString(1);
                Intrinsics.checkNotNull(gameId);
                String title = cursor.getString(2);
                Intrinsics.checkNotNull(title);

                Long decisionValue = cursor.getLong(3);
                Intrinsics.checkNotNull(decisionValue);
                Object decision = converter.a(decisionValue);

                // Columns 4 to 17 are optional and go through MiscHelper.decodeNullableLong with
                // the shared converter.
                Object pair = MiscHelper.decodeNullableLong(cursor, 4, converter);
                Object dots = MiscHelper.decodeNullableLong(cursor, 5, converter);
                Object anyPair = MiscHelper.decodeNullableLong(cursor, 6, converter);
                Object twoPairs = MiscHelper.decodeNullableLong(cursor, 7, converter);
                Object triple = MiscHelper.decodeNullableLong(cursor, 8, converter);
                Object fourOfAKind = MiscHelper.decodeNullableLong(cursor, 9, converter);
                Object fullHouse = MiscHelper.decodeNullableLong(cursor, 10, converter);
                Object fiveOfAKind = MiscHelper.decodeNullableLong(cursor, 11, converter);
                Object ones = MiscHelper.decodeNullableLong(cursor, 12, converter);
                Object twos = MiscHelper.decodeNullableLong(cursor, 13, converter);
                Object threes = MiscHelper.decodeNullableLong(cursor, 14, converter);
                Object fours = MiscHelper.decodeNullableLong(cursor, 15, converter);
                Object fives = MiscHelper.decodeNullableLong(cursor, 16, converter);
                Object sixes = MiscHelper.decodeNullableLong(cursor, 17, converter);

                // Score and letters are decoded inline like columns 15 and 16 in case 7:
                // converter.a, then narrowed to Integer, with null kept as null.
                Number scoreValue = cursor.getLong(18);
                Integer score = scoreValue != null
                        ? Integer.valueOf(((Number) converter.a(Long.valueOf(scoreValue.longValue()))).intValue()) : null;

                Number lettersValue = cursor.getLong(19);

                return mapper.l(playerId, gameId, title, decision, pair, dots, anyPair, twoPairs, triple, fourOfAKind,
                        fullHouse, fiveOfAKind, ones, twos, threes, fours, fives, sixes, score,
                        lettersValue != null
                        ? Integer.valueOf(((Number) converter.a(Long.valueOf(lettersValue.longValue()))).intValue()) : null);


            }

            case 10: {
                JalnerexPlayer jalnerexPlayer = (JalnerexPlayer) firstArg;
                JalnerexPlayerQueries queries = (JalnerexPlayerQueries) secondArg;
                y2.e_2 execute = (y2.e_2) input;

                Intrinsics.checkNotNullParameter(jalnerexPlayer, "$jalnerexPlayer");
                Intrinsics.checkNotNullParameter(queries, "this$0");
                Intrinsics.checkNotNullParameter(execute, "$this$execute");
                execute.b(0, jalnerexPlayer.playerId);
                execute.b(1, jalnerexPlayer.gameId);
                // Widening keeps the sign, so a color of -65536 is bound as the long -65536.
                execute.a(2, (long) jalnerexPlayer.color);
                // Both flags are bound through execute.c at indexes 3 and 4, after the two ids and
                // the color.
                execute.c(3, jalnerexPlayer.archived);
                execute.c(4, jalnerexPlayer.deleted);
                return Unit.INSTANCE;


            }

            case 11: {

                YatzyPlayerItemBinding binding = (YatzyPlayerItemBinding) firstArg;
                wa.a_2 adapterDelegate = (wa.a_2) secondArg;
                List<?> it = (List) input;

                int defaultId = JalnerexPlayersActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(adapterDelegate, "$this_adapterDelegate");
                Intrinsics.checkNotNullParameter(it, "it");
                TextView status = (PrimaryTextView) binding.status;
                // Maps the item's status ordinal to the label: 0 shows empty text, 1 the archived
                // string, 2 the deleted string, and any other ordinal throws.
                int ordinal = ((JalnerexPlayersItem) adapterDelegate.b()).status.ordinal();
                String text;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new ag.f0_2(1);
                        }
                        text = adapterDelegate.c(R.string.deleted);
                    } else {
                        text = adapterDelegate.c(R.string.archived);
                    }
                } else {
                    // An empty string clears any label left from a previously bound item, since
                    // the view may be reused.
                    text = "";
                }
                status.setText(text);
                return Unit.INSTANCE;

            }

            case 12: {
                var purchaseAble = (PurchaseAble) firstArg;
                var billing = (PlayBilling) secondArg;
                e3.a_2 client = (e3.a_2) input;

                Intrinsics.checkNotNullParameter(purchaseAble, "$purchaseAble");
                Intrinsics.checkNotNullParameter(billing, "this$0");
                Intrinsics.checkNotNullParameter(client, "client");
                // Passes purchaseAble, the client from the input, billing and the int 4 into one
                // object, which is then wrapped in oe.a_2 and returned.
                com.applovin.impl.mediation.debugger.ui.a.j_2 subscription = new com.applovin.impl.mediation.debugger.ui.a.j_2(purchaseAble,
                        client, billing, 4);
                return new oe.a_2<>(subscription);
            }

            case 13: {

                SingleLineDialogBinding binding = (SingleLineDialogBinding) firstArg;
                Theming theming = (Theming) secondArg;

                // Unboxing happens here with no null check, so a null input throws
                // NullPointerException before any view is touched.
                boolean it = (Boolean) input;


                int noValue = SingleLineDialog.NO_VALUE;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(theming, "$theming");
                var ok = binding.ok;
                // The enabled state and the text color follow the same flag: true gives the
                // primary color, false gives the disabled variant of that primary color.
                ok.setEnabled(it);
                int primaryColor = theming.primaryColor();
                int text;
                if (Intrinsics.areEqual(it, Boolean.TRUE)) {
                    text = primaryColor;
                } else {
                    text = theming.disabledColor(primaryColor);
                }
                ViewColors.applyTextColor(ok, text);
                // The ripple color is applied in both states, so only the text color depends on
                // the flag.
                ViewColors.applyRippleColor(ok, theming.rippleColor());
                return Unit.INSTANCE;
            }

            default: /*case 14*/ {

                SingleLineDialog dialog = (SingleLineDialog) firstArg;
                SingleLineDialogBinding binding = (SingleLineDialogBinding) secondArg;

                String it = (String) input;

                int noValue = SingleLineDialog.NO_VALUE;
                // The input text is not null-checked and is passed on as is.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");


                // The text is handed to textChanges before the keyboard is hidden and the dialog
                // dismissed, so its receiver gets the value while the dialog is still showing.
                dialog.textChanges.onSuccess(it);
                EditText editText = binding.editText;
                Intrinsics.checkNotNullExpressionValue(editText, "editText");
                TextSetter.hideKeyboard(editText);
                dialog.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
