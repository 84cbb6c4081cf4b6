// Stand-in for Compose UI's blur parameters (BlurKt's radiusX, radiusY, edge treatment, clip), renamed.
package app.core;

public final class BlurSpec {
    public final float radiusX;
    public final float radiusY;
    public final int edgeTreatment;
    public final boolean clip;

    public BlurSpec(float radiusX, float radiusY, int edgeTreatment, boolean clip) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.edgeTreatment = edgeTreatment;
        this.clip = clip;
    }
}
