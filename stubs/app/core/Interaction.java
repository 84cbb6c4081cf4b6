// Stand-in for Compose foundation's Interaction, renamed: the marker type of what a MutableInteractionSource (Dispatcher) emits.
package app.core;

public interface Interaction {
}
