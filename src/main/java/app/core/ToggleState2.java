package app.core;

import app.core.zt;

public final class ToggleState2 implements Toggleable {
    public boolean enabled;
    public zt enterSpec;
    public zt exitSpec;
    public zt resizeSpec;
    public zt fadeSpec;
    public zt popEnterSpec;
    public zt popExitSpec;
    public zt sharedEnterSpec;
    public zt sharedExitSpec;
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
