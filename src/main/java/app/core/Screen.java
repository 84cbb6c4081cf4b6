// Stand-in for AndroidX Fragment, renamed: as far as the fragment lifecycle dispatcher (TranslatorWrapper kind 7)
// uses it, a fragment knows the manager it was added to. Kept in src because it names first-commit classes.
package app.core;

public class Screen {
    public ScreenManager parentFragmentManager;

    public final ScreenManager getParentFragmentManager() {
        ScreenManager manager = parentFragmentManager;
        if (manager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return manager;
    }
}
