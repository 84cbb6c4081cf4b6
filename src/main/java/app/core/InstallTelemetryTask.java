package app.core;

import android.content.SharedPreferences;

import app.core.Ek;
import app.core.Kj;
import app.core.O70;
import app.core.ne0;
import app.core.pv;
import app.core.wT;

/**
 * Coroutine step that sends one install-failure event built from installInfo.
 */
public final class InstallTelemetryTask extends O70 implements pv {
    public final FailedResult installInfo;

    public InstallTelemetryTask(FailedResult failedResult, Kj continuation) {
        super(2, continuation);
        this.installInfo = failedResult;
    }

    /**
     * Builds a fresh copy via i and runs its body right away with unit, so the event is sent
     * synchronously on this call.
     */
    @Override
    public final Object d(Object scope, Object continuationObject) {
        InstallTelemetryTask task = (InstallTelemetryTask) i((Ek) scope, (Kj) continuationObject);
        ne0 unit = ne0.a;
        task.l(unit);
        return unit;
    }

    @Override
    public final Kj i(Object scope, Kj continuation) {
        return new InstallTelemetryTask(this.installInfo, continuation);
    }

    /**
     * A null detail becomes empty, so error X with no detail is sent as "X: ".
     */
    @Override
    public final Object l(Object result) {
        wT.C(result);
        SharedPreferences sharedPreferences = ProblemReporter.prefs;
        FailedResult failedResult = this.installInfo;
        InstallError error = failedResult.error;
        String str = failedResult.detail;
        if (str == null) {
            str = "";
        }
        ProblemReporter.reportEvent("tv.install.android", error + ": " + str);
        return ne0.a;
    }
}
