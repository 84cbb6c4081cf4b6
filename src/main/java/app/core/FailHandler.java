package app.core;

import app.core.FA;
import app.core.GA;
import app.core.iJ;
import app.core.ne0;
import app.core.pv;
import app.core.xv;

/**
 * Two-argument callback that forwards a problem and a message to one of two fail routines, chosen
 * by kind.
 */
public final class FailHandler extends xv implements pv {
    public final iJ failState;
    public final int kind;

    public FailHandler(iJ failState, int kind) {
        // kind 1 picks the first descriptor; every other kind picks the second. The descriptor
        // only names the target, and dispatch happens in d.
        super(2, FA.class, "fail", kind == 1 ? "SamsungSignIn$fail(Landroidx/compose/runtime/MutableState;Lcom/taldelor/mobile/remoteplay/PsnPageProblem;Ljava/lang/String;)V" : "PsnWebLogin$fail(Landroidx/compose/runtime/MutableState;Lcom/taldelor/mobile/remoteplay/PsnPageProblem;Ljava/lang/String;)V", 0);
        this.kind = kind;
        this.failState = failState;
    }

    @Override
    public final Object d(Object problemArg, Object messageArg) {
        // kind 0 goes to PsnScreenHelpers; any other kind goes to TvInstallUtils.
        switch (this.kind) {
            case 0: {
                ErrorType2 problem = (ErrorType2) problemArg;
                String message = (String) messageArg;
                // Only the problem passes through GA.B; the message is forwarded as given.
                GA.B(problem, "p0");
                PsnScreenHelpers.fail(this.failState, problem, message);
                return ne0.a;
            }
            default: {
                ErrorType2 problem = (ErrorType2) problemArg;
                String message = (String) messageArg;
                GA.B(problem, "p0");
                TvInstallUtils.fail(this.failState, problem, message);
                return ne0.a;
            }
        }
    }
}
