// Stand-in for Compose UI's Paragraph (one laid-out paragraph of text), renamed; callers only hold and compare it.
package app.core;

public interface Paragraph {
}
