// Stand-in for AndroidX Navigation's NavGraph, renamed: a destination that holds destinations, with the id of
// its start destination. NavRouter.setGraph makes the root graph and sets it as each destination's parent.
package app.core;

public final class NavGraph extends ViewModelBase {
    public int startDestinationId;
    public String startDestinationRoute;

    public NavGraph(Object navigator) {
        super(navigator);
    }

    public void setStartDestination(String route) {
        this.startDestinationRoute = route;
        this.startDestinationId = routeId(route);
    }
}
