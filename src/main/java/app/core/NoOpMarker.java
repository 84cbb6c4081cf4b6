/*
 * Exposes a shared NoOpMarker as INSTANCE; the class declares no other members.
 */
package app.core;

public final class NoOpMarker extends BaseMarker {
    public static final NoOpMarker INSTANCE = new NoOpMarker();
}
