/*
 * Holds one shared ComposableReference built around ComposeBlock.content, with the flag false.
 */
package app.core;

public abstract class Defaults5 {
    public static final ComposableReference DEFAULT_CONFIG = new ComposableReference(-1131826196, ComposeBlock.content, false);
}
