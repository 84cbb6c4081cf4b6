// Stand-in for Compose foundation's HoverableNode, renamed: the hoverable's interaction source (dispatcher) and the
// hover it sent last and has not ended yet (pendingCallback, a HoverInteraction.Enter).
package app.core;

public final class InteractionNode extends ModifierNode {
    /** The interaction source (MutableInteractionSource). */
    public Dispatcher dispatcher;
    /** The Enter sent last and not yet matched by its Exit, or null. */
    public NoopCallback pendingCallback;

    public InteractionNode(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** A pointer entered: sends a new Enter unless one is open. */
    public void onEnter() {
        if (pendingCallback == null) {
            NoopCallback enter = new NoopCallback();
            pendingCallback = enter;
            if (dispatcher != null) {
                dispatcher.tryEmit(enter);
            }
        }
    }

    /** A pointer left: sends the open Enter's Exit. */
    public void onExit() {
        NoopCallback enter = pendingCallback;
        if (enter != null) {
            if (dispatcher != null) {
                dispatcher.tryEmit(new Holder(enter));
            }
            pendingCallback = null;
        }
    }
}
