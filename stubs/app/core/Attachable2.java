// Stand-in for Compose UI's LayoutAwareModifierNode-style hook, renamed: a modifier node told which layout
// coordinator it is placed with.
package app.core;

public interface Attachable2 {
    default void setCoordinator(Object coordinator) {
    }
}
