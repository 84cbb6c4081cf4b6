// Stand-in for Kotlin's kotlin.text.Charsets (renamed): the default text charset, UTF-8.
package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class TextEncoding {
    public static final Charset charset = StandardCharsets.UTF_8;

    private TextEncoding() {
    }
}
