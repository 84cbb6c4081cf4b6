/*
 * Stateless singleton that forwards ambient and spot shadow color reads and writes to
 * android.view.RenderNode; the colors are the platform's ARGB ints. Callers use INSTANCE.
 */
package app.core;

import android.view.RenderNode;

public final class RenderNodeShadowAccessor {

    public static final RenderNodeShadowAccessor INSTANCE = new RenderNodeShadowAccessor();

    public final int getAmbientShadowColor(RenderNode node) {
        return node.getAmbientShadowColor();
    }

    public final int getSpotShadowColor(RenderNode node) {
        return node.getSpotShadowColor();
    }

    public final void setAmbientShadowColor(RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public final void setSpotShadowColor(RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }
}
