// Stand-in for Compose UI's PointerKeyboardModifiers, renamed: the meta-key state bits (KeyEvent meta state) held
// with a pointer event; a value class around an int.
package app.core;

public final class ModifierFlags {
    public final int packedValue;

    public ModifierFlags(int packedValue) {
        this.packedValue = packedValue;
    }

    public boolean isCtrlPressed() {
        return (packedValue & android.view.KeyEvent.META_CTRL_ON) != 0;
    }

    public boolean isShiftPressed() {
        return (packedValue & android.view.KeyEvent.META_SHIFT_ON) != 0;
    }

    public boolean isAltPressed() {
        return (packedValue & android.view.KeyEvent.META_ALT_ON) != 0;
    }

    public boolean isMetaPressed() {
        return (packedValue & android.view.KeyEvent.META_META_ON) != 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ModifierFlags && ((ModifierFlags) o).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "PointerKeyboardModifiers(packedValue=" + packedValue + ")";
    }
}
