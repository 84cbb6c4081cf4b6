// Stand-in for a mode-change callback (a scrolling owner's onModeChanged), renamed.
package app.core;

public interface MenuHoverListener {
    void onModeChanged(int mode);
}
