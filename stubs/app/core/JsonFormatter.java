// Stand-in for Kotlin's file read/write helpers (kotlin.io.FilesKt, renamed); hands on to kotlin.io.
package app.core;

import java.io.File;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class JsonFormatter {
    private JsonFormatter() {
    }

    public static void writeBytes(File file, byte[] bytes) {
        FilesKt.writeBytes(file, bytes);
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }

    public static byte[] readBytes(File file) {
        return FilesKt.readBytes(file);
    }

    public static String readText(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }
}
