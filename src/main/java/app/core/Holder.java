/*
 * An interaction that carries only its source callback.
 */
package app.core;

public final class Holder implements Interaction {
    public final NoopCallback source;

    public Holder(NoopCallback noopCallback) {
        this.source = noopCallback;
    }
}
