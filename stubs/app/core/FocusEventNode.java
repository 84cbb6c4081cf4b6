// Stand-in for Compose UI's FocusEventModifierNode, renamed: a modifier node told when the focus state of the
// focus target at or below it changes (Modifier.onFocusEvent / onFocusChanged).
package app.core;

public interface FocusEventNode {
    void onFocusEvent(FocusInfo focusState);
}
