/*
 * Shared singleton of EmptyHandler that adds no behavior of its own.
 */
package app.ads3;

public final class NoOpHandler extends EmptyHandler {
    public static final NoOpHandler INSTANCE = new NoOpHandler();
}
