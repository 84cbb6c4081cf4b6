// Stand-in for AndroidX's AccessibilityViewCommand.SetProgressArguments, renamed: reads its values from the action's Bundle.
package app.core;

public final class ProgressSetArguments extends CommandArguments {
    public float getProgress() {
        return bundle.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE");
    }
}
