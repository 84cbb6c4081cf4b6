/*
 * Turns a PackedOffset event into one of three callbacks on a ClickableNode, chosen by the kind
 * fixed at construction: the start callback, the stop callback, or the node's action.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionInvoker extends Lambda implements Function1 {
    public final int kind;
    public final ClickableNode owner;

    public ActionInvoker(ClickableNode owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    public final Object invoke(Object obj) {
        // Each branch unwraps the argument as a PackedOffset, so an argument of any other type
        // throws ClassCastException. Each branch returns Unit.
        switch (this.kind) {
            case 0: {
                long position = ((PackedOffset) obj).packedValue;
                // Kind 0 runs the start callback only when one is set. Kind 1 does the same with
                // the stop callback.
                Clock clock = this.owner.startCallback;
                if (clock != null) {
                    clock.run();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                long position = ((PackedOffset) obj).packedValue;
                Clock clock2 = this.owner.stopCallback;
                if (clock2 != null) {
                    clock2.run();
                }
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1 lands here. The action runs only while the node is
            // active, so an inactive node swallows the event.
            default: {
                long position = ((PackedOffset) obj).packedValue;
                ClickableNode target = this.owner;
                if (target.active) {
                    target.action.run();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
