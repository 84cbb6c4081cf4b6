/*
 * Puts an uncaught-exception handler in front of the one it replaces, with kind choosing the
 * behaviour. Kind 0 writes the exception and the thread name to Logger2, flushes, then passes the
 * exception to the previous handler. Any other kind records the exception through Analytics and
 * saves a crash report when reporting is enabled. It then passes the exception on, or ends the
 * process itself when there is no previous handler.
 */
package app.core;

import kotlin.ResultKt;

import android.content.SharedPreferences;
import android.os.Process;

import java.time.format.DateTimeFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
    public final int kind;
    public final Thread.UncaughtExceptionHandler previous;

    public CrashReporter(Thread.UncaughtExceptionHandler uncaughtExceptionHandler, int i) {
        this.kind = i;
        this.previous = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        switch (this.kind) {
            case 0:
                try {
                    DateTimeFormatter formatter = Logger2.formatter;
                    String text = "Uncaught exception on " + thread.getName();
                    Logger2.log('E', "UncaughtException", text == null ? "" : text, th);
                    // Flushing before delegating gets the entry written out before the previous
                    // handler may end the process.
                    Logger2.writer.flush();
                } catch (Throwable th2) {
                    // A logging failure still reaches the previous handler; the return keeps that
                    // handler from being called a second time below.
                    if (this.previous != null) {
                        this.previous.uncaughtException(thread, th);
                    }
                    return;
                }
                if (this.previous == null) {
                    return;
                }
                this.previous.uncaughtException(thread, th);
                return;
            default:
                try {
                    try {
                        Analytics.INSTANCE.trackException(th, true);
                    } catch (Throwable th3) {
                        // An Analytics failure is wrapped as a result value and dropped, so the
                        // report below is still attempted.
                        ResultKt.createFailure(th3);
                    }
                    SharedPreferences sharedPreferences = ProblemReporter.prefs;
                    if (ProblemReporter.isReportingEnabled()) {
                        ReportStore reportStore = ProblemReporter.reports;
                        // An uninitialised reports or info throws here and lands in the outer
                        // catch, so only the saved report is lost and delegation still happens.
                        if (reportStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("reports");
                            throw null;
                        }
                        String stackTrace = ComposeHelpers.stackTraceToString(th);
                        String logTail = ProblemReporter.collectLogTail();
                        DeviceInfo deviceInfo = ProblemReporter.info;
                        if (deviceInfo == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("info");
                            throw null;
                        }
                        reportStore.saveReport(ReportBuilder.buildReport("crash", stackTrace, null, logTail, deviceInfo, 8000, null, 64));
                    }
                } catch (Throwable th4) {
                    // a failed report must not keep the crash from the previous handler
                }
                if (this.previous == null) {
                    // With no handler to pass to, the process is killed and exit code 10 follows;
                    // the throw after it runs only if exit returns.
                    Process.killProcess(Process.myPid());
                    System.exit(10);
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                }
                this.previous.uncaughtException(thread, th);
                return;
        }
    }
}
