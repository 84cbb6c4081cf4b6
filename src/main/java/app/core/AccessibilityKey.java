/*
 * Names a key whose values are combined by a two-argument merger; the key dispatches itself to a
 * visitor and prints with its name.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {

    public final Function2 merger;
    public boolean enabled;

    public final String name;

    /**
     * Only this constructor sets enabled at construction; the others leave it false.
     */
    public AccessibilityKey(String str, boolean z, Function2 merger) {
        this(str, merger);

        this.enabled = z;
    }

    public AccessibilityKey(String str, Function2 merger) {
        this.name = str;
        this.merger = merger;
    }

    public AccessibilityKey(String str) {
        // Without a merger, the key falls back to SemanticsMerger.firstNonNullMerger.
        this(str, SemanticsMerger.firstNonNullMerger);
    }

    public final void accept(AccessibilityVisitor visitor, Object obj) {
        visitor.visit(this, obj);
    }

    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }
}
