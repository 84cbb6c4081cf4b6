// Stand-in for Compose UI's FocusEventModifierNode under the name some renamed nodes implement (FocusEventNode is the
// same interface): onFocusEvent reaches the hook the node overrides, onFocusChanged(FocusInfo) or setState(FocusState).
package app.core;

public interface Focusable extends FocusEventNode {
    @Override
    default void onFocusEvent(FocusInfo focusState) {
        onFocusChanged(focusState);
    }

    /** onFocusEvent under the name StylusHandwritingNode (HandwritingPaddingNode) overrides. */
    default void onFocusChanged(FocusInfo focusState) {
        if (focusState instanceof FocusState) {
            setState((FocusState) focusState);
        }
    }

    /** onFocusEvent under the name FocusableNode (SelectionNode) overrides. */
    default void setState(FocusState focusState) {
    }
}
