/*
 * Holds four screen callbacks and the caller's changed flags, and on invoke passes them with the
 * received composer to LoginUtils.showSignInScreen. The flag value sent is the stored one with bit
 * 1 set, run through ChangedFlags.updateChangedFlags; changedArg and kind are not read.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of LoginUtils.showSignInScreen (the Xbox console choice, kind 4): reruns it with the same callbacks. */
public final class SignInUpdate implements Function2<Object, Object, Object> {
    public final Function0 onBack;
    public final Function0 onClose;
    public final Function0 onSignIn;
    public final Function0 onDone;
    public final int changed;
    public final int kind;

    public SignInUpdate(Function0 onBack, Function0 onClose, Function0 onSignIn, Function0 onDone, int changed, int kind) {
        this.onBack = onBack;
        this.onClose = onClose;
        this.onSignIn = onSignIn;
        this.onDone = onDone;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        LoginUtils.showSignInScreen(onBack, onClose, onSignIn, onDone, (UiComposer) composer, ChangedFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
