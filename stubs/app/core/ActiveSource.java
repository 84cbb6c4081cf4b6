// Stand-in for Compose UI's WindowInfo, renamed: whether the window holding the composition has focus (isActive).
package app.core;

public interface ActiveSource {
    boolean isActive();
}
