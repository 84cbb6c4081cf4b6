/*
 * Contract for a source that reports whether it is ready and supplies its Content.
 */
package app.core;

public interface Resolvable {
    boolean isReady();

    Content getContent();
}
