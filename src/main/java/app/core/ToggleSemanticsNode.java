/*
 * Semantics modifier node that marks its node as a traversal group and attaches a ToggleState
 * built from two NodeValueGetter readers and the checked flag. The mutuallyExclusive flag picks
 * which of two SemanticsProps keys receives that state.
 */
package app.core;

public final class ToggleSemanticsNode extends ModifierNode implements Semantic {
    public ScrollState semantics;
    public boolean checked;
    public boolean mutuallyExclusive;

    @Override
    public final void apply(AccessibilityVisitor accessibilityVisitor) {
        SemanticsKey[] table = SemanticsTable.keys;
        AccessibilityKey accessibilityKey = SemanticsProps.isTraversalGroup;
        SemanticsKey[] keys = SemanticsTable.keys;
        SemanticsKey toggleSemanticsKey = keys[6];

        accessibilityKey.accept(accessibilityVisitor, true);

        ToggleState state = new ToggleState(new NodeValueGetter(this, 0), new NodeValueGetter(this, 1), this.checked);
        // Each apply call sets exactly one of the two keys, never both.
        if (this.mutuallyExclusive) {
            AccessibilityKey mutuallyExclusiveKey = SemanticsProps.verticalScrollAxisRange;
            SemanticsKey mutuallyExclusiveSemanticsKey = keys[11];
            mutuallyExclusiveKey.accept(accessibilityVisitor, state);
        } else {
            AccessibilityKey stateKey = SemanticsProps.horizontalScrollAxisRange;
            SemanticsKey stateSemanticsKey = keys[10];
            stateKey.accept(accessibilityVisitor, state);
        }
    }
}
