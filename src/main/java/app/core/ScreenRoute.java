// The back-arrow / route actions MainActivity hands its screens: kind 0 routes to main
// (MainActivity.routeToMain), kind 1 to the login / console route (MainActivity.routeForLogin).
package app.core;

import com.taldelor.mobile.ui.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenRoute implements Function0 {
    public final MainActivity activity;
    public final NavRouter router;
    public final int kind;

    public ScreenRoute(MainActivity activity, NavRouter router, int kind) {
        this.activity = activity;
        this.router = router;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            MainActivity.routeToMain(activity, router);
        } else {
            MainActivity.routeForLogin(activity, router);
        }
        return Unit.INSTANCE;
    }
}
