/*
 * Declares a single integer constant whose value is zero.
 */
package app.ads3;

public final class Defaults {
  public static final int DEFAULT_ZERO = 0;
}
