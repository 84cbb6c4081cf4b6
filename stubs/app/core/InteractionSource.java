// Stand-in for Compose foundation's MutableInteractionSource under its readable name; the same stream as
// Dispatcher.
package app.core;

public class InteractionSource extends Dispatcher {
}
