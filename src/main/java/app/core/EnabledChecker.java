/*
 * Reports through OwnerScope.z whether the wrapped modifier node's underlying node is currently
 * attached. It holds no other state.
 */
package app.core;

import app.core.ModifierNode;
import app.core.Marker3;
import app.core.OwnerScope;

public final class EnabledChecker implements OwnerScope {

    public final ModifierNode settings;

    public EnabledChecker(final ModifierNode settings) {
        this.settings = settings;
    }

    @Override
    public final boolean z() {
        return ((ModifierNode)this.settings).node.isAttached;
    }
}
