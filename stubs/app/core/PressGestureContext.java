// Stand-in for Compose foundation's PressGestureScope, renamed: the receiver of a tap gesture's onPress block
// (the default no-op onPress only receives it).
package app.core;

public interface PressGestureContext {
}
