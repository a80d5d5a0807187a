/*
 * Empty marker interface; implementing it adds no methods to a type.
 */
package app.ads3;

public interface PlacementMarker {
}
