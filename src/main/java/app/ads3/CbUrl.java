/*
 * Value type that pairs a URL with a nullable dismiss flag, with field-by-field equality, a
 * matching hash and a readable string.
 */
package app.ads3;

import kotlin.jvm.internal.Intrinsics;

/**
 * A url paired with an optional dismiss flag.
 */
public final class CbUrl {
    public final String url;
    public final Boolean shouldDismiss;

    public CbUrl(String url, Boolean shouldDismiss) {
        this.url = url;
        this.shouldDismiss = shouldDismiss;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CbUrl)) {
            return false;
        }
        CbUrl cbUrl = (CbUrl) obj;
        if (!Intrinsics.areEqual(this.url, cbUrl.url)) {
            return false;
        }
        // Intrinsics.areEqual compares without dereferencing, so two null flags count as equal.
        return Intrinsics.areEqual(this.shouldDismiss, cbUrl.shouldDismiss);
    }

    public int hashCode() {
        // The hash is the url hash times 31 plus the flag's hash, and a null flag adds 0, so
        // CbUrl(u, null) hashes to u.hashCode() * 31.
        int hashCode = this.url.hashCode() * 31;
        Boolean bool = this.shouldDismiss;
        return hashCode + (bool == null ? 0 : bool.hashCode());
    }

    public String toString() {
        return "CBUrl(url=" + this.url + ", shouldDismiss=" + this.shouldDismiss + ')';
    }
}
