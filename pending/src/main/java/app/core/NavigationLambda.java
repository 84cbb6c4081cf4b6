package app.core;

import com.taldelor.mobile.ui.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The main screen's navigation graph builder (kind 2): one composable destination per route of the
 * app. CommonUtilsKt.getStartRoute picks where the host starts; each destination's content is a
 * RouteContent for its route.
 */
public final class NavigationLambda implements Function1 {
    /** Every route of the app, in the order the graph lists them. */
    public static final String[] ROUTES = {"welcome", "xboxlogin", "xboxconsole", "psn", "pair", "target", "main", "settings",
            "packs", "tvinstall", "platform", "profile", "history"};

    public final MainActivity activity;
    public final NavRouter navRouter;
    public final SettingsStore settings;
    public final MutableValue status;
    public final MutableValue backStack;
    public final int kind;

    public NavigationLambda(MainActivity activity, NavRouter navRouter, SettingsStore settings, MutableValue status,
            MutableValue backStack, int kind) {
        this.activity = activity;
        this.navRouter = navRouter;
        this.settings = settings;
        this.status = status;
        this.backStack = backStack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object builder) {
        NavGraphBuilder graph = (NavGraphBuilder) builder;
        for (String route : ROUTES) {
            graph.composable(route, new RouteContent(route, activity, navRouter, settings, status, backStack));
        }
        return Unit.INSTANCE;
    }
}
