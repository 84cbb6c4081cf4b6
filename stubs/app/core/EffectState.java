// Stand-in for a renamed shared on/off flag that two DisposableEffects switch on while they are in the composition
// (DisposeAction switches it off again).
package app.core;

public final class EffectState {
    public static final EffectState current = new EffectState();

    private volatile boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
