// Stand-in for Compose UI's Outline, renamed: the rounded rectangle a shape gives for a size (packed as PackedSize),
// with its corner radius in pixels (0 for a plain rectangle).
package app.core;

public class Session {
    public final long size;
    public final float cornerRadius;

    public Session(long size, float cornerRadius) {
        this.size = size;
        this.cornerRadius = cornerRadius;
    }
}
