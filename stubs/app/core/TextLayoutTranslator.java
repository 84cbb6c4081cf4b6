// Stand-in for a merged constant class of the renamed libraries (the callers use it for alignment constants and
// text-line helpers too). ComponentFactory makes kind 0, Firebase's DefaultUserAgentPublisher: it joins the library
// versions it is given into the user-agent text.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class TextLayoutTranslator {
    public final int kind;
    public final List<Object> libraryVersions = new ArrayList<>();

    /** Alignment constants under the names these callers use (the same objects as in Alignments). */
    public static final Alignments.Bias TOP_LEFT = Alignments.TOP_START;
    public static final HorizontalAlignment TOP_EDGE = Alignments.TOP_EDGE;
    public static final HorizontalAlignment MIDDLE_EDGE = Alignments.MIDDLE_EDGE;
    public static final Alignments.Vertical MIDDLE = Alignments.MIDDLE;

    public TextLayoutTranslator(int kind) {
        this.kind = kind;
    }

    /** The user agent: "name/version" of every library version, space separated. */
    public String getUserAgent() {
        StringBuilder sb = new StringBuilder();
        for (Object version : libraryVersions) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(version);
        }
        return sb.toString();
    }
}
