/*
 * Draws the Samsung install screen's action row as a composable lambda taking (scope, composer,
 * changed), reading the shared MutableValues at each composition. When isActiveOp is set and
 * connectionState holds a ConnectingState, only the step note is shown. Otherwise it shows the
 * install and share-log buttons, plus Close after an UpdateResult. The install action passes the
 * scope and all four states to TvInstallUtils.startConnect, so the connect run can write its
 * progress, address and error back into the values this row reads.
 */
package app.core;

import android.content.Context;

import com.targamgi.app.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * The Samsung install screen's action bar: while an install runs, its current step; otherwise the install button
 * (needs an address; starts TvInstallUtils.startConnect), the log share button, and Close once an install ended.
 */
public final class InstallPageContent implements Function3 {
    public final boolean isActiveOp;
    public final Function0 onClose;
    public final String localIp;
    public final CoroutineScopeImpl scope;
    public final Context context;
    public final File tvLogFile;
    public final MutableValue manualState;
    public final MutableValue connectionState;
    public final MutableValue addressState;
    public final MutableValue connectionError;

    public InstallPageContent(boolean isActiveOp, Function0 onClose, String localIp, CoroutineScopeImpl scope, Context context, File tvLogFile,
            MutableValue manualState, MutableValue connectionState, MutableValue addressState, MutableValue connectionError) {
        this.isActiveOp = isActiveOp;
        this.onClose = onClose;
        this.localIp = localIp;
        this.scope = scope;
        this.context = context;
        this.tvLogFile = tvLogFile;
        this.manualState = manualState;
        this.connectionState = connectionState;
        this.addressState = addressState;
        this.connectionError = connectionError;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Skips the body only when the masked flags equal 16 and the composer is skipping. For
        // example, changed 16 gives 16 & 0x11 = 16 and may skip, while changed 17 gives 17 and
        // always redraws.
        if ((((Number) changedArg).intValue() & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object state = connectionState.getValue();
        // Both conditions are needed: a ConnectingState without isActiveOp falls through to the
        // buttons.
        if (isActiveOp && state instanceof ConnectingState) {
            // Each branch opens a group under its own key and closes it before returning.
            composer.startReplaceGroup(-1190034001);
            Widgets.note(TvInstallUtils.getStepLabel(((ConnectingState) state).step, composer), AppColors.accent, composer, 0, 0);
            composer.end(false);
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-1190034002);
        String address = (String) addressState.getValue();
        // A null, empty or whitespace-only address gives false, which becomes primaryButton's
        // enabled flag for the install action.
        boolean hasAddress = address != null && !StringsKt.isBlank(address);
        // The lambda reads the fields when it is clicked, not when it is built.
        Clock onInstall = () -> {
            TvInstallUtils.startConnect(scope, addressState, connectionState, context, tvLogFile, connectionError, localIp);
            return Unit.INSTANCE;
        };
        Widgets.primaryButton(StringResources.stringResource(R.string.tvinstall_entry, composer), null, hasAddress, onInstall, composer, 0, 2);
        Clock onShare = () -> {
            TvInstallUtils.shareLogFile(context, tvLogFile);
            return Unit.INSTANCE;
        };
        Widgets.textButton(StringResources.stringResource(R.string.tvinstall_share_log, composer), null, 0L, onShare, composer, 0, 0);
        // Close appears only after connectionState has become an UpdateResult, and it calls
        // onClose.
        if (state instanceof UpdateResult) {
            Clock close = () -> onClose.invoke();
            Widgets.textButton(StringResources.stringResource(R.string.tvinstall_title, composer), null, 0L, close, composer, 0, 0);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }
}
