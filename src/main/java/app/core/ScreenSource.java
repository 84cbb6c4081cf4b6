package app.core;

import java.nio.ByteBuffer;

/**
 * One captured screen frame: an 8-bit luminance plane (stride bytes a row) and, from the console's
 * decoder, the two half-size chroma planes. The sources (console, Xbox, demo) hand these to the
 * session's frame handler.
 */
public final class ScreenSource {
    public final ByteBuffer data;
    /** The same buffer under the name the luminance readers use. */
    public final ByteBuffer buffer;
    public final int width;
    public final int height;
    public final int stride;
    public final int rowStride;
    /** The U and V planes, or null when the source gives luminance only. */
    public final PackageJsonParser chroma;

    public ScreenSource(ByteBuffer data, int width, int height, int stride, PackageJsonParser chroma) {
        this.data = data;
        this.buffer = data;
        this.width = width;
        this.height = height;
        this.stride = stride;
        this.rowStride = stride;
        this.chroma = chroma;
    }

    /**
     * Kotlin's defaults constructor: the mask only marks the parameters left at their default. A defaulted
     * chroma arrives as null, so a given one is kept (the Xbox sink passes its planes with mask 16).
     */
    public ScreenSource(ByteBuffer data, int width, int height, int stride, PackageJsonParser chroma, int defaultsMask) {
        this(data, width, height, stride, chroma);
    }
}
