// Stand-in for Compose UI's FocusStateImpl, renamed: the focus state of a focus target node.
package app.core;

public enum FocusState implements FocusInfo {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    public boolean isFocused() {
        return this == Active || this == Captured;
    }

    public boolean hasFocus() {
        return this != Inactive;
    }

    public boolean isCaptured() {
        return this == Captured;
    }
}
