/*
 * Zero-argument callback whose behaviour depends on kind. Kind 0 stores PLAYSTATION as the
 * platform if none is set, records welcomeSeen as true and routes to the current screen. Kind 1
 * opens the pair route, but only if no console with a vault is stored and the router has a current
 * destination. Any other kind applies the same test to the stored Xbox console and opens
 * xboxconsole. When the test fails in either case, routeToCurrentScreen runs instead.
 */
package app.core;

import android.content.SharedPreferences;

import com.taldelor.mobile.ui.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartupAction implements Function0 {
    public final int kind;
    public final SettingsStore state;
    public final MainActivity activity;
    public final NavRouter nav;

    /**
     * This constructor always uses kind 0, the welcome path.
     */
    public StartupAction(final MainActivity activity, final SettingsStore state, final NavRouter nav) {
        this.kind = 0;
        this.state = state;
        this.activity = activity;
        this.nav = nav;
    }

    public StartupAction(final SettingsStore state, final NavRouter nav, final MainActivity activity, final int kind) {
        this.kind = kind;
        this.state = state;
        this.nav = nav;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final Unit instance = Unit.INSTANCE;
        final NavRouter nav = this.nav;
        final SettingsStore state = this.state;
        final int kind = this.kind;
        final String s = "welcomeSeen";
        // Case 0 breaks out of the switch to the welcome code below, while the other cases return
        // from inside it.
        switch (kind) {
            default: {
                if (state.getXboxConsole() != null || nav.currentDestination() == null) {
                    MainActivity.routeToCurrentScreen(nav);
                    return instance;
                }
                NavRouter.navigate(nav, "xboxconsole", AppUtils3.buildNavOptions(new NavOptionsLambda(15)), 4);
                return instance;
            }
            case 1: {
                if (state.getConsoleWithVault() != null || nav.currentDestination() == null) {
                    MainActivity.routeToCurrentScreen(nav);
                    return instance;
                }
                NavRouter.navigate(nav, "pair", AppUtils3.buildNavOptions(new NavOptionsLambda(13)), 4);
                return instance;
            }
            case 0:
                break;
        }
        final SharedPreferences prefs = (SharedPreferences) state.prefs;
        // The default platform is written only when none is stored, so an earlier choice is kept.
        if (state.getPlatform() == null) {
            final Platform playstation = Platform.PLAYSTATION;
            prefs.edit().putString("platform", "PLAYSTATION").apply();
        }
        // welcomeSeen is written to the same preferences as the platform before routing to the
        // current screen.
        HashUtils.putBoolean(prefs, s, true);
        AppState.getSettings();
        ((SharedPreferences) AppState.getSettings().prefs).getBoolean(s, false);
        MainActivity.routeToCurrentScreen(nav);
        return instance;
    }
}
