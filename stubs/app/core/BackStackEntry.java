// Stand-in for AndroidX NavBackStackEntry, renamed: one destination on the back stack with the
// arguments it was opened with.
package app.core;

import android.os.Bundle;
import java.util.UUID;

public final class BackStackEntry extends StateTracker {
    public final ViewModelBase destination;
    public final Bundle arguments;
    public final String id = UUID.randomUUID().toString();

    public BackStackEntry(ViewModelBase destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }

    public ViewModelBase getDestination() {
        return destination;
    }

    public Bundle getArguments() {
        return arguments;
    }

    /** Arguments as the destination sees them (the entry's own bundle). */
    public Bundle prepare() {
        return arguments;
    }

    @Override
    public String toString() {
        return "BackStackEntry(" + destination.route + ")";
    }
}
