package app.core;

import android.content.Context;
import com.targamgi.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Bottom bar of the Xbox sign-in: before a login code is shown, "open" starts the device-code sign-in
 * (XboxLoginState.start), which fetches the code; while it is shown, "open" opens the code page in the browser
 * and "copy" puts the code on the clipboard.
 */
public final class ErrorContent implements Function3<Object, Object, Object, Object> {
    public final Context context;

    public ErrorContent(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        if ((((Number) changed).intValue() & 17) == 16 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object code = XboxLoginState.code.getValue();
        if (code == null) {
            ThemeComponentsKt.toggleButton(StringResources.stringResource(R.string.xbox_login_open, c), null,
                    !Boolean.TRUE.equals(XboxLoginState.waiting.getValue()), (Clock) () -> {
                        XboxLoginState.start(context);
                        return Unit.INSTANCE;
                    }, c, 0, 2);
        } else {
            ThemeComponentsKt.toggleButton(StringResources.stringResource(R.string.xbox_login_open, c), null, true,
                    (Clock) () -> Boolean.valueOf(LoginUtils.openUrl(context, XboxLoginState.verificationUri)), c, 0, 2);
            ThemeComponentsKt.outlinedActionButton(StringResources.stringResource(R.string.xbox_login_copy, c), null, true,
                    (Clock) () -> {
                        LoginUtils.copyToClipboard(context, ((LoginCodeInfo) code).code);
                        return Unit.INSTANCE;
                    }, c, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
