/*
 * Link annotation holding a URL and optional styles. It has value-based equality on url and style,
 * and hashCode combines those same two fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class UrlLinkAnnotation extends LinkAnnotation {
    public final TextLinkStyles style;
    public final String url;

    public UrlLinkAnnotation(String str, TextLinkStyles linkStyles) {
        this.url = str;
        this.style = linkStyles;
    }

    @Override
    public final TextLinkStyles a() {
        return this.style;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlLinkAnnotation)) {
            return false;
        }
        UrlLinkAnnotation urlLinkAnnotation = (UrlLinkAnnotation) obj;
        urlLinkAnnotation.getClass();
        return Intrinsics.areEqual((Object) null, null) && Intrinsics.areEqual(this.url, urlLinkAnnotation.url) && Intrinsics.areEqual(this.style, urlLinkAnnotation.style);
    }

    @Override
    public final int hashCode() {
        int m = this.url.hashCode() * 31;
        TextLinkStyles linkStyles = this.style;
        // A null style counts as 0 in the hash.
        return (m + (linkStyles != null ? linkStyles.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Only the url appears in the text, and the style is left out.
        return StringHelpers.appendWithChar(new StringBuilder("LinkAnnotation.Url(url="), this.url, ')');
    }
}
