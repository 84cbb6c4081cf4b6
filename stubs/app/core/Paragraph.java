// Stand-in for Compose UI's Paragraph (one laid-out paragraph of text), renamed; callers hold and compare it and read its height.
package app.core;

public interface Paragraph {
    /** The laid-out height in pixels. */
    default float getHeight() {
        return 0f;
    }
}
