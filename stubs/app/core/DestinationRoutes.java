// Stand-in for AndroidX NavDestination.Companion, renamed: how a route becomes a destination id.
package app.core;

public final class DestinationRoutes {
    public static final DestinationRoutes companion = new DestinationRoutes();

    public static int createRouteId(String route) {
        return ViewModelBase.routeId(route);
    }
}
