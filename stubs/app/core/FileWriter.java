// Stand-in for Kotlin's file helpers (kotlin.io.FilesKt), renamed; hands on to kotlin.io.
package app.core;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class FileWriter {
    private FileWriter() {
    }

    /** File.extension: the name's part after the last dot, or "". */
    public static String extensionOf(File file) {
        return FilesKt.getExtension(file);
    }

    /** File.writeText(text) in UTF-8. */
    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    public static String readText(File file, Charset charset) {
        return FilesKt.readText(file, charset);
    }
}
