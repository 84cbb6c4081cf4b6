// Stand-in for Compose UI's ComposeUiNode.Companion, renamed: the companion the emitted layout code touches
// (`ComposeRuntime.Companion.getClass()`) before it reads the node factory and setters from ComposeUpdaters.
// The decompiled callers name the one companion by several field names; all are the same object.
package app.core;

public final class ComposeRuntime {
    public static final ComposeRuntime INSTANCE = new ComposeRuntime();
    public static final ComposeRuntime Companion = INSTANCE;
    public static final ComposeRuntime companion = INSTANCE;
    public static final ComposeRuntime instance = INSTANCE;
    public static final ComposeRuntime application = INSTANCE;
    public static final ComposeRuntime screen = INSTANCE;
    public static final ComposeRuntime nodeInfo = INSTANCE;

    private ComposeRuntime() {
    }
}
