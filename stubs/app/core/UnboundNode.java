// Stand-in for a Compose UI node marker, renamed: a pointer-input node that takes events outside its bounds
// (PlayerCallbacks.isUnbound checks for it).
package app.core;

public interface UnboundNode {
}
