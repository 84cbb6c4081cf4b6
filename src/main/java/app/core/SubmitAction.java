package app.core;

import kotlin.Unit;

/**
 * The report screen's attach button (ReportScreenContent, kind 1): clears the last picker message and asks the system
 * picker for pictures and videos through the remembered launcher; the picked files come back to the launcher's
 * callback (ActionLambda kind 4).
 */
public final class SubmitAction implements ClickAction2 {
    public final ActivityResultLauncher launcher;
    public final MutableValue message;
    public final int kind;

    public SubmitAction(ActivityResultLauncher launcher, MutableValue message, int kind) {
        this.launcher = launcher;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.message.setValue(null);
        this.launcher.launch(new String[]{"image/*", "video/*"});
        return Unit.INSTANCE;
    }
}
