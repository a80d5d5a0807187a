/*
 * Lists the kinds of bridge, and toString gives each one's lowercase string.
 */
package app.ads3;

public enum BridgeType {
   NATIVE("native"),
   JAVASCRIPT("javascript"),
   NONE("none");

   public final String value;

   private BridgeType(String value) {
      this.value = value;
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
