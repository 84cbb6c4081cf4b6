// Stand-in for AndroidX NavHostController, renamed: a graph of destinations by route and a back
// stack of entries; navigate pushes (after popUpTo / launchSingleTop), popBackStack pops. The back
// stack is published as Compose state, so a nav host reading it recomposes on every change.
package app.core;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.ArrayDeque;

public class NavRouter {
    /** Told of the new current destination after every change. */
    public interface DestinationChangedListener {
        void onDestinationChanged(NavRouter router, ViewModelBase destination, Bundle arguments);
    }

    public final Context context;
    public final LinkedHashMap<String, ViewModelBase> graph = new LinkedHashMap<>();
    public String startRoute;
    public final ArrayDeque backStack = new ArrayDeque();
    public final ArrayList destinationListeners = new ArrayList();
    /** Compose state holding an unmodifiable copy of the back stack (List of BackStackEntry). */
    public final SnapshotMutableState currentBackStack = new SnapshotMutableState(Collections.emptyList());
    /** The host's lifecycle state (hostLifecycleState), kept by the host lifecycle's observer. */
    public LifecycleState currentState = LifecycleState.INITIALIZED;
    /** The graph once one is set (null before), so entries follow the host only then. */
    public Object host;
    /** The back stack under the name the host lifecycle's observer walks (entries are StateTrackers). */
    public final ArrayDeque trackers = backStack;

    public NavRouter(Context context) {
        this.context = context;
    }

    /** The root graph: every destination's parent, with the start destination's id. */
    public final NavGraph rootGraph = new NavGraph("navigation");

    /** Sets the destinations; an empty back stack gets the start destination. */
    public void setGraph(List<ViewModelBase> destinations, String startRoute) {
        graph.clear();
        rootGraph.setStartDestination(startRoute);
        for (ViewModelBase destination : destinations) {
            graph.put(destination.route, destination);
            destination.parent = rootGraph;
        }
        this.startRoute = startRoute;
        this.host = graph;
        if (backStack.isEmpty() && startRoute != null) {
            navigate(startRoute, null);
        }
    }

    public ViewModelBase findDestination(String route) {
        ViewModelBase exact = graph.get(route);
        if (exact != null) {
            return exact;
        }
        for (ViewModelBase destination : graph.values()) {
            if (destination.matches(route)) {
                return destination;
            }
        }
        return null;
    }

    /** navigate$default: the mask tells which of options / extras were left out. */
    public static void navigate(NavRouter router, String route, NavigationOptions options, int mask) {
        router.navigate(route, (mask & 2) != 0 ? null : options);
    }

    public void navigate(String route) {
        navigate(route, null);
    }

    public void navigate(String route, NavigationOptions options) {
        ViewModelBase destination = findDestination(route);
        if (destination == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route + " cannot be found in the navigation graph " + graph.keySet());
        }
        Bundle arguments = argumentsFor(destination, route);
        if (options != null) {
            if (options.popUpToRoute != null) {
                popUpTo(findByRoute(options.popUpToRoute), options.popUpToInclusive);
            } else if (options.popUpToId != -1) {
                popUpTo(findById(options.popUpToId), options.popUpToInclusive);
            }
        }
        BackStackEntry top = getCurrentEntry();
        if (options != null && options.singleTop && top != null && top.destination == destination) {
            backStack.removeLast();
        }
        backStack.addLast(new BackStackEntry(destination, arguments));
        changed();
    }

    /** Index of the newest entry with that route, or -1. */
    private int findByRoute(String route) {
        for (int i = backStack.size() - 1; i >= 0; i--) {
            BackStackEntry entry = (BackStackEntry) backStack.get(i);
            if (route.equals(entry.destination.route) || entry.destination.matches(route)) {
                return i;
            }
        }
        return -1;
    }

    /** Index of the newest entry with that destination id; the graph's own id (0) stands below the bottom entry. */
    private int findById(int id) {
        for (int i = backStack.size() - 1; i >= 0; i--) {
            if (((BackStackEntry) backStack.get(i)).destination.id == id) {
                return i;
            }
        }
        return id == 0 ? -2 : -1;
    }

    private void popUpTo(int index, boolean inclusive) {
        if (index == -1) {
            return;
        }
        int keep = index == -2 ? 0 : (inclusive ? index : index + 1);
        while (backStack.size() > keep) {
            backStack.removeLast();
        }
    }

    private static Bundle argumentsFor(ViewModelBase destination, String route) {
        Bundle arguments = new Bundle();
        if (destination.route == null) {
            return arguments;
        }
        String[] names = destination.route.split("/", -1);
        String[] values = route.split("/", -1);
        for (int i = 0; i < names.length && i < values.length; i++) {
            if (names[i].startsWith("{") && names[i].endsWith("}")) {
                arguments.putString(names[i].substring(1, names[i].length() - 1), values[i]);
            }
        }
        return arguments;
    }

    public boolean popBackStack() {
        if (backStack.isEmpty()) {
            return false;
        }
        backStack.removeLast();
        changed();
        return true;
    }

    public boolean popBackStack(String route, boolean inclusive) {
        int index = findByRoute(route);
        if (index < 0) {
            return false;
        }
        popUpTo(index, inclusive);
        changed();
        return true;
    }

    /** The entry on top of the back stack, or null when it is empty. */
    public BackStackEntry getCurrentEntry() {
        return backStack.isEmpty() ? null : (BackStackEntry) backStack.last();
    }

    public BackStackEntry getPreviousEntry() {
        return backStack.size() < 2 ? null : (BackStackEntry) backStack.get(backStack.size() - 2);
    }

    public ViewModelBase currentDestination() {
        BackStackEntry entry = getCurrentEntry();
        return entry == null ? null : entry.destination;
    }

    private void changed() {
        currentBackStack.setValue(Collections.unmodifiableList(new ArrayList(backStack)));
        BackStackEntry entry = getCurrentEntry();
        if (entry == null) {
            return;
        }
        for (Object listener : new ArrayList(destinationListeners)) {
            if (listener instanceof DestinationChangedListener) {
                ((DestinationChangedListener) listener).onDestinationChanged(this, entry.destination, entry.arguments);
            }
        }
    }

    /**
     * NavController.addEntryToBackStack as a navigator's callback calls it: the entry the navigator made for
     * the destination goes on the back stack (the restored entries are not kept by the stand-in).
     */
    public void navigate(ViewModelBase destination, Bundle arguments, BackStackEntry entry, java.util.List restoredEntries) {
        backStack.addLast(entry != null ? entry : new BackStackEntry(destination, arguments));
        changed();
    }
}
