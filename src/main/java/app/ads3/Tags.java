/*
 * Holds a shared log tag taken from EventFrame's simple class name.
 */
package app.ads3;

public final class Tags {
    public static final String TAG = EventFrame.class.getSimpleName();
}
