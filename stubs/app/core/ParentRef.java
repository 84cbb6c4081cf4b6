// Stand-in for the parent link of kotlinx's ScopeCoroutine, renamed: the job a scoped coroutine runs under.
package app.core;

public final class ParentRef {
    private final Job parent;

    public ParentRef(Job parent) {
        this.parent = parent;
    }

    public Job getParent() {
        return parent;
    }
}
