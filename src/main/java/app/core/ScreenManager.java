// Stand-in for AndroidX FragmentManager, renamed: its parent fragment (null for an activity's manager) and
// the dispatcher of fragment lifecycle callbacks, which first tells the parent's manager. Kept in src because
// the dispatcher is the first-commit TranslatorWrapper.
package app.core;

public class ScreenManager {
    public Screen parent;
    public final TranslatorWrapper lifecycleDispatcher = new TranslatorWrapper(this);

    public ScreenManager() {
    }

    public ScreenManager(Screen parent) {
        this.parent = parent;
    }
}
