// Stand-in for Compose UI's WindowInfo (renamed): whether the window showing the composition has the focus.
package app.core;

public interface WindowInfoSource {
    boolean isFocused();
}
