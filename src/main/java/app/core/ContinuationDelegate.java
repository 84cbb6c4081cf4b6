/*
 * Wraps a CancellableContinuation2 so that it resumes on behalf of a ResumeOwner. Most calls
 * forward straight to the delegate. The two resume paths also write the held value into the owner
 * through ResumeOwner.UPDATER. G attempts a resume and stores the value only when the attempt
 * yields a marker. z stores the value first, then dispatches a Unit resume on the delegate's
 * dispatcher.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.core.CoroutineContext;

public final class ContinuationDelegate implements CancellableContinuation, ContinuationMarker {
    public final CancellableContinuation2 delegate;
    public final ResumeOwner owner;
    public final Object value;

    public ContinuationDelegate(ResumeOwner resumeOwner, CancellableContinuation2 cancellableContinuationImpl, Object obj) {
        this.owner = resumeOwner;
        this.delegate = cancellableContinuationImpl;
        this.value = obj;
    }

    @Override
    public final void I(Object obj) {
        this.delegate.I(obj);
    }

    @Override
    public final boolean n(Throwable th) {
        return this.delegate.n(th);
    }

    @Override
    public final void dispatch(Segment2 segment2, int i) {
        this.delegate.dispatch(segment2, i);
    }

    @Override
    public final CoroutineContext getContext() {
        // Reads the delegate's context field directly.
        return this.delegate.context;
    }

    @Override
    public final TaskMarker G(Object obj, Function3 function1) {
        ResumeOwner resumeOwner = this.owner;
        // The argument is cast to Unit, so any other type throws ClassCastException. The resume
        // handler passed on is built from the owner and this wrapper.
        TaskMarker tryResumeInternal = this.delegate.tryResumeInternal((Unit) obj, new DispatchFunction4(1, resumeOwner, this));
        // A null marker means the resume did not happen, so the owner's stored value stays
        // unchanged.
        if (tryResumeInternal != null) {
            ResumeOwner.UPDATER.set(resumeOwner, this.value);
        }
        return tryResumeInternal;
    }

    @Override
    public final void k(Object obj) {
        this.delegate.k(obj);
    }

    @Override
    public final void z(Object obj, Function3 function1) {
        ResumeOwner resumeOwner = this.owner;
        // Unlike G, the value is stored unconditionally before the resume is dispatched.
        ResumeOwner.UPDATER.set(resumeOwner, this.value);
        CancellableContinuation2 cancellableContinuationImpl = this.delegate;
        cancellableContinuationImpl.dispatchWith(Unit.INSTANCE, cancellableContinuationImpl.dispatcher, new TvWakeAction(new CompositeFunction(5, resumeOwner, this), 0));
    }
}
