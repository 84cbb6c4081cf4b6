/*
 * Declares an empty interface with no members, so it can serve only as a type tag.
 */
package app.core;

public interface Marker3 {
}
