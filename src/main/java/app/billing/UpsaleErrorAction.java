/*
 * Handles a failed purchase-state fetch by showing a retry toast and logging the throwable under
 * the Upsale tag, with the offerPremium flag in the message.
 */
package app.billing;

import com.vanniktech.ui.ContextUtilsKt;
import com.vanniktech.jalnerex.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui2.BaseActivity;
import timber.log.Timber;

public final class UpsaleErrorAction implements Function1 {
    public final BaseActivity dialogHost;
    public final boolean offerPremium;

    public UpsaleErrorAction(BaseActivity baseActivity, boolean z) {
        this.dialogHost = baseActivity;
        this.offerPremium = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        BaseActivity baseActivity = this.dialogHost;
        Intrinsics.checkNotNullParameter(baseActivity, "$this_maybeUpSaleDialog");
        ContextUtilsKt.showToast(baseActivity, R.string.error_retry);
        // The message ends with the flag's value, for example "Failed to upsale
        // offerPremium=true".
        StringBuilder sb = new StringBuilder("Failed to upsale offerPremium=");
        sb.append(this.offerPremium);
        // A null throwable throws here, after the toast is shown but before anything is logged.
        Intrinsics.checkNotNull(it);
        Timber.tag("Upsale").e(it, sb.toString());
        return Unit.INSTANCE;
    }
}
