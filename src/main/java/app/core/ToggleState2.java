/*
 * Mutable holder of focus-related settings: an enabled flag, eight FocusResult fields, and a start
 * and an end listener kept as plain Objects. Only the flag and the two listeners go through the
 * overridden methods; the FocusResult fields are public and are read or set directly.
 */
package app.core;

import app.core.FocusResult;

public final class ToggleState2 implements FocusPropertiesScope {
    public boolean enabled;
    public FocusResult enterSpec;
    public FocusResult exitSpec;
    public FocusResult resizeSpec;
    public FocusResult fadeSpec;
    public FocusResult popEnterSpec;
    public FocusResult popExitSpec;
    public FocusResult sharedEnterSpec;
    public FocusResult sharedExitSpec;
    public Object startListener;
    public Object endListener;

    @Override
    public final void setStartListener(ActionInvoker2 actionInvoker2) {
        this.startListener = actionInvoker2;
    }

    @Override
    public final void setEndListener(ActionInvoker2 actionInvoker2) {
        this.endListener = actionInvoker2;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean z) {
        this.enabled = z;
    }
}
