// Stand-in for AndroidX's AccessibilityViewCommand.MoveAtGranularityArguments, renamed: reads its values from the action's Bundle.
package app.core;

public final class GranularityMoveArguments extends CommandArguments {
    public int getGranularity() {
        return bundle.getInt("ACTION_ARGUMENT_MOVEMENT_GRANULARITY_INT");
    }

    public boolean getExtendSelection() {
        return bundle.getBoolean("ACTION_ARGUMENT_EXTEND_SELECTION_BOOLEAN");
    }
}
