/*
 * Declares no members, so implementing it adds only the type itself.
 */
package app.ads3;

public interface Marker {
}
