/*
 * Handles a purchase query result by closing an optional progress dialog and then showing a dialog
 * about unlocking the feature, plus a premium paragraph when a pack is given. The text is built
 * from string resources and the two values of the query result. ShowDialogAction and
 * PurchaseDialogAction are passed to the dialog helper as actions; both share this object's
 * CompositeDisposable and its onPurchased and onNotPurchased callbacks. PurchaseIfNecessaryAction
 * creates this action once the feature turns out not to be available.
 */
package app.billing;

import com.vanniktech.feature.billing.Billing;
import com.vanniktech.jalnerex.R;
import app.ui.AppContextKt;
import app.ui.TextJoiner;
import disposables.CompositeDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.ActivityUtils;
import app.ui2.BaseActivity;
import app.ui2.ProgressDialog;

public final class PremiumFeatureDialogAction implements Function1 {
    /**
     * May be null; when present it is dismissed before the new dialog is built.
     */
    public final ProgressDialog dialog;
    public final BaseActivity dialogHost;
    public final CompositeDisposable compositeDisposable;
    public final Billing interactor;
    /**
     * Nullable. When it is null, the premium paragraph is omitted and the get-premium label is
     * passed as null.
     */
    public final PremiumPack premiumResources;
    public final PremiumFeature premiumFeature;
    public final Function0 onPurchased;
    public final Function0 onNotPurchased;

    public PremiumFeatureDialogAction(
            PremiumPack premiumResources,
            PremiumFeature premiumFeature,
            Billing interactor,
            BaseActivity dialogHost,
            ProgressDialog dialog,
            CompositeDisposable compositeDisposable,
            Function0 onPurchased,
            Function0 onNotPurchased
    ) {
        this.dialog = dialog;
        this.dialogHost = dialogHost;
        this.compositeDisposable = compositeDisposable;
        this.interactor = interactor;
        this.premiumResources = premiumResources;
        this.premiumFeature = premiumFeature;
        this.onPurchased = onPurchased;
        this.onNotPurchased = onNotPurchased;
    }

    @Override
    public final Object invoke(Object obj) {
        Billing.Purchase pair = (Billing.Purchase) obj;
        BaseActivity this_showDialog = this.dialogHost;
        Intrinsics.checkNotNullParameter(this_showDialog, "$this_purchaseIfNecessary");
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Intrinsics.checkNotNullParameter(compositeDisposable, "$compositeDisposable");
        Billing interactor = this.interactor;
        Intrinsics.checkNotNullParameter(interactor, "$interactor");
        PremiumFeature feature = this.premiumFeature;
        Intrinsics.checkNotNullParameter(feature, "$premiumFeature");
        Function0 onPurchased = this.onPurchased;
        Intrinsics.checkNotNullParameter(onPurchased, "$onPurchased");
        Function0 onNotPurchased = this.onNotPurchased;
        Intrinsics.checkNotNullParameter(onNotPurchased, "$onNotPurchased");
        ProgressDialog progressDialog = this.dialog;
        // Dismissing first keeps the progress indicator from staying open under the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A null result throws here, after the progress dialog has already been closed.
        Intrinsics.checkNotNull(pair);
        TextJoiner joiner = AppContextKt.getTextJoiner(this_showDialog);
        String[] strArr = new String[2];
        // First paragraph: the unlock text formatted with the feature's title, joined by a space
        // to the result's first value.
        strArr[0] = joiner.joinWithSpaces(this_showDialog.getString(R.string.unlock_unlimited_feature_feature, this_showDialog.getString(feature.titleRes)), pair.first);
        PremiumPack resources = this.premiumResources;
        // Second paragraph: the pack's description text joined to the result's second value.
        // Without a pack it is null and is passed to joinWithDoubleNewLines as a null entry.
        strArr[1] = resources != null ? joiner.joinWithSpaces(this_showDialog.getString(R.string.unlock_unlimited_feature_premium, this_showDialog.getString(resources.descriptionRes)), pair.second) : null;
        String joinWithDoubleNewLines = joiner.joinWithDoubleNewLines(strArr);
        int i = R.string.unlock_unlimited_feature_title;
        String string = this_showDialog.getString(i);
        String string2 = this_showDialog.getString(R.string.get_premium);
        // 256 is the default-argument mask of the dialog helper
        ActivityUtils.showThemedDialogWithDefaults(this_showDialog, string, joinWithDoubleNewLines, resources != null ? string2 : null, this_showDialog.getString(R.string.unlock), this_showDialog.getString(R.string.cancel), new ShowDialogAction(this_showDialog, compositeDisposable, onPurchased, onNotPurchased), new PurchaseDialogAction(compositeDisposable, interactor, onPurchased, this_showDialog, onNotPurchased, feature), new FontSizePreferenceProvider(1), 256);
        return Unit.INSTANCE;
    }
}
