// Stand-in for navigation-compose's NavHost: builds the graph from the builder lambda, gives the
// router its graph (the start route goes on an empty back stack) and composes the current entry's
// content. Transitions are kept but not run (the Compose stand-in draws nothing). Back pops the current
// entry while another lies under it (a callback of the activity's back dispatcher).
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class NavHost {
    private NavHost() {
    }

    public static void NavHost(NavRouter router, String startRoute, Object modifier, Object contentAlignment, String route,
            Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition,
            Function1 sizeTransform, Function1 builder, UiComposer composer, int changed, int changed1) {
        composer.startReplaceGroup(-1787432000);
        boolean rebuild = composer.changed(router) | composer.changed(startRoute) | composer.changed(builder);
        Object graph = composer.rememberedValue();
        if (rebuild || graph == DispatcherHolder.pool) {
            NavGraphBuilder graphBuilder = new NavGraphBuilder(router, startRoute);
            builder.invoke(graphBuilder);
            router.setGraph(graphBuilder.destinations, startRoute);
            graph = graphBuilder;
            composer.updateRememberedValue(graph);
        }
        Object back = composer.rememberedValue();
        if (!(back instanceof CommonOps.BackHandlerState)) {
            back = new CommonOps.BackHandlerState(
                    (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
            ((CommonOps.BackHandlerState) back).onBack = () -> {
                router.popBackStack();
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(back);
        }
        List stack = (List) router.currentBackStack.getValue();
        ((CommonOps.BackHandlerState) back).setEnabled(stack.size() > 1);
        BackStackEntry entry = stack.isEmpty() ? null : (BackStackEntry) stack.get(stack.size() - 1);
        if (entry != null && entry.destination.content != null) {
            composer.startMovableGroup(-1787431000, entry.id);
            ((Function4) entry.destination.content).invoke(NavScope.DEFAULT, entry, composer, 0);
            composer.endMovableGroup();
        }
        composer.end(false);
    }
}
