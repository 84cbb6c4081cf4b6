// Stand-in for the SideEffect lambda of Compose's animateValueAsState, renamed: sends the latest target value into
// the animation's channel after each composition.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TargetSendAction implements Function0 {
    public final int kind;
    public final SendChannel channel;
    public final Object target;

    public TargetSendAction(int kind, SendChannel channel, Object target) {
        this.kind = kind;
        this.channel = channel;
        this.target = target;
    }

    @Override
    public Object invoke() {
        channel.trySend(target);
        return Unit.INSTANCE;
    }
}
