package app.core;

/** The colors of an action card: container and content. */
public final class ActionTheme {
    public final long container;
    public final long content;

    public ActionTheme(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
