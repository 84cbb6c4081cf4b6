// Stand-in for Compose UI's ComposeUiNode.Companion object as a value (the callers only touch it), renamed; its
// factory and setters are ComposeUpdaters'.
package app.core;

public final class ComposeNodeInfo {
    public static final ComposeNodeInfo INSTANCE = new ComposeNodeInfo();
    public static final ComposeNodeInfo COMPANION = INSTANCE;
    public static final ComposeNodeInfo Companion = INSTANCE;
    public static final ComposeNodeInfo instance = INSTANCE;

    private ComposeNodeInfo() {
    }
}
