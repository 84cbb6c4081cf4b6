// Stand-in for a composition local's default marker object (a singleton with no state), renamed.
package app.core;

public final class DefaultMarker {
    public static final DefaultMarker INSTANCE = new DefaultMarker();

    private DefaultMarker() {
    }
}
