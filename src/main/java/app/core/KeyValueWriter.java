package app.core;

import java.io.IOException;

/**
 * Writes one string pair and may fail with IOException.
 */
public interface KeyValueWriter {
    void write(String str, String str2) throws IOException;

    /** The same pair write under the name PathBuilder gives it. */
    default void addEncodedField(String name, String value) throws IOException {
        write(name, value);
    }

    /** Whether the frame's region still looks like the sampled one (PathBuilder's tile samples). */
    boolean isUniform(FrameRequest frame, BoundingBox bounds);
}
