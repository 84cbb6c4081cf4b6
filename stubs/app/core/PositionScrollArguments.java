// Stand-in for AndroidX's AccessibilityViewCommand.ScrollToPositionArguments, renamed: reads its values from the action's Bundle.
package app.core;

public final class PositionScrollArguments extends CommandArguments {
    public int getRow() {
        return bundle.getInt("android.view.accessibility.action.ARGUMENT_ROW_INT");
    }

    public int getColumn() {
        return bundle.getInt("android.view.accessibility.action.ARGUMENT_COLUMN_INT");
    }
}
