// Stand-in for AndroidX NavOptionsBuilder, renamed: what `navigate(route) { ... }` blocks set.
// AppUtils3.buildNavOptions turns it into NavigationOptions through draft (NavOptions.Builder).
package app.core;

import kotlin.jvm.functions.Function1;

public final class NavigateOptions {
    /** Stand-in for NavOptions.Builder. */
    public static final class Draft {
        public boolean singleTop;
        public boolean restoreState;
        public String popUpToRoute;
        public int popUpToId = -1;
        public boolean popUpToInclusive;
        public boolean popUpToSaveState;
        public int enterAnim = -1;
        public int exitAnim = -1;
    }

    public final Draft draft = new Draft();
    public boolean launchSingleTop;
    public boolean restoreState;
    public int popUpToId = -1;
    public String popUpToRoute;
    public boolean inclusive;
    public boolean saveState;

    public void popUpTo(int id, Function1 block) {
        popUpToId = id;
        popUpToRoute = null;
        apply(block);
    }

    public void popUpTo(String route, Function1 block) {
        // Only null or empty routes are refused, whereas NavOptionsBuilder also rejects blank
        // ones, so a route of spaces passes here.
        if (route == null || route.isEmpty()) {
            throw new IllegalArgumentException("Cannot pop up to an empty route");
        }
        popUpToRoute = route;
        popUpToId = -1;
        apply(block);
    }

    private void apply(Function1 block) {
        PopUpOptions popUp = new PopUpOptions();
        if (block != null) {
            block.invoke(popUp);
        }
        inclusive = popUp.inclusive;
        saveState = popUp.saveState;
    }
}
