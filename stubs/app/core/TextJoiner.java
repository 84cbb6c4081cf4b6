// Stand-in for a grab-bag of library helpers the renamer merged into one name; here the coroutine library's
// CoroutineContext.Element defaults (get, plus, minusKey) for elements that spell them out.
package app.core;

public final class TextJoiner {
    private TextJoiner() {
    }

    /** The element itself when its key is the one asked for, else null. */
    public static CoroutineContext elementGet(CoroutineContext.Element element, Object key) {
        return key == element.getKey() ? element : null;
    }

    /** The element's context plus another one. */
    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return context == null ? element : element.plus(context);
    }

    /** The empty context when the element has the key, else the element. */
    public static CoroutineContext elementMinusKey(CoroutineContext.Element element, Object key) {
        return key == element.getKey() ? CoroutineContext.EMPTY : element;
    }

    /**
     * Compose UI's refreshFocusEventNodes/dispatchFocusCallbacks: tells the focus event nodes on the target's own
     * node and on the nodes above it in the chain (up to the next focus target) its new focus state.
     */
    public static void dispatchFocusChanged(FocusTraversalHandler focusTarget) {
        FocusState state = focusTarget.getFocusState();
        ModifierNode start = (ModifierNode) focusTarget;
        for (ModifierNode node = start; node != null; node = node.parent) {
            if (node != start && node instanceof FocusTraversalHandler) {
                break;
            }
            if (node instanceof FocusEventNode) {
                ((FocusEventNode) node).onFocusEvent(state);
            }
            if (node instanceof NodeBase) {
                for (ModifierNode delegate = ((NodeBase) node).delegate; delegate != null; delegate = delegate.child) {
                    if (delegate instanceof FocusEventNode) {
                        ((FocusEventNode) delegate).onFocusEvent(state);
                    }
                }
            }
        }
    }

    /** The TV brand's name as the target picker lists it (LG, Samsung, Android TV). */
    public static String label(DeviceType deviceType, UiComposer composer) {
        switch (deviceType.ordinal()) {
            case 0:
                return "LG";
            case 1:
                return "Samsung";
            case 2:
                return "Android TV";
            default:
                return deviceType.name();
        }
    }
}
