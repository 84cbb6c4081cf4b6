/*
 * Adapts the platform MeasurementManager, the attribution API from the Android ad-services
 * package, to coroutine-style calls that take a ContextEmitter continuation. The constructor looks
 * up the manager once from the context. getMeasurementStatus, registerSource and registerTrigger
 * each intercept the caller's continuation, wrap it in a cancellable continuation, and give the
 * platform an OutcomeAdapter that resumes it when the result arrives. Each of those three returns
 * either the suspension marker, so the caller suspends, or a value that was already available.
 */
package app.core;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AttributionClient {
    /**
     * Looked up once in the constructor and shared by every call; it is never replaced afterwards.
     */
    public final MeasurementManager manager;

    public AttributionClient(Context context) {
        Object systemService = context.getSystemService(MeasurementManager.class);
        // If getSystemService yields null, this throws NullPointerException and no client is
        // built.
        Intrinsics.checkNotNullExpressionValue(systemService, "context.getSystemService\u2026:class.java\n            )");
        this.manager = (MeasurementManager) systemService;
    }

    public Object deleteRegistrations(DeletionRequest deletionRequest, ContextEmitter continuation) {
        CancellableContinuation2 cancellableContinuation2 = new CancellableContinuation2(1, SharedHelpers.intercepted(continuation));
        cancellableContinuation2.initCancellability();
        MeasurementCalls.deleteRegistrations();
        throw null;
    }

    public Object getMeasurementStatus(ContextEmitter continuation) {
        // The caller's continuation is intercepted, wrapped and made cancellable before the
        // platform call, so the adapter has a continuation to resume when the status arrives.
        CancellableContinuation2 cancellableContinuation2 = new CancellableContinuation2(1, SharedHelpers.intercepted(continuation));
        cancellableContinuation2.initCancellability();
        this.manager.getMeasurementApiStatus(new DirectExecutor(), new OutcomeAdapter(cancellableContinuation2));
        // Returned as is: the suspension marker while the callback has not fired yet, otherwise
        // the status value.
        return cancellableContinuation2.getResult();
    }

    public Object registerSource(Uri uri, InputEvent inputEvent, ContextEmitter continuation) {
        CancellableContinuation2 cancellableContinuation2 = new CancellableContinuation2(1, SharedHelpers.intercepted(continuation));
        cancellableContinuation2.initCancellability();
        this.manager.registerSource(uri, inputEvent, new DirectExecutor(), new OutcomeAdapter(cancellableContinuation2));
        Object result = cancellableContinuation2.getResult();
        SuspendState2 suspendState2 = SuspendState2.COROUTINE_SUSPENDED;
        // A suspension marker goes straight back up; otherwise the call already finished and Unit
        // is returned, dropping whatever value the callback delivered.
        if (result == suspendState2) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object registerTrigger(Uri uri, ContextEmitter continuation) {
        CancellableContinuation2 cancellableContinuation2 = new CancellableContinuation2(1, SharedHelpers.intercepted(continuation));
        cancellableContinuation2.initCancellability();
        this.manager.registerTrigger(uri, new DirectExecutor(), new OutcomeAdapter(cancellableContinuation2));
        Object result = cancellableContinuation2.getResult();
        SuspendState2 suspendState2 = SuspendState2.COROUTINE_SUSPENDED;
        // Same rule as registerSource: the marker is passed up, anything else becomes Unit.
        if (result == suspendState2) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object registerWebSource(WebSourceRequest webSourceRequest, ContextEmitter continuation) {
        CancellableContinuation2 cancellableContinuation2 = new CancellableContinuation2(1, SharedHelpers.intercepted(continuation));
        cancellableContinuation2.initCancellability();
        MeasurementCalls.registerWebSource();
        throw null;
    }

    public Object registerWebTrigger(WebTriggerRequest webTriggerRequest, ContextEmitter continuation) {
        CancellableContinuation2 cancellableContinuation2 = new CancellableContinuation2(1, SharedHelpers.intercepted(continuation));
        cancellableContinuation2.initCancellability();
        MeasurementCalls.registerWebTrigger();
        throw null;
    }
}
