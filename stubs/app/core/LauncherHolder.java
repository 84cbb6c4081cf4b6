// Stand-in for androidx.activity.compose's ActivityResultLauncherHolder, renamed: the launcher a remembered
// activity-result launcher hands calls on to, set once it is registered.
package app.core;

public final class LauncherHolder {
    public ActivityLauncher launcher;

    public void launch(Object input) {
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        launcher.launch(input);
    }
}
