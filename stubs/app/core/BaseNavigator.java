// Stand-in for AndroidX Navigation's Navigator, renamed: makes destinations of its kind, navigates to one (giving the
// destination it went to, or null) and pops its back stack (finishActivity, popBackStack).
package app.core;

public abstract class BaseNavigator {
    public abstract ViewModelBase createDestination();

    /** navigate(destination, args, navOptions, extras): the destination shown, or null when none. */
    public ViewModelBase navigate(ViewModelBase destination) {
        return destination;
    }

    /** popBackStack(): whether something was popped. */
    public boolean finishActivity() {
        return true;
    }

    /** The name the navigator is registered under (its @NavigatorKey), or null. */
    public String getName() {
        NavigatorKey key = getClass().getAnnotation(NavigatorKey.class);
        return key != null ? key.value() : null;
    }
}
