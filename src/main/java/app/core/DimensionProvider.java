/*
 * A zero-argument lambda that reads one of the owner's two semantics values and returns it as a
 * Float: kind 0 picks first, any other kind picks second.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

public final class DimensionProvider extends Lambda implements Clock
{
    public final int kind;
    public final ToggleSemanticsNode owner;

    public DimensionProvider(ToggleSemanticsNode owner, int kind)
    {
        // super(0) declares arity zero, which matches invoke taking no arguments.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke()
    {
        switch (this.kind)
        {
            case 0:
                return Float.valueOf((float) this.owner.semantics.first.value());
            default:
                return Float.valueOf((float) this.owner.semantics.second.value());
        }
    }
}
