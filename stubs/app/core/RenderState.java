// Stand-in for Compose UI's placement record of a child (offset, z-index and graphics-layer block), renamed.
package app.core;

import kotlin.jvm.functions.Function1;

public final class RenderState {
    public long offset;
    public float zIndex;
    public Function1 layerBlock;

    public Function1 getBlock() {
        return layerBlock;
    }
}
