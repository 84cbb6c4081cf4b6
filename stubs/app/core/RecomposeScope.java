package app.core;

// Stand-in for the Compose runtime's recompose scope (RecomposeScopeImpl), renamed.
// block is how the restart group runs again (a Function2 of composer and changed flags); invalidate
// schedules the composition that owns the scope to recompose on the main looper.
public final class RecomposeScope {
    public Object block;
    /** The composition the scope belongs to; null once it left the composition. */
    public UiComposer owner;
    public Object anchor = new Object();

    RecomposeScope(UiComposer owner) {
        this.owner = owner;
    }

    public void updateScope(Object block) {
        this.block = block;
    }

    public void invalidate() {
        if (owner != null) {
            owner.invalidate(this, null);
        }
    }

    public boolean isValid() {
        return owner != null;
    }

    void release() {
        owner = null;
    }
}
