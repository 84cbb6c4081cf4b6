package app.core;

import java.io.IOException;

/**
 * Writes one string pair and may fail with IOException.
 */
public interface KeyValueWriter {
    void write(String str, String str2) throws IOException;
}
