/*
 * Declares one method, getSource, for types that can hand out an AdSource.
 */
package app.ads3;

public interface Provider {
    AdSource getSource();
}
