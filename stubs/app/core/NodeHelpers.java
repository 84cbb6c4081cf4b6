// Stand-in for Compose UI's focus request of a focus target (FocusTargetNode.requestFocus() as FocusRequester's
// search lambda calls it), renamed. The stand-in keeps no focus among composables: a target can take focus only
// while it is attached, so the answer is whether it is.
package app.core;

public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static Boolean evaluate(ModifierNode target) {
        return Boolean.valueOf(target != null && target.isAttached());
    }

    /** The request made while moving focus in a direction: the stand-in answers it as the plain request. */
    public static Boolean evaluate(ModifierNode target, int direction) {
        return evaluate(target);
    }
}
