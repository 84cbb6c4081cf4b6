package app.core;

/**
 * The semantics action keys of Compose UI's SemanticsActions as the renamed code reads them: click,
 * request focus, text substitution and the four page scrolls. Each key holds an AccessibilityAction
 * (label and callback) in a node's semantics.
 */
public final class SemanticsProps {
    public static final AccessibilityKey onClick = new AccessibilityKey("OnClick");
    public static final AccessibilityKey focused = new AccessibilityKey("RequestFocus");
    public static final AccessibilityKey textSubstitution = new AccessibilityKey("SetTextSubstitution");
    /** SemanticsProperties.Text: the node's text lines (a List of AnnotatedText). */
    public static final AccessibilityKey lines = new AccessibilityKey("Text");
    public static final AccessibilityKey PAGE_UP = new AccessibilityKey("PageUp");
    public static final AccessibilityKey PAGE_DOWN = new AccessibilityKey("PageDown");
    public static final AccessibilityKey PAGE_LEFT = new AccessibilityKey("PageLeft");
    public static final AccessibilityKey PAGE_RIGHT = new AccessibilityKey("PageRight");
    /** SemanticsActions.ScrollBy: scrolls the node by (x, y) pixels. */
    public static final AccessibilityKey scrollBy = new AccessibilityKey("ScrollBy");

    private SemanticsProps() {
    }
}
