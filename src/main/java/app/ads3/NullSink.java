/*
 * A second shared EmptyHandler singleton, distinct from NoOpHandler, adding nothing.
 */
package app.ads3;

public final class NullSink extends EmptyHandler {
    public static final NullSink INSTANCE = new NullSink();
}
