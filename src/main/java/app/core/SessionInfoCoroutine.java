/*
 * Works out a saved console's summary as a coroutine body. create makes a fresh instance that
 * holds the same DeviceEntry. invoke builds one of those and runs it right away. invokeSuspend
 * rethrows a failed incoming result, checks the entry's host with KeyStore2.isHostReachable and
 * returns a DeviceSummary of host, name and that result. The reachability check runs inside this
 * body without suspending.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Builds the summary of one saved console, including whether its host is reachable. */
public final class SessionInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DeviceEntry source;

    public SessionInfoCoroutine(DeviceEntry source, Continuation continuation) {
        super(2, continuation);
        this.source = source;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // A new instance is created for every call, so concurrent runs do not share state; only
        // source is reused.
        SessionInfoCoroutine task3 = (SessionInfoCoroutine) create((CoroutineScope) o, (Continuation) o2);
        return task3.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SessionInfoCoroutine task3 = new SessionInfoCoroutine(source, continuation);
        return task3;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // A failure passed in as the resume value is rethrown before any work starts.
        ResultKt.throwOnFailure(o);
        DeviceEntry device = source;
        String host = device.host;
        boolean reachable = KeyStore2.isHostReachable(host);
        String name = device.name;
        // The argument order is host, name and reachable, which differs from the order the fields
        // are read from the entry.
        return new DeviceSummary(host, name, reachable);
    }
}
