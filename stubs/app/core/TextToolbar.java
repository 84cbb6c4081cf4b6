// Stand-in for Compose UI's TextToolbar (LocalTextToolbar), renamed: keeps whether the copy/paste toolbar is shown
// and its actions, so the host could run them.
package app.core;

import kotlin.jvm.functions.Function0;

public class TextToolbar {
    public boolean shown;
    public Function0 onCopy;
    public Function0 onPaste;
    public Function0 onCut;
    public Function0 onSelectAll;

    public void showMenu(Object rect, Function0 onCopy, Function0 onPaste, Function0 onCut, Function0 onSelectAll) {
        this.onCopy = onCopy;
        this.onPaste = onPaste;
        this.onCut = onCut;
        this.onSelectAll = onSelectAll;
        this.shown = true;
    }

    public void hide() {
        shown = false;
    }

    public boolean isShown() {
        return shown;
    }
}
