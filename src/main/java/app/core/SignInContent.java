package app.core;

import com.targamgi.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Bottom bar of the Xbox console choice: "Next" saves the selected console (BackgroundTask2's console branch) and
 * moves on; it is enabled only with a selected console and while loading is not flagged. When the account needs
 * signing in again, a second button starts the sign-in (onSignIn).
 */
public final class SignInContent implements Function3<Object, Object, Object, Object> {
    public final Function0 onSignIn;
    public final RemoteSession selected;
    public final SettingsStore settings;
    public final Function0 onDone;
    public final CounterState counter;
    public final MutableValue signInRequired;

    public SignInContent(Function0 onSignIn, RemoteSession selected, SettingsStore settings, Function0 onDone, CounterState counter,
            MutableValue signInRequired) {
        this.onSignIn = onSignIn;
        this.selected = selected;
        this.settings = settings;
        this.onDone = onDone;
        this.counter = counter;
        this.signInRequired = signInRequired;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if ((((Number) changed).intValue() & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean needsSignIn = Boolean.TRUE.equals(signInRequired.getValue());
        Clock done = onDone instanceof Clock ? (Clock) onDone : () -> onDone.invoke();
        Clock next = new BackgroundTask2(settings, selected, done, 10);
        ThemeComponentsKt.toggleButton(StringResources.stringResource(R.string.next, c), null, selected != null && !needsSignIn, next, c, 0, 2);
        if (needsSignIn) {
            ThemeComponentsKt.outlinedActionButton(StringResources.stringResource(R.string.xbox_login_title, c), null, true, onSignIn, c, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
