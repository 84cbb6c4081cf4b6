// Stand-in for AndroidX's AccessibilityViewCommand.MoveWindowArguments, renamed: reads its values from the action's Bundle.
package app.core;

public final class WindowMoveArguments extends CommandArguments {
    public int getX() {
        return bundle.getInt("ACTION_ARGUMENT_MOVE_WINDOW_X");
    }

    public int getY() {
        return bundle.getInt("ACTION_ARGUMENT_MOVE_WINDOW_Y");
    }
}
