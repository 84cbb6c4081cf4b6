/*
 * Picks one caption line from state and composes it through CaptionText. Kind 0 maps the
 * WorkingStep's step to a string resource through stepText. Every other kind treats state as a
 * CompletedResult and shows its version after a fixed prefix.
 */
package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The install screen's status card: kind 0 shows the running step (a WorkingStep), kind 1 the
 * finished install (a CompletedResult).
 */
public final class StatusTileContent implements Function2 {
    public final Object state;
    public final int kind;

    public StatusTileContent(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips when the low two bits of changed equal 2 and the composer is skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String text;
        // Any kind but 0 casts state to CompletedResult, so the two must agree.
        if (kind == 0) {
            text = UiUtilsKt.stringResource(stepText(((WorkingStep) state).step), composer);
        } else {
            CompletedResult done = (CompletedResult) state;
            // The version is appended as it is, with no formatting.
            text = "TaldeLor TV " + done.version;
        }
        ComposeHelpers.CaptionText(text, 0L, composer, 0, 2);
        return Unit.INSTANCE;
    }

    public static int stepText(ConnectionState step) {
        // A step that is not set yet shows the connecting text.
        if (step == null) {
            return R.string.tvinstall_step_connecting;
        }
        switch (step) {
            case READING:
                return R.string.tvinstall_step_reading;
            case SIGN_IN:
                return R.string.tvinstall_step_signin;
            case CERTIFICATE:
                return R.string.tvinstall_step_certificate;
            case SIGNING:
                return R.string.tvinstall_step_signing;
            case INSTALLING:
                return R.string.tvinstall_step_installing;
            case UNINSTALLING:
                return R.string.tvinstall_step_uninstalling;
            case LAUNCHING:
                return R.string.tvinstall_step_launching;
            case PAIRING:
                return R.string.tvinstall_step_pairing;
            case APPROVE_ON_TV:
                return R.string.tvinstall_step_approve;
            case KEY:
                return R.string.tvinstall_step_key;
            case OPEN_PLAY:
                return R.string.tvinstall_step_play;
            // Any step not listed above also falls back to the connecting text.
            default:
                return R.string.tvinstall_step_connecting;
        }
    }
}
