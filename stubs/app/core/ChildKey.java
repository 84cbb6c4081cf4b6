// Stand-in for Compose material-ripple's RippleHostKey, renamed: the node that owns a pooled ripple view.
package app.core;

public interface ChildKey {
    /** Called when the pool takes the view back for another node (onResetRippleHostView). */
    void detach();
}
