// Stand-in for Compose UI's FixedSizeIntrinsicsPlaceable: the size an intrinsic query measured; placing it does nothing.
package app.core;

public final class ModePlaceable extends PlaceableBase {
    /** Which delegate kind made it (0, 1, 2). */
    public final int kind;

    public ModePlaceable(int width, int height, int kind) {
        super(width, height);
        this.kind = kind;
    }
}
