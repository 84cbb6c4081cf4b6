/*
 * Combines a pointer port, a focus port, a key port and a focus target into one delegating node
 * that reacts to focus changes in setState. On each real change it may bring the node into view,
 * invalidates it when attached, sends paired Focus and Unfocus interactions through the current
 * dispatcher, and points the key handle at the tracked node or clears it. It reports its focused
 * state to accessibility but answers that it cannot receive focus.
 */
package app.core;

import androidx.compose.foundation.interaction.FocusInteraction;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionNode extends NodeBase implements Focusable, Semantic, Attachable2, Observer {
    public FocusState state;
    public final AsyncCallbackHandler pointerPort;
    public final FocusPort focusPort;
    public final KeyPort keyPort;

    /**
     * Sub-nodes are delegated in a fixed order, pointer, focus, key, then a plain FocusTargetNode,
     * and the first three are kept as fields for setState.
     */
    public SelectionNode(Dispatcher onDeliver) {
        AsyncCallbackHandler pointerPort = new AsyncCallbackHandler();
        pointerPort.callback = onDeliver;
        delegate(pointerPort);
        this.pointerPort = pointerPort;

        FocusPort focusPort = new FocusPort();
        delegate(focusPort);
        this.focusPort = focusPort;

        KeyPort keyPort = new KeyPort();
        delegate(keyPort);
        this.keyPort = keyPort;

        delegate(new FocusTargetNode());
    };

    public final void setDispatcher(Dispatcher dispatcher) {
        AsyncCallbackHandler pointerPort = this.pointerPort;
        // Swapping dispatchers first sends Unfocus for any outstanding Focus token to the old
        // dispatcher, so it is not left holding a Focus without its Unfocus, and the new one
        // starts with no token.
        if (!Intrinsics.areEqual(pointerPort.callback, dispatcher)) {
            Dispatcher onDeliver = pointerPort.callback;
            if (onDeliver != null) {
                FocusInteraction.Focus token = pointerPort.dispatcher;
                if (token != null) {
                    onDeliver.dispatch(new FocusInteraction.Unfocus(token));
                }
            }
            pointerPort.dispatcher = null;
            pointerPort.callback = dispatcher;
        }
    };

    @Override
    public final void routeEvent(Element event) {
        this.keyPort.routeEvent(event);
    };

    @Override
    public final void setState(FocusState focusState) {
        // An equal state does nothing; the stored state is replaced only at the end, after every
        // port has reacted.
        if (!Intrinsics.areEqual(this.state, focusState)) {
            boolean focused = focusState.isFocused();
            if (focused) {
                Coroutines.launch(getScope(), null, null, new FocusedBringIntoView(this, null), 3);
            }
            if (this.attached) {
                TvInstallUtils.invalidateNode(this);
            }
            AsyncCallbackHandler pointerPort = this.pointerPort;

            Dispatcher onDeliver = pointerPort.callback;
            if (onDeliver != null) {
                // On focus, any previous token is closed with Unfocus before a fresh Focus is sent
                // and stored, so at most one Focus is outstanding; on loss of focus the stored
                // token is closed and cleared. Nothing is sent without a callback.
                if (focused) {
                    FocusInteraction.Focus token = pointerPort.dispatcher;
                    if (token != null) {
                        pointerPort.dispatch(onDeliver, new FocusInteraction.Unfocus(token));
                        pointerPort.dispatcher = null;
                    }
                    FocusInteraction.Focus token2 = new FocusInteraction.Focus();
                    pointerPort.dispatch(onDeliver, token2);
                    pointerPort.dispatcher = token2;
                } else {
                    FocusInteraction.Focus token3 = pointerPort.dispatcher;
                    if (token3 != null) {
                        pointerPort.dispatch(onDeliver, new FocusInteraction.Unfocus(token3));
                        pointerPort.dispatcher = null;
                    }
                }
            }

            KeyPort keyPort = this.keyPort;

            // The key port reacts only when focus differs from its active flag: losing focus
            // clears the handle target, gaining it targets the tracked node only if that node
            // exists and its layout params are enabled.
            if (focused != keyPort.active) {
                if (!focused) {
                    Handle handle = keyPort.currentHandle();
                    if (handle != null) {
                        handle.setTarget(null);
                    }
                } else {
                    Element pointerEvent = keyPort.node;
                    if (pointerEvent != null && pointerEvent.getLayoutParams().enabled) {
                        Handle handle2 = keyPort.currentHandle();
                        if (handle2 != null) {
                            handle2.setTarget(keyPort.node);
                        }
                    }
                }
                keyPort.active = focused;
            }

            FocusPort focusPort = this.focusPort;

            if (focused) {
                ObjectBox objectBox = new ObjectBox();
                CloseableUtil.use(focusPort, new TaggedLambda(10, objectBox, focusPort));
                if (objectBox.value != null) {
                    throw new ClassCastException();
                }
            }

            this.state = focusState;
        }
    }

    @Override
    public final boolean canReceiveFocus() {
        return false;
    }

    @Override
    public final void applyProperties(AccessibilityVisitor accessibilityVisitor) {
        FocusState focusState = this.state;
        // A null state, as before the first setState, is reported as not focused.
        boolean focused = focusState != null && focusState.isFocused();
        SemanticsKey[] semanticsKeyArr = SemanticsTable.keys;
        AccessibilityKey accessibilityKey = SemanticsProps.focusedKey;
        SemanticsKey semanticsKey = SemanticsTable.keys[4];

        accessibilityKey.accept(accessibilityVisitor, focused);
        // Besides the focused flag, a focus action built from Callback4 with argument 9 is
        // registered under SemanticsProps.focused.
        Callback4 callback4 = new Callback4(this, 9);
        accessibilityVisitor.add(SemanticsProps.focused, new AccessibilityAction(null, callback4));
    }
}
