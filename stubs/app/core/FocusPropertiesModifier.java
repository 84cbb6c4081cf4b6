// Stand-in for Compose UI's FocusPropertiesModifierNode, renamed: a modifier node that sets focus properties
// (canFocus, next/previous/up/down/left/right/start/end, enter/exit) on the focus target below it.
package app.core;

public interface FocusPropertiesModifier {
    void applyFocusProperties(FocusPropertiesScope focusProperties);
}
