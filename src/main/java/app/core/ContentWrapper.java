/*
 * Holds a single ContentData reference, set once at construction.
 */
package app.core;

public final class ContentWrapper {
    public final ContentData content;

    public ContentWrapper(ContentData content) {
        this.content = content;
    }
}
