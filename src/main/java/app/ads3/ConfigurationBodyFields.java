/*
 * Immutable value that holds a config variant, a web view version and whether the web view is
 * enabled, with field-by-field equality and hashing.
 */
package app.ads3;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigurationBodyFields {
   public final String configVariant;
   public final boolean webViewEnabled;
   public final String webViewVersion;

   public ConfigurationBodyFields(String configVariant, String webViewVersion, boolean webViewEnabled) {
      // Only the version is checked for null; the variant may be null, and equals and hashCode
      // handle a null variant.
      Intrinsics.checkNotNullParameter(webViewVersion, "webViewVersion");
      this.configVariant = configVariant;
      this.webViewEnabled = webViewEnabled;
      this.webViewVersion = webViewVersion;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance returns true at once; otherwise all three fields must match.
      if (this != other) {
         if (!(other instanceof ConfigurationBodyFields)) {
            return false;
         }

         ConfigurationBodyFields fields = (ConfigurationBodyFields)other;
         if (!Intrinsics.areEqual(this.configVariant, fields.configVariant)) {
            return false;
         }

         if (this.webViewEnabled != fields.webViewEnabled) {
            return false;
         }

         if (!Intrinsics.areEqual(this.webViewVersion, fields.webViewVersion)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int variantHash;
      if (this.configVariant == null) {
         variantHash = 0;
      } else {
         variantHash = this.configVariant.hashCode();
      }

      int enabledHash = this.webViewEnabled ? 1 : 0;
      // This uses the standard multiply-by-31 combine. For a null variant, enabled true and
      // version "a", the hash is (0*31+1)*31+97 = 128.
      return (variantHash * 31 + enabledHash) * 31 + this.webViewVersion.hashCode();
   }

   @Override
   public final String toString() {
      return "ConfigurationBodyFields(configVariant=" + this.configVariant + ", webViewEnabled=" + this.webViewEnabled + ", webViewVersion=" + this.webViewVersion + ')';
   }
}
