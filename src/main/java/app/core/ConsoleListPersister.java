/*
 * Coroutine body that reports its stored key through ProblemReporter.reportEvent under the event
 * name "xbox.consoles". Each invocation builds a fresh copy through create that carries the same
 * key, then runs that copy with Unit.
 */
package app.core;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class ConsoleListPersister extends SuspendLambda implements Function2 {
    public final String key;

    public ConsoleListPersister(String str, ContextEmitter contextEmitter) {
        super(2, contextEmitter);
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsoleListPersister) create(obj, (ContextEmitter) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContextEmitter create(Object obj, ContextEmitter contextEmitter) {
        return new ConsoleListPersister(this.key, contextEmitter);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed incoming result is rethrown before anything is reported.
        ResultKt.throwOnFailure(result);
        SharedPreferences prefs = ProblemReporter.prefs;
        ProblemReporter.reportEvent("xbox.consoles", this.key);
        return Unit.INSTANCE;
    }
}
