package app.core;

/** The last measured size of the subtitle area, packed as IntSize (width high 32 bits, height low 32 bits). */
public final class LayoutInfo {
    public long size;

    public int getWidth() {
        return (int) (size >> 32);
    }

    public int getHeight() {
        return (int) (size & 4294967295L);
    }
}
