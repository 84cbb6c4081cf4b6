/*
 * One-shot coroutine body that reports an Android install failure as a tv.install.android event.
 * invoke builds a fresh task through create, carrying the same failure record, and runs
 * invokeSuspend on it with Unit. invokeSuspend then sends the event through ProblemReporter.
 */
package app.core;

import android.content.SharedPreferences;

import app.core.CoroutineScope;
import app.core.ContextEmitter;
import app.core.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class InstallTelemetryTask extends SuspendLambda implements Function2 {
    public final FailedResult installInfo;

    public InstallTelemetryTask(FailedResult failedResult, ContextEmitter continuation) {
        super(2, continuation);
        this.installInfo = failedResult;
    }

    @Override
    public final Object invoke(Object scope, Object continuationObject) {
        InstallTelemetryTask task = (InstallTelemetryTask) create((CoroutineScope) scope, (ContextEmitter) continuationObject);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContextEmitter create(Object scope, ContextEmitter continuation) {
        return new InstallTelemetryTask(this.installInfo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, so no event is sent in that case.
        ResultKt.throwOnFailure(result);
        SharedPreferences sharedPreferences = ProblemReporter.prefs;
        FailedResult failedResult = this.installInfo;
        InstallError error = failedResult.error;
        String str = failedResult.detail;
        // A missing detail becomes empty, so the message is the error followed by ": " and nothing
        // else, not the text null.
        if (str == null) {
            str = "";
        }
        ProblemReporter.reportEvent("tv.install.android", error + ": " + str);
        return Unit.INSTANCE;
    }
}
