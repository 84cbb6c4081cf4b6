package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The invalidation callbacks R8 merged under one name, switched by kind. Kind 18 is a vector group's listener
 * (Compose's GroupComponent.wrappedListener): a child that changed updates the group's tint tracking, then the
 * group tells its own owner (the group is reached through Attachable, whose updateColorFrom the group overrides, so
 * this listener builds without the vector group's drawing pieces). Kind 6 is AnimatedContent's size-by-state lambda: the container's current size.
 */
public final class Invalidator extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;

    public Invalidator(Object owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 6:
                return ((MeasureState) this.owner).size.getValue();
            case 18: {
                Attachable group = (Attachable) this.owner;
                if (arg instanceof Attachable) {
                    group.updateColorFrom((Attachable) arg);
                }
                group.notifyOwner();
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
