/*
 * Seven-field value type whose equals, hashCode and toString cover every field in the same order,
 * with any field allowed to be null. The no-argument constructor gives an empty standards list and
 * nulls everywhere else.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Immutable holder of the privacy values that are sent in request bodies.
 */
public final class PrivacyBodyFields {
    public final Integer openRtbConsent;

    /**
     * The list passed to the constructor is stored as given. Changes made through another
     * reference to it show up here, despite the final field.
     */
    public final List<s3.PrivacyStandard> whitelistedPrivacyStandardsList;

    public final Integer openRtbGdpr;

    public final Integer openRtbCoppa;

    public final JSONObject privacyListAsJson;

    public final String piDataUseConsent;

    public final String tcfString;

    public PrivacyBodyFields(Integer openRtbConsent, List<s3.PrivacyStandard> whitelistedPrivacyStandardsList, Integer openRtbGdpr, Integer openRtbCoppa, JSONObject privacyListAsJson, String piDataUseConsent, String tcfString) {
        this.openRtbConsent = openRtbConsent;
        this.whitelistedPrivacyStandardsList = whitelistedPrivacyStandardsList;
        this.openRtbGdpr = openRtbGdpr;
        this.openRtbCoppa = openRtbCoppa;
        this.privacyListAsJson = privacyListAsJson;
        this.piDataUseConsent = piDataUseConsent;
        this.tcfString = tcfString;
    }

    @Override
    public boolean equals(Object other) {
        // Identity is checked first. Null, or any other type, fails the instanceof test and is
        // unequal.
        if (this == other) {
            return true;
        }

        if (!(other instanceof PrivacyBodyFields)) {
            return false;
        }

        PrivacyBodyFields that = (PrivacyBodyFields) other;

        // Fields are compared one by one in declaration order with Intrinsics.a, returning false
        // at the first mismatch.
        if (!lf.Intrinsics.a(this.openRtbConsent, that.openRtbConsent)) {
            return false;
        }

        if (!lf.Intrinsics.a(whitelistedPrivacyStandardsList, that.whitelistedPrivacyStandardsList)) {
            return false;
        }

        if (!lf.Intrinsics.a(openRtbGdpr, that.openRtbGdpr)) {
            return false;
        }

        if (!lf.Intrinsics.a(openRtbCoppa, that.openRtbCoppa)) {
            return false;
        }

        if (!lf.Intrinsics.a(privacyListAsJson, that.privacyListAsJson)) {
            return false;
        }

        if (!lf.Intrinsics.a(piDataUseConsent, that.piDataUseConsent)) {
            return false;
        }

        if (!lf.Intrinsics.a(tcfString, that.tcfString)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Hash uses multiplier 31, and a null field contributes 0. For the no-argument instance
        // only the empty list contributes; a List's hash is 1, which is multiplied by 31 five more
        // times to give 28629151.
        int result = openRtbConsent == null ? 0 : openRtbConsent.hashCode();
        result = (result * 31) + (whitelistedPrivacyStandardsList == null ? 0 : whitelistedPrivacyStandardsList.hashCode());
        result = (result * 31) + (openRtbGdpr == null ? 0 : openRtbGdpr.hashCode());
        result = (result * 31) + (openRtbCoppa == null ? 0 : openRtbCoppa.hashCode());
        result = (result * 31) + (privacyListAsJson == null ? 0 : privacyListAsJson.hashCode());
        result = (result * 31) + (piDataUseConsent == null ? 0 : piDataUseConsent.hashCode());
        result = (result * 31) + (tcfString == null ? 0 : tcfString.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field by name in declaration order; null fields print as null.
        return "PrivacyBodyFields("
                + "openRtbConsent=" + openRtbConsent + ", "
                + "whitelistedPrivacyStandardsList=" + whitelistedPrivacyStandardsList + ", "
                + "openRtbGdpr=" + openRtbGdpr + ", "
                + "openRtbCoppa=" + openRtbCoppa + ", "
                + "privacyListAsJson=" + privacyListAsJson + ", "
                + "piDataUseConsent=" + piDataUseConsent + ", "
                + "tcfString=" + tcfString
                + ')';
    }

    public PrivacyBodyFields() {
        // Each default instance gets its own new ArrayList rather than a shared one.
        this(null, new ArrayList(), null, null, null, null, null);
    }
}
