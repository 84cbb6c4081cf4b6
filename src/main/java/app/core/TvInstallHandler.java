/*
 * A one-argument callback with two behaviours chosen by kind. Kind 0 is a DisposableEffect body.
 * It registers a destination listener on the router, reports the route of the top back-stack
 * entry, cut by StringUtils.substringBefore at '/', to Analytics, and returns a remover for that
 * listener. Any other kind stores the given LanguageInfo as the TV setup session and navigates to
 * the tvinstall route.
 */
package app.core;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class TvInstallHandler implements Function1 {
    public final int kind;
    public final NavRouter navigator;

    public TvInstallHandler(NavRouter appNavigator, int i) {
        this.kind = i;
        this.navigator = appNavigator;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((NodeScope) obj, "$this$DisposableEffect");
                DestinationListener listener = new DestinationListener();
                NavRouter appNavigator = this.navigator;
                appNavigator.getClass();
                appNavigator.destinationListeners.add(listener);
                ArrayDeque boundedDeque = appNavigator.backStack;
                // With an empty back stack nothing is reported, but the listener is still
                // registered and is removed when the effect is disposed.
                if (!boundedDeque.isEmpty()) {
                    BackStackEntry entry = (BackStackEntry) boundedDeque.last();
                    ViewModelBase viewModelBase = entry.destination;
                    // prepare runs on the top entry before its destination's route is read.
                    entry.prepare();
                    Intrinsics.checkNotNullParameter(viewModelBase, "destination");
                    String str = viewModelBase.route;
                    // A destination without a route is not reported.
                    if (str != null) {
                        Analytics.INSTANCE.trackScreen(StringUtils.substringBefore(str, '/'));
                    }
                }
                return new ListenerRemover(4, appNavigator, listener);
            default:
                LanguageInfo tv = (LanguageInfo) obj;
                Intrinsics.checkNotNullParameter(tv, "tv");
                TvSetupState state = TvSetupHelper.state;
                // The session is stored before navigate is called.
                TvSetupHelper.currentSession = tv;
                NavRouter.navigate(this.navigator, "tvinstall", null, 6);
                return Unit.INSTANCE;
        }
    }
}
