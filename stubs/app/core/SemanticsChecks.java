// Stand-in for Compose UI's SemanticsNode visibility check (SemanticsNode.isVisible), renamed: a node is visible
// unless its configuration marks it InvisibleToUser (the stand-in draws nothing, so nothing is transparent).
package app.core;

public final class SemanticsChecks {
    private SemanticsChecks() {
    }

    /** isVisible: whether the node is shown to the user. */
    public static boolean isCandidate(TranslationState node) {
        AccessibilityVisitor config = node.visitor;
        return config == null || !config.map.containsKey(SemanticsKeys.invisibleKey);
    }
}
