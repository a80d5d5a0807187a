/*
 * Holds TAG, the simple name of the TagOwner class, which is set once when Tags2 is initialized.
 */
package app.ads3;

public final class Tags2 {
    public static final String TAG = TagOwner.class.getSimpleName();
}
