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
    /** SemanticsProperties.Selected: whether a selectable node is selected (a Boolean). */
    public static final AccessibilityKey selected = new AccessibilityKey("Selected");
    public static final AccessibilityKey PAGE_UP = new AccessibilityKey("PageUp");
    public static final AccessibilityKey PAGE_DOWN = new AccessibilityKey("PageDown");
    public static final AccessibilityKey PAGE_LEFT = new AccessibilityKey("PageLeft");
    public static final AccessibilityKey PAGE_RIGHT = new AccessibilityKey("PageRight");
    /** SemanticsProperties.Focused: whether the node has focus (a Boolean). */
    public static final AccessibilityKey focusedKey = new AccessibilityKey("Focused");
    /** SemanticsActions.ScrollBy: scrolls the node by (x, y) pixels. */
    public static final AccessibilityKey scrollBy = new AccessibilityKey("ScrollBy");

    /** SemanticsProperties.IsTraversalGroup (a Boolean), set by scrollable containers. */
    public static final AccessibilityKey isTraversalGroup = new AccessibilityKey("IsTraversalGroup");
    /** SemanticsProperties.VerticalScrollAxisRange: a ScrollAxisRange (ToggleState). */
    public static final AccessibilityKey verticalScrollAxisRange = new AccessibilityKey("VerticalScrollAxisRange");
    /** SemanticsProperties.HorizontalScrollAxisRange: a ScrollAxisRange (ToggleState). */
    public static final AccessibilityKey horizontalScrollAxisRange = new AccessibilityKey("HorizontalScrollAxisRange");

    private SemanticsProps() {
    }
}
