package app.core;

public final class ToggleState {
    public boolean enabled;
    public boolean selected;
}
