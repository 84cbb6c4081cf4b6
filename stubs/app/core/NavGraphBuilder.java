// Stand-in for navigation-compose's NavGraphBuilder: collects composable destinations by route.
package app.core;

import java.util.ArrayList;

public final class NavGraphBuilder {
    public final NavRouter router;
    public final String startRoute;
    public final ArrayList<ViewModelBase> destinations = new ArrayList<>();

    public NavGraphBuilder(NavRouter router, String startRoute) {
        this.router = router;
        this.startRoute = startRoute;
    }

    /** composable(route) { scope, entry -> ... }: content is (NavScope, BackStackEntry, composer, changed) -> Unit. */
    public ViewModelBase composable(String route, Object content) {
        ViewModelBase destination = new ViewModelBase("composable");
        destination.setRoute(route);
        destination.content = content;
        destinations.add(destination);
        return destination;
    }
}
