/*
 * Packs several unrelated one-argument callbacks into one Function1. The selector picks the
 * branch, and first and second hold the captured objects that each branch casts to its own types,
 * so a selector paired with the wrong objects fails at those casts. Branches cover logging a
 * purchase acknowledgement, offering support products in a bottom sheet, opening a time picker
 * after a permission result, and moving the game pager to the next unfinished player. Others
 * report import failures, turn query cursor rows into mapper calls, and declare the elements of a
 * two-field serial descriptor.
 */
package app.billing;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.cash.sqldelight.db.SqlCursor;
import app.inapp.ProductDetails;
import app.inapp.PurchaseResponse;
import app.permissions.PermissionResult;
import app.ui.AppContextKt;
import app.ui.TextJoiner;
import app.ui2.BaseActivity;
import app.ui2.ColorRange;
import app.ui2.ProgressDialog;
import app.view.ViewRunnable;
import app.jalnerex.PlayerLists;
import app.jalnerex.currentgame.CurrentGamePlayerModel;
import app.jalnerex.currentgame.CurrentGamePlayerView;
import app.jalnerex.ui.JalnerexContextKt;
import app.jalnerex.ui.JalnerexDependencies;
import app.jalnerex.ui.JalnerexGameMode;
import com.vanniktech.feature.billing.Billing;
import com.vanniktech.feature.billing.BillingCache;
import com.vanniktech.feature.billing.SupportMePreference;
import com.vanniktech.feature.preferences.ReminderTimePreference;
import com.vanniktech.feature.jalnerex.currentgame.JalnerexCurrentGameActivity;
import com.vanniktech.ui.ActionBottomSheets;
import com.vanniktech.ui.Color;
import com.vanniktech.ui.ContextUtils;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

import jalnerex.importexport.JalnerexImporter;
import jalnerex.model.JalnerexGameQueries;
import jalnerex.model.JalnerexPlayerGameQueries;

public final class DispatchCallback implements Function1 {
    public final int selector;
    public final Object first;
    public final Object second;

    public DispatchCallback(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        int selector = this.selector;
        Object second = this.second;
        Object first = this.first;
        switch (selector) {
            case 0:
                {
                    BillingCache billing = (BillingCache) first;
                    PurchaseResponse purchaseResponse = (PurchaseResponse) second;
                    Integer response = (Integer) o;
                    Intrinsics.checkNotNullParameter(billing, "this$0");
                    Intrinsics.checkNotNullParameter(purchaseResponse, "$purchaseResponse");
                    Intrinsics.checkNotNullParameter(response, "it");
                    // The response code is only logged; whatever value arrives, the branch reports
                    // PURCHASED.
                    AppContextKt.getDependencies(billing.app).getLogger().info("InAppPurchase", "Acknowledging " + purchaseResponse.productId + " response " + response);
                    return Billing.Status.PURCHASED;
                }
            case 1:
                {
                    BaseActivity activity = (BaseActivity) first;
                    SupportMePreference preference = (SupportMePreference) second;
                    List<ProductDetails> productDetails = (List<ProductDetails>) o;
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    Intrinsics.checkNotNullParameter(preference, "this$0");
                    // checkNotNull rejects a null list with a NullPointerException before any UI
                    // is touched, and an empty list shows the retry toast instead of an empty
                    // sheet.
                    Intrinsics.checkNotNull(productDetails);
                    boolean hasProducts = !productDetails.isEmpty();
                    Context context = preference.getContext();
                    if (hasProducts) {
                        String headline = context.getString(com.vanniktech.jalnerex.R.string.support_me);
                        Intrinsics.checkNotNullExpressionValue(headline, "getString(...)");
                        // Builds one action per product, keyed by its product id and labelled with
                        // description and price joined by the TextJoiner; the list is presized to
                        // the product count.
                        List<SupportMePreference.ActionSupportMe> actions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(productDetails, 10));
                        for (ProductDetails details : productDetails) {
                            String[] parts = new String[2];
                            String productId = details.getProductId();
                            TextJoiner textJoiner = AppContextKt.getTextJoiner(context);
                            parts[0] = details.getDescription();
                            parts[1] = details.getPrice();
                            String text = textJoiner.joinWithParentheses(parts);
                            actions.add(new SupportMePreference.ActionSupportMe(productId, text));
                        }
                        ActionBottomSheets.showVertical(activity, headline, actions, preference);
                    } else {
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        ContextUtils.showToast(com.vanniktech.jalnerex.R.string.error_retry, context);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ReminderTimePreference preference = (ReminderTimePreference) first;
                    BaseActivity activity = (BaseActivity) second;
                    PermissionResult result = (PermissionResult) o;
                    Intrinsics.checkNotNullParameter(preference, "this$0");
                    Intrinsics.checkNotNullParameter(activity, "$activity");
                    // Only a GRANTED permission opens the time picker; any other status returns
                    // without feedback.
                    if (result.getStatus() == PermissionResult.Status.GRANTED) {
                        preference.showTimePicker(activity);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    JalnerexCurrentGameActivity.GamePagerAdapter adapter = (JalnerexCurrentGameActivity.GamePagerAdapter) first;
                    CurrentGamePlayerView view = (CurrentGamePlayerView) second;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(view, "$view");
                    int offset = 0;
                    // The offset stays 0, so the pager does not move, when there is only one
                    // player, when the game is over, or when the view's player id is not in the
                    // list.
                    List<CurrentGamePlayerModel> players = adapter.viewModel.getPlayers();
                    String currentPlayerId = view.getPlayerId();
                    Intrinsics.checkNotNullParameter(currentPlayerId, "currentPlayerId");
                    // Distance from the current player to the next player who is not complete yet.
                    if (players.size() != 1 && !PlayerLists.isGameOver(players)) {
                        Iterator<CurrentGamePlayerModel> iterator = players.iterator();
                        int currentIndex = 0;
                        // The while(true) loop is a linear search: each mismatch advances
                        // currentIndex, a match or an exhausted list falls through to the single
                        // pass below, and every path out ends in break.
                        while (true) {
                            if (iterator.hasNext()) {
                                if (!Intrinsics.areEqual(iterator.next().playerId, currentPlayerId)) {
                                    currentIndex++;
                                    continue;
                                }
                            } else {
                                currentIndex = -1;
                            }
                            if (currentIndex >= 0) {
                                // Indices currentIndex to currentIndex+size-1, each shifted by one
                                // modulo size, list the players starting after the current one and
                                // ending with it. Example: four players with currentIndex 2 give
                                // indices 3, 0, 1, 2.
                                IntRange range = RangesKt.until(currentIndex, players.size() + currentIndex);
                                List<CurrentGamePlayerModel> rotated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                                IntIterator indices = range.iterator();
                                while (indices.hasNext()) {
                                    rotated.add(players.get((indices.nextInt() + 1) % players.size()));
                                }
                                // Filtering after the rotation keeps the unfinished players in
                                // turn order, starting after the current one.
                                List<CurrentGamePlayerModel> unfinished = new ArrayList<>();
                                for (CurrentGamePlayerModel player : rotated) {
                                    if (!player.isComplete()) {
                                        unfinished.add(player);
                                    }
                                }
                                // newIndex is the position, in the original unrotated list, of the
                                // player taken from unfinished.
                                int newIndex = players.indexOf((CurrentGamePlayerModel) ye.s_2.Z(unfinished));
                                // Equal indices mean the pick is the current player itself, so the
                                // pager stays; a larger index moves forward by the plain
                                // difference.
                                if (newIndex == currentIndex) {
                                    break;
                                }
                                if (newIndex > currentIndex) {
                                    offset = newIndex - currentIndex;
                                    break;
                                }
                                // Otherwise the target lies before the current player and the
                                // count wraps past the end. Example: four players, currentIndex 2
                                // and newIndex 0 give 4 - 2 + 0 = 2 steps.
                                offset = players.size() - currentIndex + newIndex;
                            }
                            break;
                        }
                    }
                    // Only a positive offset is acted on; post queues the ViewRunnable on the
                    // pager's message queue, so it runs on the UI thread after this callback
                    // returns.
                    if (offset > 0) {
                        View pager = adapter.pager;
                        pager.getClass();
                        pager.post(new ViewRunnable(pager, offset, 2));
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Dialog dialog = (ProgressDialog) first;
                    Context context = (BaseActivity) second;
                    Throwable error = (Throwable) o;
                    Intrinsics.checkNotNullParameter(dialog, "$dialog");
                    Intrinsics.checkNotNullParameter(context, "$activity");
                    // The progress dialog is dismissed on every failure path, before the message
                    // is chosen.
                    dialog.dismiss();
                    // Known failures map to fixed messages: a missing file to the 404 text,
                    // NoImportDataException to the 406 text and SecurityException to the 401 text.
                    // None of these are sent to analytics.
                    if (error instanceof FileNotFoundException) {
                        ContextUtils.showToast(com.vanniktech.jalnerex.R.string.error_http_status_code_404, context);
                    } else if (error instanceof JalnerexImporter.NoImportDataException) {
                        ContextUtils.showToast(com.vanniktech.jalnerex.R.string.error_http_status_code_406, context);
                    } else if (error instanceof SecurityException) {
                        ContextUtils.showToast(com.vanniktech.jalnerex.R.string.error_http_status_code_401, context);
                    } else if (error instanceof ZipException) {
                        // A ZipException shows its own text, preferring the localized message,
                        // then the plain message, then the generic failure string; a Toast
                        // duration of 1 is Toast.LENGTH_LONG.
                        Throwable zipException = (ZipException) error;
                        String message = zipException.getLocalizedMessage();
                        if (message == null) {
                            message = zipException.getMessage();
                            if (message == null) {
                                message = context.getString(com.vanniktech.jalnerex.R.string.error_failure);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            }
                        }
                        Toast.makeText(context, message, 1).show();
                    } else {
                        // Only errors that match none of the checks above reach the analytics
                        // tracker, and then the generic retry toast is shown.
                        JalnerexDependencies dependencies = JalnerexContextKt.getJalnerexDependencies(context);
                        Intrinsics.checkNotNull(error);
                        dependencies.analyticsTracker.error("JalnerexImporter", "Importing failed", error);
                        ContextUtils.showToast(com.vanniktech.jalnerex.R.string.error_retry, context);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Function5 mapper = (Function5) first;
                    JalnerexGameQueries queries = (JalnerexGameQueries) second;
                    SqlCursor cursor = (SqlCursor) o;
                    Intrinsics.checkNotNullParameter(mapper, "$mapper");
                    Intrinsics.checkNotNullParameter(queries, "this$0");
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    // Columns 0 to 4 are read by position, so their order must match the columns
                    // of the query whose rows this mapper reads. checkNotNull throws a
                    // NullPointerException as soon as any column is null, before the mapper runs.
                    String string = cursor.getString(0);
                    Intrinsics.checkNotNull(string);
                    Long l = cursor.getLong(1);
                    Intrinsics.checkNotNull(l);
                    Long l2 = cursor.getLong(2);
                    Intrinsics.checkNotNull(l2);
                    Boolean b = cursor.getBoolean(3);
                    Intrinsics.checkNotNull(b);
                    queries.gameAdapter.getClass();
                    String string2 = cursor.getString(4);
                    Intrinsics.checkNotNull(string2);
                    JalnerexGameMode.Companion.getClass();
                    // The stored mode string is turned into a JalnerexGameMode before it reaches the
                    // mapper.
                    return mapper.invoke(string, l, l2, b, JalnerexGameMode.Companion.fromValue(string2));
                }
            case 6:
                {
                    Function7 mapper = (Function7) first;
                    JalnerexPlayerGameQueries queries = (JalnerexPlayerGameQueries) second;
                    SqlCursor cursor = (SqlCursor) o;
                    Intrinsics.checkNotNullParameter(mapper, "$mapper");
                    Intrinsics.checkNotNullParameter(queries, "this$0");
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    String string = cursor.getString(0);
                    Intrinsics.checkNotNull(string);
                    Boolean b = cursor.getBoolean(1);
                    Intrinsics.checkNotNull(b);
                    queries.statisticAdapter.getClass();
                    // The long in column 2 is narrowed to int before it is wrapped in Color; the
                    // cast keeps the low 32 bits, so 4294901760 becomes -65536.
                    Number value = cursor.getLong(2);
                    Intrinsics.checkNotNull(value);
                    int intValue = (int) value.longValue();
                    qf.e_2 colorRange = ColorRange.RANGE;
                    Color color = new Color(intValue);
                    queries.playerGameAdapter.getClass();
                    Number value2 = cursor.getLong(3);
                    Intrinsics.checkNotNull(value2);
                    // Column 3 is narrowed to int the same way and passed on boxed as an Integer.
                    Integer intValue2 = (int) value2.longValue();
                    String string2 = cursor.getString(4);
                    Intrinsics.checkNotNull(string2);
                    String string3 = cursor.getString(5);
                    Intrinsics.checkNotNull(string3);
                    queries.gameAdapter.getClass();
                    String string4 = cursor.getString(6);
                    Intrinsics.checkNotNull(string4);
                    JalnerexGameMode.Companion.getClass();
                    // Column 6 gets the same mode conversion as branch 5, through
                    // JalnerexGameMode.Companion.fromValue.
                    return mapper.invoke(string, b, color, intValue2, string2, string3, JalnerexGameMode.Companion.fromValue(string4));
                }
            case 7:
                {
                    Function6 mapper = (Function6) first;
                    JalnerexPlayerGameQueries queries = (JalnerexPlayerGameQueries) second;
                    SqlCursor cursor = (SqlCursor) o;
                    Intrinsics.checkNotNullParameter(mapper, "$mapper");
                    Intrinsics.checkNotNullParameter(queries, "this$0");
                    Intrinsics.checkNotNullParameter(cursor, "cursor");
                    // Reads six non-null columns: string, boolean, string, a long narrowed to int,
                    // string, string. Unlike branch 6, no color or game-mode conversion happens.
                    String string = cursor.getString(0);
                    Intrinsics.checkNotNull(string);
                    Boolean b = cursor.getBoolean(1);
                    Intrinsics.checkNotNull(b);
                    String string2 = cursor.getString(2);
                    Intrinsics.checkNotNull(string2);
                    queries.playerGameAdapter.getClass();
                    Number value = cursor.getLong(3);
                    Intrinsics.checkNotNull(value);
                    Integer intValue = (int) value.longValue();
                    String string3 = cursor.getString(4);
                    Intrinsics.checkNotNull(string3);
                    String string4 = cursor.getString(5);
                    Intrinsics.checkNotNull(string4);
                    return mapper.invoke(string, b, string2, intValue, string3, string4);
                }
            default:
                {
                    KSerializer<?> keySerializer = (KSerializer<?>) first;
                    KSerializer<?> valueSerializer = (KSerializer<?>) second;
                    ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) o;
                    Intrinsics.checkNotNullParameter(keySerializer, "$keySerializer");
                    Intrinsics.checkNotNullParameter(valueSerializer, "$valueSerializer");
                    Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                    // The key descriptor becomes element 0, named first, and the value descriptor
                    // becomes element 1, named second. Both have no annotations and are marked
                    // required, so the order of these two calls fixes the element indices.
                    SerialDescriptor descriptor = keySerializer.getDescriptor();
                    EmptyList annotations = EmptyList.INSTANCE;
                    builder.element("first", descriptor, annotations, false);
                    builder.element("second", valueSerializer.getDescriptor(), annotations, false);
                    return Unit.INSTANCE;
                }
        }
    }
}
