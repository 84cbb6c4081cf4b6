package app.core;

import android.os.Bundle;

/** Reports each screen the navigator moves to to Analytics, by the route part before the first '/'. */
public final class DestinationListener implements NavRouter.DestinationChangedListener {
    @Override
    public void onDestinationChanged(NavRouter router, ViewModelBase destination, Bundle arguments) {
        String route = destination.route;
        if (route != null) {
            Analytics.INSTANCE.trackScreen(StringUtils.substringBefore(route, '/'));
        }
    }
}
