// Stand-in for Compose UI's WindowInfoImpl (renamed): the window's focus as the host sets it.
package app.core;

public class WindowInfoImpl implements WindowInfoSource {
    private volatile boolean focused;

    public WindowInfoImpl(boolean focused) {
        this.focused = focused;
    }

    @Override
    public boolean isFocused() {
        return focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }
}
