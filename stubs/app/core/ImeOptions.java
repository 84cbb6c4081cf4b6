// Stand-in for Compose's ImeOptions (text input): single line, capitalization, autocorrect, keyboard type, IME action.
package app.core;

public final class ImeOptions {
    /** ImeOptions.Default: multi-line, no capitalization, autocorrect on, text keyboard, default action. */
    public static final ImeOptions DEFAULT = new ImeOptions(false, 0, true, 1, 1);

    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
    }
}
