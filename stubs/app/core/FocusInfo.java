// Stand-in for Compose UI's FocusState interface, renamed (FocusState, the FocusStateImpl enum, implements it).
package app.core;

public interface FocusInfo {
    boolean isFocused();

    boolean hasFocus();

    boolean isCaptured();
}
