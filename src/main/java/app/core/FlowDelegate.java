/*
 * Wraps a jJ, cast to B50, and forwards to it both collection through a and getValue. Method b
 * returns this same object for certain capacity and overflow settings.
 */
package app.core;

public final class FlowDelegate implements z50, Ls, yv {
    public final jJ id;

    public FlowDelegate(jJ id) {
        this.id = id;
    }

    @Override
    public final Object a(Ms id, ContextEmitter contextEmitter) {
        ((B50) this.id).a(id, contextEmitter);
        // The delegate's own result is discarded, and the caller always receives
        // Fk.COROUTINE_SUSPENDED.
        return Fk.COROUTINE_SUSPENDED;
    }

    @Override
    public final Ls b(CoroutineContext coroutineContext, int capacity, ed bufferOverflow) {
        boolean withinRange = false;
        if (capacity >= 0 && capacity < 2) {
            withinRange = true;
        }
        // Capacity 0, 1 or -2 together with DROP_OLDEST returns this; any other combination goes
        // to ql.R.
        if (withinRange || capacity == -2) {
            if (bufferOverflow == ed.DROP_OLDEST) {
                return this;
            }
        }
        return ql.R(this, coroutineContext, capacity, bufferOverflow);
    }

    @Override
    public final Object getValue() {
        return ((B50) this.id).getValue();
    }
}
