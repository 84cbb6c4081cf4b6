// Stand-in for Android's hidden android.view.DisplayListCanvas (API 23-28): the recording canvas a RenderNode hands
// out between start and end; drawing a node into it is recorded, not rasterised.
package android.view;

import android.graphics.Canvas;
import java.util.ArrayList;
import java.util.List;

public final class DisplayListCanvas extends Canvas {
    public final RenderNode owner;
    private final int width;
    private final int height;
    public final List<RenderNode> drawnNodes = new ArrayList<>();

    DisplayListCanvas(RenderNode owner, int width, int height) {
        this.owner = owner;
        this.width = width;
        this.height = height;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public boolean isHardwareAccelerated() {
        return true;
    }

    public void drawRenderNode(RenderNode renderNode) {
        drawnNodes.add(renderNode);
    }
}
