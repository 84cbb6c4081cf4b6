package app.core;

/** Receives the result of one request of a batch (TaskRunner kind 8 hands each pair's result on). */
public interface RequestHandler {
    void handle(RequestResult result);

    /**
     * FragmentTransition.callSharedElementStartEnd(in, out, isPop, ..., isStart = false) as ApplyRunnable runs it
     * after the transition: the shared-element callback of the fragment that enters (the outgoing one when popping)
     * hears onSharedElementEnd. A payload that is itself such a callback gets it; other payloads have none.
     */
    static void apply(Object inFragment, Object outFragment, boolean isPop) {
        Object owner = isPop ? outFragment : inFragment;
        if (owner instanceof android.app.SharedElementCallback) {
            ((android.app.SharedElementCallback) owner).onSharedElementEnd(
                    new java.util.ArrayList<String>(), new java.util.ArrayList<android.view.View>(), null);
        }
    }
}
