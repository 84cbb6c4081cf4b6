package app.core;

import android.content.Context;

import kotlin.Unit;

/**
 * The Xbox login-code card's two click actions: kind 1 copies the code to the clipboard (with the "copied" toast),
 * kind 2 opens the verification page in the browser.
 */
public final class CopyOrOpenAction implements Clock {
    public final Context context;
    public final LoginCodeInfo login;
    public final int kind;

    public CopyOrOpenAction(Context context, LoginCodeInfo login, int kind) {
        this.context = context;
        this.login = login;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            LoginUtils.copyToClipboard(context, login.code);
        } else {
            LoginUtils.openUrl(context, login.verificationUrl);
        }
        return Unit.INSTANCE;
    }
}
