package app.core;

public final class ToggleState {
    public boolean enabled;
    public boolean selected;

    public ToggleState() {
    }

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }
}
