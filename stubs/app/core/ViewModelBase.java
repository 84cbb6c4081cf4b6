// Stand-in for AndroidX NavDestination, renamed (the renamer called it ViewModelBase): a node of the
// navigation graph with a route, an id derived from the route, a parent and the content it shows.
package app.core;

public class ViewModelBase {
    public final Object navigator;
    public String route;
    public int id;
    /** The graph this destination belongs to (set by NavRouter.setGraph). */
    public NavGraph parent;
    /** Composable content: (NavScope, BackStackEntry, composer, changed) -> Unit. */
    public Object content;

    public ViewModelBase(Object navigator) {
        this.navigator = navigator;
    }

    public static int routeId(String route) {
        return route == null ? 0 : ("android-app://androidx.navigation/" + route).hashCode();
    }

    public final void setRoute(String route) {
        this.route = route;
        this.id = routeId(route);
    }

    public final String getRoute() {
        return route;
    }

    public final int getId() {
        return id;
    }

    public final NavGraph getParent() {
        return parent;
    }

    /** Whether the route matches: equal, or equal with every "{arg}" segment standing for any segment. */
    public final boolean matches(String target) {
        if (route == null || target == null) {
            return false;
        }
        if (route.equals(target)) {
            return true;
        }
        String[] mine = route.split("/", -1);
        String[] theirs = target.split("/", -1);
        if (mine.length != theirs.length) {
            return false;
        }
        for (int i = 0; i < mine.length; i++) {
            boolean arg = mine[i].startsWith("{") && mine[i].endsWith("}");
            if (!arg && !mine[i].equals(theirs[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "Destination(" + route + ")";
    }
}
