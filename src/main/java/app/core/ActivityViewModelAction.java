package app.core;

import com.taldelor.mobile.ui.MainActivity;

import kotlin.Unit;

/**
 * Main-screen actions that need both the activity and the router. Kind 14 goes back to the main
 * route (stopping a running session first, MainActivity.routeToMain), kind 15 continues the setup
 * where it stands (MainActivity.routeToCurrentScreen) and kind 16 opens the console sign-in or
 * pairing route (MainActivity.routeForLogin).
 */
public final class ActivityViewModelAction implements ClickAction2 {
    public final MainActivity activity;
    public final NavRouter navigator;
    public final int kind;

    public ActivityViewModelAction(MainActivity activity, NavRouter navigator, int kind) {
        this.activity = activity;
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14:
                MainActivity.routeToMain(activity, navigator);
                break;
            case 15:
                MainActivity.routeToCurrentScreen(navigator);
                break;
            default:
                MainActivity.routeForLogin(activity, navigator);
                break;
        }
        return Unit.INSTANCE;
    }
}
