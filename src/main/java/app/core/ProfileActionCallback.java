/*
 * A no-argument click action whose behaviour is set by kind, which depends on the constructor
 * used. Kind 0 clears dialogState and, if dismissOnConfirm is true, calls AppHelpers.startDownload
 * with the scope, both states, the context and the extra state. Kind 1 toggles a device type: if
 * dialogState already holds that type, it is cleared. Otherwise ColorConstants.selectDeviceType
 * receives the store, the type, the callback, both states and the flag.
 */
package app.core;

import android.content.Context;
import kotlin.Unit;

public final class ProfileActionCallback implements Clock {
    /**
     * Either 0 or 1. It decides how invoke casts repository, contextOrCallback and extra, so those
     * fields must hold the types stored by the matching constructor.
     */
    public final int kind;
    public final boolean dismissOnConfirm;
    public final MutableValue dialogState;
    public final MutableValue secondaryState;
    public final Object extra;
    public final Object repository;
    public final Object contextOrCallback;

    public ProfileActionCallback(SettingsStore settingsStore, DeviceType2 deviceType, Clock callback, MutableValue dialogState, MutableValue secondaryState, boolean dismissOnConfirm) {
        this.kind = 1;
        this.extra = deviceType;
        this.dialogState = dialogState;
        this.dismissOnConfirm = dismissOnConfirm;
        this.repository = settingsStore;
        this.contextOrCallback = callback;
        this.secondaryState = secondaryState;
    }

    public ProfileActionCallback(Context context, CoroutineScopeImpl coroutineScopeImpl, MutableValue dialogState, MutableValue secondaryState, MutableValue extraState, boolean dismissOnConfirm) {
        this.kind = 0;
        this.dismissOnConfirm = dismissOnConfirm;
        this.dialogState = dialogState;
        this.repository = coroutineScopeImpl;
        this.contextOrCallback = context;
        this.secondaryState = secondaryState;
        this.extra = extraState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Cleared before the download call, so startDownload receives an already-null
                // dialog state.
                this.dialogState.setValue(null);
                if (this.dismissOnConfirm) {
                    CoroutineScopeImpl coroutineScopeImpl = (CoroutineScopeImpl) this.repository;
                    MutableValue secondary = this.secondaryState;
                    MutableValue dialog = this.dialogState;
                    MutableValue extraState = (MutableValue) this.extra;
                    Context context = (Context) this.contextOrCallback;
                    AppHelpers.startDownload(coroutineScopeImpl, secondary, dialog, context, extraState);
                }
                return Unit.INSTANCE;
            default:
                MutableValue dialog = this.dialogState;
                // The two types are compared by reference; a match clears dialogState instead of
                // selecting the type again.
                if (((DeviceType2) dialog.getValue()) == ((DeviceType2) this.extra)) {
                    dialog.setValue(null);
                } else {
                    ColorConstants.selectDeviceType((SettingsStore) this.repository, (DeviceType2) this.extra, (Clock) this.contextOrCallback, dialog, this.secondaryState, this.dismissOnConfirm);
                }
                return Unit.INSTANCE;
        }
    }
}
