// Stand-in for AndroidX Navigation's ActivityNavigator.Destination, renamed: a destination that starts an activity
// (its intent is set by the graph; the app's graphs set none).
package app.core;

import android.content.Intent;

public class ActivityDestination extends ViewModelBase {
    public Intent intent;

    public ActivityDestination(BaseNavigator navigator) {
        super(navigator);
    }
}
