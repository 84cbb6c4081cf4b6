// Stand-in for AndroidX's AccessibilityViewCommand.SetTextArguments, renamed: reads its values from the action's Bundle.
package app.core;

public final class TextSetArguments extends CommandArguments {
    public CharSequence getText() {
        return bundle.getCharSequence("ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE");
    }
}
