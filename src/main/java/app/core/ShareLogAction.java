package app.core;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The install screens' "share log" button: hands the install log file to the share sheet (TvInstallUtils.shareLogFile). */
public final class ShareLogAction implements Function0 {
    public final Context context;
    public final File logFile;
    public final int kind;

    public ShareLogAction(Context context, File logFile, int kind) {
        this.context = context;
        this.logFile = logFile;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        TvInstallUtils.shareLogFile(context, logFile);
        return Unit.INSTANCE;
    }
}
