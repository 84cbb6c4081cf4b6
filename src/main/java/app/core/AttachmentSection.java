package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The trailing switch of the report screen's attach header (ReportScreenContent, kind 3): whether the app's logs go
 * with the report; it cannot change while the report is being sent.
 */
public final class AttachmentSection implements Function2 {
    public final int kind;
    public final MutableValue includeLogs;
    public final MutableValue uploading;

    public AttachmentSection(int kind, MutableValue includeLogs, MutableValue uploading) {
        this.kind = kind;
        this.includeLogs = includeLogs;
        this.uploading = uploading;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        androidx.compose.material3.a.a(StateChecks.isTrue(this.includeLogs), (kotlin.jvm.functions.Function1) checked -> {
            this.includeLogs.setValue(checked);
            return Unit.INSTANCE;
        }, null, null, !StateChecks.isSet(this.uploading), null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
