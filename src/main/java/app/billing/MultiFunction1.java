/*
 * Bundles eight unrelated one-argument callbacks behind a single Function1, picking the body by
 * the selector given to the constructor and reading its two captured values from p0 and p1.
 * Selectors 0 and 6 handle billing: 0 logs a consume result and 6 turns a purchase query result
 * into a PurchaseResponse. Selector 1 binds a header row, 2 shares an exported file, and 3, 4 and
 * 5 bind or read database rows. Any other selector builds a key/value serial descriptor. Each case
 * casts p0, p1 and the argument to the types it expects, so the selector and the captured values
 * must agree or a ClassCastException follows.
 */
package app.billing;

import ads.UrlFormatter;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import app.bridge.MiscHelper;
import app.ui.AppConfiguration;
import app.ui.AppContextKt;
import app.ui2.ActivityUtils;
import app.ui2.BaseActivity;
import app.ui2.ProgressDialog;
import app.jalnerex.ui.JalnerexVariant;
import billing.RxBilling;
import views.ContextScopes;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.vanniktech.feature.billing.Billing;
import com.vanniktech.feature.billing.BillingConnection;
import com.vanniktech.ui.Color;
import com.vanniktech.ui.PrimaryTextView;
import com.vanniktech.jalnerex.R;

import purchases.PurchaseError;
import purchases.PurchaseResponse;

import java.io.File;
import java.util.Iterator;
import java.util.NoSuchElementException;

import bindings.HeaderBinding;
import columns.IntegerColumnAdapter;
import delegates.DelegateViewHolder;
import disposables.DisposableGroup;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import mappers.GameMapper;
import mappers.PlayerMapper;
import reactive.ResultEmitter;
import sql.QueryCursor;
import sql.StatementBinder;
import jalnerex.model.JalnerexGame;
import jalnerex.model.JalnerexGameQueries;
import jalnerex.model.JalnerexPlayerGameQueries;
import jalnerex.model.JalnerexPlayerQueries;

public final class MultiFunction1 implements Function1 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 6 have their own body, and any other value,
     * negatives included, falls to the serial descriptor builder.
     */
    public final int selector;

    /**
     * Stores the selector and the two captured values without checking them; the casts and null
     * checks only happen when invoke runs.
     */
    public MultiFunction1(int i, Object a, Object b) {
        selector = i;
        this.p0 = a;
        this.p1 = b;
    }

    @Override
    public final Object invoke(Object object) {
        int i = selector;
Object a = p0;
        Object b = p1;

        switch (i) {
            case 0: {
    // Selector 0: p0 is the BillingConnection and p1 the PurchaseResponse being consumed. The
    // Integer argument is the consume response and is only logged next to the SKU; the result is
    // PURCHASED whatever that integer is.
    BillingConnection this$0 = (BillingConnection) a;
    PurchaseResponse purchaseResponse = (PurchaseResponse) b;
    Integer it = (Integer) object;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(purchaseResponse, "$purchaseResponse");
    Intrinsics.checkNotNullParameter(it, "it");
    AppContextKt.getDependencies(this$0.application).getLogger().log("InAppPurchase", "Consuming " + purchaseResponse.sku + " response " + it);
    return Billing.PurchaseResult.PURCHASED;
}
            case 1: {
    // Selector 1 binds a header row. It looks up the header and importExport views inside the item
    // view, wraps them in a HeaderBinding, and hands a MultiActionHandler the binding, the holder,
    // the disposable group from p0 and the name from p1.
    DisposableGroup $compositeDisposable = (DisposableGroup) a;
    String $name = (String) b;
    DelegateViewHolder adapterDelegate = (DelegateViewHolder) object;
    Intrinsics.checkNotNullParameter($compositeDisposable, "$compositeDisposable");
    Intrinsics.checkNotNullParameter(adapterDelegate, "$this$adapterDelegate");
    View itemView = adapterDelegate.itemView;
    int i2 = R.id.header;
    PrimaryTextView header = (PrimaryTextView) ContextScopes.findOptionalViewById(R.id.header, itemView);
    // i2 starts as the header ID and is switched to the importExport ID only after the header was
    // found, so the exception below names the first required view that is missing.
    if (header != null) {
        // The item view itself is cast to LinearLayout and passed in two argument positions of the
        // binding.
        LinearLayout root = (LinearLayout) itemView;
        int i3 = R.id.importExport;
        PrimaryTextView importExport = (PrimaryTextView) ContextScopes.findOptionalViewById(R.id.importExport, itemView);
        if (importExport != null) {
            HeaderBinding businessCardTemplateBinding = new HeaderBinding(root, header, root, importExport);
            adapterDelegate.bind(new MultiActionHandler(businessCardTemplateBinding, adapterDelegate, $compositeDisposable, $name));
            return Unit.INSTANCE;
        }
        i2 = i3;
    }
    String name = itemView.getResources().getResourceName(i2);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
}
            case 2: {
    // Selector 2 runs once the export File exists. It dismisses the loading dialog from p0 first,
    // then shares the file through the activity from p1, using the export title and a text built
    // from the app name, the import string and store links.
    Dialog $loadingDialog = (ProgressDialog) a;
    BaseActivity $activity = (BaseActivity) b;
    File it = (File) object;
    Intrinsics.checkNotNullParameter($loadingDialog, "$loadingDialog");
    Intrinsics.checkNotNullParameter($activity, "$activity");
    $loadingDialog.dismiss();

    int i2 = R.string.jalnerex_export;
    String exportTitle = $activity.getString(i2);
    AppConfiguration configuration = AppContextKt.getDependencies($activity).getConfiguration();
    String appName = $activity.getString(R.string.jalnerex);
    Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
    String string = $activity.getString(R.string.jalnerex_import);
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    // A trailing ".ios" is stripped from the app ID before use, so both links use the same package
    // name; for example "com.example.app.ios" becomes "com.example.app".
    String packageName = StringsKt.removeSuffix(configuration.appId, ".ios");
    configuration.getClass();
    // A null result means no second-store id is known for the package, which leaves the last entry
    // of the array null.
    Number appStoreId = AppConfiguration.AppVersionLookup.getVersionCode(packageName);
    // The entries are, in order: the app name, the import string, the store listing link for the
    // package, and the optional second-store link built from the numeric id.
    String[] strArr = new String[]{appName, string, "https://play.google.com/store/apps/details?id=".concat(packageName), appStoreId != null ? UrlFormatter.concat("https://apps.apple.com/app/sampledeveloper/id", appStoreId.longValue()) : null};
    // Entries left null (no App Store id) are skipped in the shared text.
    ActivityUtils.shareText($activity, CollectionsKt.joinToString(ArraysKt.filterNotNull(strArr), "\n", "", "", -1, "...", null), it, exportTitle);
    return Unit.INSTANCE;
}
            case 3: {
    // Selector 3 writes one JalnerexGame from p0 into the statement parameters 0 to 4: id, start
    // time, end time, the multiple-Yahtzees flag and the variant.
    JalnerexGame jalnerexGame = (JalnerexGame) a;
    JalnerexGameQueries this$0 = (JalnerexGameQueries) b;
    StatementBinder execute = (StatementBinder) object;
    Intrinsics.checkNotNullParameter(jalnerexGame, "$jalnerexGame");
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(execute, "$this$execute");
    execute.bindString(0, jalnerexGame.id);
    execute.bindLong(1, jalnerexGame.startTime);
    execute.bindLong(2, jalnerexGame.endTime);
    execute.bindBoolean(3, jalnerexGame.multipleYahtzees);
    this$0.jalnerexGameAdapter.getClass();
    JalnerexVariant value = jalnerexGame.variant;
    Intrinsics.checkNotNullParameter(value, "value");
    // The variant is bound by its enum constant name, not its ordinal, so renaming a
    // JalnerexVariant constant changes the text that is written.
    execute.bindString(4, value.name());
    return Unit.INSTANCE;
}
            case 4: {
    // Selector 4 maps one cursor row through the mapper from p0. Columns 0 to 2 are required
    // strings, columns 3 to 17 go through MiscHelper.getLongMapped with IntegerColumnAdapter, and
    // columns 18 and 19 are decoded inline.
    GameMapper mapper = (GameMapper) a;
    JalnerexPlayerGameQueries this$0 = (JalnerexPlayerGameQueries) b;
    QueryCursor cursor = (QueryCursor) object;
    Intrinsics.checkNotNullParameter(mapper, "$mapper");
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(cursor, "cursor");
    String string = cursor.getString(0);
    // checkNotNull throws when a required string column is SQL null, so a null in any of columns 0
    // to 2 aborts the whole row.
    Intrinsics.checkNotNull(string);
    String string2 = cursor.getString(1);
    Intrinsics.checkNotNull(string2);
    String string3 = cursor.getString(2);
    Intrinsics.checkNotNull(string3);
    this$0.playerGameAdapter.getClass();
    Object value3 = MiscHelper.getLongMapped(cursor, 3, IntegerColumnAdapter.INSTANCE);
    Object value4 = MiscHelper.getLongMapped(cursor, 4, IntegerColumnAdapter.INSTANCE);
    Object value5 = MiscHelper.getLongMapped(cursor, 5, IntegerColumnAdapter.INSTANCE);
    Object value6 = MiscHelper.getLongMapped(cursor, 6, IntegerColumnAdapter.INSTANCE);
    Object value7 = MiscHelper.getLongMapped(cursor, 7, IntegerColumnAdapter.INSTANCE);
    Object value8 = MiscHelper.getLongMapped(cursor, 8, IntegerColumnAdapter.INSTANCE);
    Object value9 = MiscHelper.getLongMapped(cursor, 9, IntegerColumnAdapter.INSTANCE);
    Object value10 = MiscHelper.getLongMapped(cursor, 10, IntegerColumnAdapter.INSTANCE);
    Object value11 = MiscHelper.getLongMapped(cursor, 11, IntegerColumnAdapter.INSTANCE);
    Object value12 = MiscHelper.getLongMapped(cursor, 12, IntegerColumnAdapter.INSTANCE);
    Object value13 = MiscHelper.getLongMapped(cursor, 13, IntegerColumnAdapter.INSTANCE);
    Object value14 = MiscHelper.getLongMapped(cursor, 14, IntegerColumnAdapter.INSTANCE);
    Object value15 = MiscHelper.getLongMapped(cursor, 15, IntegerColumnAdapter.INSTANCE);
    Object value16 = MiscHelper.getLongMapped(cursor, 16, IntegerColumnAdapter.INSTANCE);
    Object value17 = MiscHelper.getLongMapped(cursor, 17, IntegerColumnAdapter.INSTANCE);
    // Columns 18 and 19 keep nulls: a null long becomes a null Integer. Any other long is decoded
    // by the adapter and narrowed with intValue, so 7L arrives as 7.
    Long column18 = cursor.getLong(18);
    Integer value18 = column18 != null ? Integer.valueOf(((Number) IntegerColumnAdapter.INSTANCE.decode(Long.valueOf(column18.longValue()))).intValue()) : null;
    Long column19 = cursor.getLong(19);
    return mapper.invoke(string, string2, string3, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14, value15, value16, value17, value18, column19 != null ? Integer.valueOf(((Number) IntegerColumnAdapter.INSTANCE.decode(Long.valueOf(column19.longValue()))).intValue()) : null);
}
            case 5: {
    // Selector 5 maps a player row: two required strings, a color stored as a long, and two
    // required booleans. A null in any of these five columns throws before the mapper runs.
    PlayerMapper mapper = (PlayerMapper) a;
    JalnerexPlayerQueries this$0 = (JalnerexPlayerQueries) b;
    QueryCursor cursor = (QueryCursor) object;
    Intrinsics.checkNotNullParameter(mapper, "$mapper");
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(cursor, "cursor");
    String string = cursor.getString(0);
    Intrinsics.checkNotNull(string);
    String string2 = cursor.getString(1);
    Intrinsics.checkNotNull(string2);
    this$0.adapter.getClass();
    Number long1 = cursor.getLong(2);
    Intrinsics.checkNotNull(long1);
    // The long is cast to int, so only its low 32 bits reach Color. A packed ARGB value such as
    // 0xFF00FF00 that was stored as a positive long therefore comes back as the same int bit
    // pattern.
    Color Color = new Color((int) long1.longValue());
    Boolean bool = cursor.getBoolean(3);
    Intrinsics.checkNotNull(bool);
    Boolean bool2 = cursor.getBoolean(4);
    Intrinsics.checkNotNull(bool2);
    return mapper.invoke(string, string2, Color, bool, bool2);
}
            case 6: {
    // Selector 6 settles a purchase request. On response code 0 it picks the purchase for the SKU
    // in p1 and calls onSuccess on the emitter from p0. Any other code goes to onError as a
    // PurchaseError that carries the debug message, a text naming the SKU, and the code.
    ResultEmitter $emitter = (ResultEmitter) a;
    String $sku = (String) b;
    RxBilling.PurchasesResult it = (RxBilling.PurchasesResult) object;
    Intrinsics.checkNotNullParameter($emitter, "$emitter");
    Intrinsics.checkNotNullParameter($sku, "$sku");
    BillingResult billingResult = it.billingResult;
    if (billingResult.getResponseCode() == 0) {
        Object purchases = it.purchases;
        // A successful result whose purchase list is null throws IllegalArgumentException instead
        // of reaching the emitter.
        if (purchases == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Object obj = null;
        Iterator it2 = ((Iterable) purchases).iterator();
        // Linear search that stops at the first purchase whose product list contains the SKU;
        // later purchases with the same SKU are never looked at.
        while (true) {
            if (!it2.hasNext()) break;
            else {
                Object it3 = it2.next();
                Purchase purchase = (Purchase) it3;
                Purchase it4 = purchase;
                String str = $sku;
                boolean contains = it4.getProducts().contains(str);
        if (!contains) continue;
                obj = it3;
                break;
            }
        }
        // When no purchase contains the SKU, NoSuchElementException is thrown out of this callback
        // rather than passed to onError.
        if (obj != null) {
            Purchase purchase = (Purchase) obj;
            Purchase receipt = purchase;
            String packageName = receipt.getPackageName();
            Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
            String token = receipt.getPurchaseToken();
            Intrinsics.checkNotNullExpressionValue(token, "getPurchaseToken(...)");
            // Package name and token are checked to be non-null. Order id, purchase time and
            // quantity are passed on as the receipt gives them.
            PurchaseResponse purchaseResponse = new PurchaseResponse(packageName, $sku, token, receipt.getPurchaseTime(), receipt.getOrderId(), receipt.getQuantity());
            $emitter.onSuccess(purchaseResponse);
        } else {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    } else {
        $emitter.onError(new PurchaseError(billingResult.getDebugMessage(), "Purchasing " + $sku + " failed", billingResult.getResponseCode()));
    }
    return Unit.INSTANCE;
}
            default: {
    // Every selector outside 0 to 6 describes a map-entry shape: two elements named key and value,
    // taken from the key serializer in p0 and the value serializer in p1, with no annotations and
    // neither optional.
    KSerializer keySerializer = (KSerializer) a;
    KSerializer valueSerializer = (KSerializer) b;
    ClassSerialDescriptorBuilder $this$buildSerialDescriptor = (ClassSerialDescriptorBuilder) object;
    Intrinsics.checkNotNullParameter(keySerializer, "$keySerializer");
    Intrinsics.checkNotNullParameter(valueSerializer, "$valueSerializer");
    Intrinsics.checkNotNullParameter($this$buildSerialDescriptor, "$this$buildSerialDescriptor");
    SerialDescriptor keyDescriptor = keySerializer.getDescriptor();
    EmptyList emptyList = EmptyList.INSTANCE;
    $this$buildSerialDescriptor.element("key", keyDescriptor, emptyList, false);
    $this$buildSerialDescriptor.element("value", valueSerializer.getDescriptor(), emptyList, false);
    return Unit.INSTANCE;
}
        }
    }

    /**
     * First captured value. Its type depends on the selector: BillingConnection for 0,
     * ProgressDialog for 2, JalnerexGame for 3, and a KSerializer for the default case.
     */
    public final
    Object p0;
    /**
     * Second captured value, cast in invoke to whatever the selected case needs, such as the SKU
     * string for selector 6.
     */
    public final
    Object p1;
}
