/*
 * Holds a log tag equal to TagOwner's simple class name.
 */
package app.ads3;

public final class Tags3 {

    public static final String TAG = TagOwner.class.getSimpleName();
}
