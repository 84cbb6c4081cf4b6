// Stand-in for the LaunchedEffect block of Compose's animateValueAsState, renamed: takes each target from the
// channel (the latest one wins) and animates the Animatable to it with the current spec, then calls the finished
// listener. The stand-in's Animatable lands on targets at once; later sends are handled as they arrive.
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AnimateToTargetTask extends SuspendLambda implements Function2 {
    public final SendChannel channel;
    public final Animatable animatable;
    public final ValueHolder5 specState;
    public final ValueHolder5 listenerState;

    public AnimateToTargetTask(SendChannel channel, Animatable animatable, ValueHolder5 specState, ValueHolder5 listenerState, ContextEmitter completion) {
        super(2, completion);
        this.channel = channel;
        this.animatable = animatable;
        this.specState = specState;
        this.listenerState = listenerState;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((AnimateToTargetTask) create(scope, (ContextEmitter) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public ContextEmitter create(Object scope, ContextEmitter completion) {
        return new AnimateToTargetTask(channel, animatable, specState, listenerState, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        channel.onSend = this::onTarget;
        drain();
        return Unit.INSTANCE;
    }

    private Object onTarget(Object target) {
        drain();
        return Unit.INSTANCE;
    }

    private void drain() {
        Object latest = null;
        boolean any = false;
        Object next;
        while ((next = channel.tryReceive()) != null) {
            latest = next;
            any = true;
        }
        if (!any || channel.isClosedForReceive() && latest == null) {
            return;
        }
        animatable.animateTo(latest);
        Function1 listener = (Function1) listenerState.getValue();
        if (listener != null) {
            listener.invoke(animatable.getValue());
        }
    }
}
