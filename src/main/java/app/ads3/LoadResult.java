/*
 * Value object for the outcome of a load: the app request, the loaded unit or an error, and two
 * nanosecond timings. equals compares all five fields, and hashCode combines them with the usual
 * 31 multiplier, counting a null unit or error as 0.
 */
package app.ads3;

import errors.AdError2;
import kotlin.jvm.internal.Intrinsics;

public final class LoadResult {
    public final AppRequest appRequest;
    public final VastFetcher adUnit;
    public final AdError2 error;
    public final long requestResponseCodeNs;
    public final long readDataNs;

    public LoadResult(AppRequest appRequest, VastFetcher adUnit, AdError2 error, long requestResponseCodeNs,
            long readDataNs) {
        this.appRequest = appRequest;
        this.adUnit = adUnit;
        this.error = error;
        this.requestResponseCodeNs = requestResponseCodeNs;
        this.readDataNs = readDataNs;
    }

    // Bit 2 of defaults leaves adUnit unset, bit 4 leaves error unset.
    public LoadResult(AppRequest appRequest, VastFetcher adUnit, AdError2 error, int defaults) {
        // Both timings are set to 0 here. For example, defaults of 6 keep only the request, while
        // defaults of 0 keep both the unit and the error.
        this(appRequest, (defaults & 2) != 0 ? null : adUnit, (defaults & 4) != 0 ? null : error, 0L, 0L);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadResult)) {
            return false;
        }
        LoadResult loadResult = (LoadResult) other;
        // Intrinsics.areEqual treats two nulls as equal, so two results that both lack a unit and
        // an error still match.
        if (!Intrinsics.areEqual(appRequest, loadResult.appRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(adUnit, loadResult.adUnit)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, loadResult.error)) {
            return false;
        }
        if (requestResponseCodeNs != loadResult.requestResponseCodeNs) {
            return false;
        }
        return readDataNs == loadResult.readDataNs;
    }

    @Override
    public final int hashCode() {
        int result = appRequest.hashCode() * 31;
        result = (result + (adUnit == null ? 0 : adUnit.hashCode())) * 31;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        // Each long is folded to an int by XORing its high and low 32 bits, as Long.hashCode does;
        // for example, 1L << 32 folds to 1.
        result = (result + (int) (requestResponseCodeNs ^ (requestResponseCodeNs >>> 32))) * 31;
        return result + (int) (readDataNs ^ (readDataNs >>> 32));
    }

    @Override
    public final String toString() {
        return "LoadResult(appRequest=" + appRequest + ", adUnit=" + adUnit + ", error=" + error
                + ", requestResponseCodeNs=" + requestResponseCodeNs + ", readDataNs=" + readDataNs + ")";
    }
}
