package app.core;

import java.nio.ByteBuffer;

/**
 * The two chroma planes (U then V) of a split-plane video frame, each of half the frame's width and
 * height, with the row stride of a plane.
 */
public final class PackageJsonParser {
    public final ByteBuffer u;
    public final ByteBuffer v;
    public final int stride;

    public PackageJsonParser(ByteBuffer u, ByteBuffer v, int stride) {
        this.u = u;
        this.v = v;
        this.stride = stride;
    }
}
