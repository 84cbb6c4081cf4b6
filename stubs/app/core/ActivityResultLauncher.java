// Stand-in for androidx.activity.result.ActivityResultLauncher, renamed into app.core: starts the registered
// contract with an input.
package app.core;

public abstract class ActivityResultLauncher {
    public abstract void launch(Object input);
}
