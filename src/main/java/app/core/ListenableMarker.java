/*
 * A marker interface: it extends Provider and declares nothing more.
 */
package app.core;

public interface ListenableMarker extends Provider {
}
