package app.billing;

import com.vanniktech.ui.ContextUtils;
import com.vanniktech.jalnerex.R;
import app.ui.AppContextKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logging.ErrorReporter;
import app.ui2.BaseActivity;

/**
 * Error handler for the up-sale status check. It asks the user to retry and reports the failure
 * under the "Upsale" tag, with offerPremium in the message.
 */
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
        ContextUtils.showToast(R.string.error_retry, baseActivity);
        ErrorReporter logger = AppContextKt.getDependencies(baseActivity).getLogger();
        StringBuilder sb = new StringBuilder("Failed to upsale offerPremium=");
        sb.append(this.offerPremium);
        // A null Throwable fails here, after the toast is shown but before anything is reported.
        Intrinsics.checkNotNull(it);
        logger.report("Upsale", sb.toString(), it);
        return Unit.INSTANCE;
    }
}
