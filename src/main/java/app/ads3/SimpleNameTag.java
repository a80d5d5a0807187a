/*
 * Constant holding AdActivity's simple class name, computed once at class initialization.
 */
package app.ads3;

public final class SimpleNameTag {
    public static final String TAG = AdActivity.class.getSimpleName();
}
