// Stand-in for Compose UI's owner of a graphics layer block (a layer modifier node), renamed.
package app.core;

public final class LayerSource {
    public final RenderState layer;

    public LayerSource(RenderState layer) {
        this.layer = layer;
    }
}
