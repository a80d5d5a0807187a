/*
 * Turns a failure into a Boolean answer, with selector choosing the branch. Selector 0 falls back
 * to purchase states cached in preferences, and any other value logs why the billing-support check
 * failed and answers false. PurchaseStateCallback fills that cache, storing an epoch-millisecond
 * timestamp under "last-updated" and each purchase state under its product id. Branch 0 never
 * inspects the incoming error; only the cache decides its answer.
 */
package app.billing;

import app.inapp.BillingNotSupportedException;
import app.ui.AppContextKt;
import com.vanniktech.feature.billing.BillingCache;
import settings.SharedPreferencesStore;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlinx.datetime.Instant;

public final class BillingStatusMapper implements fe.e_2 {
    public final int selector;
    public final BillingCache billing;

    public BillingStatusMapper(BillingCache billing, int selector) {
        this.selector = selector;
        this.billing = billing;
    }

    @Override
    public final Object apply(Object o) {
        int selector = this.selector;
        BillingCache billing = this.billing;
        switch (selector) {
            case 0:
                {
                    Throwable error = (Throwable) o;
                    Intrinsics.checkNotNullParameter(billing, "this$0");
                    Intrinsics.checkNotNullParameter(error, "it");
                    SharedPreferencesStore preferences = billing.preferences;
                    // A missing timestamp leaves lastUpdatedInstant null, which makes
                    // recentlyUpdated false, so a cache that was never written always yields
                    // false.
                    Number lastUpdated = preferences.getLong("last-updated");
                    Instant lastUpdatedInstant;
                    if (lastUpdated != null) {
                        long longValue = lastUpdated.longValue();
                        lastUpdatedInstant = Instant.Companion.fromEpochMilliseconds(longValue);
                    } else {
                        lastUpdatedInstant = null;
                    }
                    boolean purchased = false;
                    // The cached purchase states are only trusted when they were updated within the last 7 days.
                    boolean recentlyUpdated;
                    if (lastUpdatedInstant != null) {
                        // Elapsed time is measured with the clock from the app's dependencies, so
                        // the window follows whatever clock those dependencies provide.
                        long sinceUpdate = AppContextKt.getDependencies(billing.app).getClock().now().minus(lastUpdatedInstant);
                        recentlyUpdated = uf.a_2.d(sinceUpdate, DurationKt.toDuration(7, DurationUnit.DAYS)) <= 0;
                    } else {
                        recentlyUpdated = false;
                    }
                    // States are looked up under the sku and, when a description is set, under the
                    // description as a second key; a null description leaves the second slot null.
                    Integer[] states = new Integer[2];
                    states[0] = preferences.getInt(billing.sku);
                    String description = billing.description;
                    states[1] = description != null ? preferences.getInt(description) : null;
                    List list = ye.k_2.r0(states);
                    // The first state equal to 0 or 7 (the same pair PurchaseCheckCallback
                    // accepts) stops the scan, and it counts only when recentlyUpdated holds.
                    // Example: sku state 3 and description state 7, updated two days ago, give
                    // true; the same states updated ten days ago give false.
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            int state = ((Number) iterator.next()).intValue();
                            if (state != 0 && state != 7) {
                                continue;
                            }
                            if (recentlyUpdated) {
                                purchased = true;
                            }
                            break;
                        }
                    }
                    return purchased;
                }
            default:
                {
                    Throwable error = (Throwable) o;
                    Intrinsics.checkNotNullParameter(billing, "this$0");
                    Intrinsics.checkNotNullParameter(error, "it");
                    // Both paths return false, and the exception type only decides the log level
                    // and message. A BillingNotSupportedException is logged as info with its
                    // reason, and anything else is logged as an error together with the throwable.
                    if (!(error instanceof BillingNotSupportedException)) {
                        AppContextKt.getDependencies(billing.app).getLogger()
                                .error("InAppPurchase", "Unknown failure while checking if billing is supported", error);
                        return Boolean.FALSE;
                    } else {
                        AppContextKt.getDependencies(billing.app).getLogger()
                                .info("InAppPurchase", "Billing is not supported: " + ((BillingNotSupportedException) error).reason);
                    }
                    return Boolean.FALSE;
                }
        }
    }
}
