// Stand-in for kotlinx.coroutines' DiagnosticCoroutineContextException, renamed: a suppressed exception that
// names the coroutine context a failure happened in.
package app.core;

public final class ContextDiagnostic extends RuntimeException {
    private final transient CoroutineContext context;

    public ContextDiagnostic(CoroutineContext context) {
        super(String.valueOf(context));
        this.context = context;
    }

    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
