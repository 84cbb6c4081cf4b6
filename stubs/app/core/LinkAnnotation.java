// Stand-in for Compose UI text's LinkAnnotation, renamed: an annotation on a range of an AnnotatedString that makes
// it a link (LinkAnnotation.Url is UrlLinkAnnotation); a() is its styles (getStyles, the name the subclass overrides).
package app.core;

public abstract class LinkAnnotation {
    /** The link's styles (TextLinkStyles), or null for the default. */
    public abstract TextLinkStyles a();

    /** getStyles under its own name. */
    public final TextLinkStyles getStyles() {
        return a();
    }
}
