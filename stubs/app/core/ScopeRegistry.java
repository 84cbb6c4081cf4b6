// Stand-in for Compose animation's Transition (renamed) as far as its registries go: the child transitions and
// the animations (keys) it runs.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class ScopeRegistry {
    public final List<ScopeRegistry> children = new ArrayList<>();
    public final List<ScopeKey> keys = new ArrayList<>();

    public boolean addAnimation(ScopeKey key) {
        return keys.add(key);
    }

    public boolean addTransition(ScopeRegistry child) {
        return children.add(child);
    }
}
