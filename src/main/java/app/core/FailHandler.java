/*
 * Adapts a two-argument failure callback, taking a problem value and a message, into a call to one
 * of two static fail helpers that update the same failState. kind chooses both the reflective
 * description passed to the FunctionReferenceImpl superclass and the helper that invoke runs.
 */
package app.core;

import app.core.TvInstallUtils;
import kotlin.jvm.internal.Intrinsics;
import app.core.MutableValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FailHandler extends FunctionReferenceImpl implements Function2 {
    public final MutableValue failState;
    public final int kind;

    public FailHandler(MutableValue failState, int kind) {
        // The name, arity 2 and signature string only describe the reference; the call itself is
        // made in invoke.
        super(2, TvInstallUtils.class, "fail", kind == 1 ? "SamsungSignIn$fail(Landroidx/compose/runtime/MutableState;Lcom/taldelor/mobile/remoteplay/PsnPageProblem;Ljava/lang/String;)V" : "PsnWebLogin$fail(Landroidx/compose/runtime/MutableState;Lcom/taldelor/mobile/remoteplay/PsnPageProblem;Ljava/lang/String;)V", 0);
        this.kind = kind;
        this.failState = failState;
    }

    @Override
    public final Object invoke(Object problemArg, Object messageArg) {
        switch (this.kind) {
            case 0: {
                ErrorType2 problem = (ErrorType2) problemArg;
                String message = (String) messageArg;
                // Throws if the problem argument is null; the message may be null and is passed
                // through unchanged.
                Intrinsics.checkNotNullParameter(problem, "p0");
                PsnScreenHelpers.fail(this.failState, problem, message);
                return Unit.INSTANCE;
            }
            default: {
                ErrorType2 problem = (ErrorType2) problemArg;
                String message = (String) messageArg;
                Intrinsics.checkNotNullParameter(problem, "p0");
                TvInstallUtils.fail(this.failState, problem, message);
                return Unit.INSTANCE;
            }
        }
    }
}
