// Stand-in for Compose animation's IntOffset vector converter (IntOffset.VectorConverter), renamed: packed
// IntOffset to a two-float vector and back.
package app.core;

public final class IntOffsetConverters {
    public static final IntOffsetConverters INSTANCE = new IntOffsetConverters();

    private IntOffsetConverters() {
    }

    public float[] toVector(long packed) {
        return new float[]{PackedOffset.intX(packed), PackedOffset.intY(packed)};
    }

    public long fromVector(float[] vector) {
        return PackedOffset.packInts(Math.round(vector[0]), Math.round(vector[1]));
    }
}
