package app.core;

import kotlin.jvm.functions.Function1;

public abstract class Attachable {

    public Invalidator target;

    public abstract void bind(DrawContext target);

    public Function1 findOwner() {
        return target;
    }

    public final void notifyOwner() {
        Function1 owner = findOwner();
        if (owner != null) {
            owner.invoke(this);
        }
    }

    /** A child changed (its owner's Invalidator tells the owner): a group re-checks its tint; other nodes track nothing. */
    public void updateColorFrom(Attachable child) {
    }

    public void setTarget(Invalidator module) {
        this.target = module;
    }
}
