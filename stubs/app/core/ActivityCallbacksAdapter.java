// Stand-in for androidx.lifecycle's EmptyActivityLifecycleCallbacks, renamed: activity callbacks that do nothing
// unless a subclass overrides them.
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Gives every activity lifecycle callback an empty body, so subclasses override only what they
 * need.
 */
public class ActivityCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
