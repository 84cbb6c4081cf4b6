package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambdas (R8 put several in one class; kind selects the body).
 * 19: TranslatorWrapper.applyEdits' log line for one edit command of a failed batch: " > " marks the
 * command that failed, "   " the others, then the command's kind.
 * The other kinds (3, 13, 29: cancellation handlers and a draw lambda) belong to their callers' files.
 * R is the result type a Kotlin caller expects (Unit for a cancellation handler).
 */
public final class ChannelCallback<R> implements Function1<Object, R> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ChannelCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R invoke(Object arg) {
        switch (this.kind) {
            case 13: {
                // bringIntoViewSuspend's cancellation handler: the cancelled request leaves its queue.
                ((BringIntoViewRequestQueue) this.first).remove((BringIntoViewRequest) this.second);
                return (R) kotlin.Unit.INSTANCE;
            }
            case 3: {
                // startInputMethod's cancellation handler (SuspendAwaiter): the input-method session is disposed,
                // then the view's text input service stops input.
                ((SuspendResult) this.first).dispose();
                ((SuspendSource) this.second).getChannel().stopInput();
                return (R) kotlin.Unit.INSTANCE;
            }
            case 19: {
                String prefix = arg == this.first ? " > " : "   ";
                return (R) (prefix + (arg == null ? "null" : arg.getClass().getSimpleName()));
            }
            default:
                throw new UnsupportedOperationException("ChannelCallback kind " + this.kind);
        }
    }
}
