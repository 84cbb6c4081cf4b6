/*
 * Draws a layer through a render node that is chosen by platform level, as a Filter
 * implementation. applyProperties copies changed transform, shadow, clip and outline properties
 * onto the node, and matrixCache derives the forward and inverse matrices from it. Those matrices
 * serve mapPoint, getBounds, the matrix getters and software drawing. isDirty tracks whether the
 * recorded display list is stale and is only changed through setDirty, which reports each change
 * to the owner. On a hardware canvas draw re-records and then replays the node; otherwise it
 * replays the content directly. destroy hands the node to the owner through recycle, and reuse
 * resets it for new content.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

public final class LayerNode implements Filter {
    public final RenderOwner owner;
    public LayerContent content;
    public Callback4 callback;
    public boolean isDestroyed;
    public final OutlineHolder outline;
    public final MatrixCache matrixCache;
    public final SharedStore drawContext;
    /**
     * Bits mutated in the previous applyProperties call, ORed with the current bits so those
     * properties are applied again on the next call.
     */
    public int changedFlags;
    /**
     * Despite its name this holds the packed transform origin; its fractions times the node width
     * and height give the pivot.
     */
    public long size;
    public final RenderNodeApi renderNode;
    /**
     * Set on each hardware draw to whether the node had positive elevation, and checked in
     * applyProperties to decide when to run the callback.
     */
    public boolean isAlphaNonZero;
    /**
     * True while the display list needs re-recording; setDirty is the only path that changes it,
     * so the owner's view of it stays in step.
     */
    public boolean isDirty;
    /**
     * Created lazily and kept for software draws with alpha under 1, so one paint is reused across
     * frames.
     */
    public PaintWrapper layerPaint;

    public LayerNode(RenderOwner renderOwner, LayerContent layerContent, Callback4 callback4) {
        super();
        this.owner = renderOwner;
        content = layerContent;
        callback = callback4;
        outline = new OutlineHolder();
        matrixCache = new MatrixCache(ComposeBlock.NODE_MATRIX);
        drawContext = new SharedStore();
        size = TransformOrigin.DEFAULT;
        RenderNodeApi node;
        // API 29 and above use RenderNodeApi29; older levels use the legacy node, which needs the
        // owner.
        if (Build.VERSION.SDK_INT >= 29) {
            node = new RenderNodeApi29();
        } else {
            node = new RenderNodeApiLegacy(renderOwner);
        }
        node.initialize();
        node.setClipToBounds(false);
        renderNode = node;
    }

    /**
     * The owner is notified only when the flag really changes, so repeated calls with the same
     * value cost nothing.
     */
    public final void setDirty(boolean dirty) {
        if (dirty != isDirty) {
            isDirty = dirty;
            owner.notifyLayerIsDirty(this, dirty);
        }
    }

    @Override  // app.core.Filter
    public final long mapPoint(long position, boolean inverse) {
        float[] matrix;
        if (inverse) {
            matrix = matrixCache.calculateInverseMatrix(renderNode);
            // Both coordinates infinite when there is no inverse matrix
            return matrix != null ? MatrixUtils.mapPoint(position, matrix) : 9187343241974906880L;
        }
        return MatrixUtils.mapPoint(position, matrixCache.calculateMatrix(renderNode));
    }

    @Override  // app.core.Filter
    public final void draw(DrawContext2 targetCanvas, Painter2 painter) {
        PaintWrapper paint;
        Canvas canvas = CanvasAdapter.getNativeCanvas(targetCanvas);
        // A hardware canvas replays the recorded display list, so it is re-recorded first if
        // dirty; Z ordering is enabled only around a node with positive elevation.
        if (canvas.isHardwareAccelerated()) {
            recordDrawing();
            isAlphaNonZero = renderNode.getElevation() > 0.0f;
            if (isAlphaNonZero) {
                targetCanvas.enableZ();
            }
            renderNode.drawInto(canvas);
            if (isAlphaNonZero) {
                targetCanvas.disableZ();
            }
        } else {
            // A software canvas cannot replay a display list, so the node's bounds, matrix, clip
            // and content are applied by hand.
            float left = renderNode.getLeft();
            float top = renderNode.getTop();
            float right = renderNode.getRight();
            float bottom = renderNode.getBottom();
            // Alpha under 1 needs an offscreen layer with the alpha paint so overlapping content
            // fades as one; full alpha needs only a plain save.
            boolean alpha = renderNode.getAlpha() < 1.0f;
            if (alpha) {
                paint = layerPaint;
                if (paint == null) {
                    paint = PairingUtils.createPaint();
                    layerPaint = paint;
                }
                paint.setAlpha2(renderNode.getAlpha());
                canvas.saveLayer(left, top, right, bottom, (Paint) paint.nativePaint);
            } else {
                targetCanvas.save();
            }
            targetCanvas.translate(left, top);
            targetCanvas.concat(matrixCache.calculateMatrix(renderNode));
            if (renderNode.getClipToOutline() || renderNode.getClipToBounds()) {
                outline.clipToOutline(targetCanvas);
            }
            LayerContent layerContent = content;
            if (layerContent != null) {
                layerContent.invoke(targetCanvas, null);
            }
            targetCanvas.restore();
            // Content drawn this way is current, so the layer is marked clean even though no
            // display list was recorded.
            setDirty(false);
        }
    }

    @Override  // app.core.Filter
    public final void resize(long packedSize) {
        // The high 32 bits hold the width and the low 32 bits the height: (100L << 32) | 50 gives
        // 100 by 50, and origin fractions of 0.5 would put the pivot at (50, 25).
        int width = (int)(packedSize >> 32);
        int height = (int)(packedSize & 0xFFFFFFFFL);
        renderNode.setPivotX(TransformOrigin.pivotFractionX(size) * ((float)width));
        renderNode.setPivotY(TransformOrigin.pivotFractionY(size) * ((float)height));
        // The node keeps its left and top and takes the new size; outline, re-recording and
        // matrices are refreshed only when setPosition on the node returns true.
        if (renderNode.setPosition(renderNode.getLeft(), renderNode.getTop(), renderNode.getLeft() + width, renderNode.getTop() + height)) {
            renderNode.setOutline(outline.getOutline());
            if (!isDirty && !isDestroyed) {
                owner.invalidate();
                setDirty(true);
            }
            matrixCache.invalidate();
        }
    }

    @Override  // app.core.Filter
    public final void getMatrix(float[] matrix) {
        float[] nodeMatrix = matrixCache.calculateMatrix(renderNode);
        MatrixUtils.multiply(matrix, nodeMatrix);
    }

    @Override  // app.core.Filter
    public final void destroy() {
        if (renderNode.hasDisplayList()) {
            renderNode.discardDisplayList();
        }
        content = null;
        callback = null;
        isDestroyed = true;
        setDirty(false);
        RenderOwner renderOwner = owner;
        renderOwner.observationClearRequested = true;
        renderOwner.recycle(this);
    }

    @Override  // app.core.Filter
    public final void getBounds(MutableRect rect, boolean inverse) {
        float[] matrix;
        if (inverse) {
            matrix = matrixCache.calculateInverseMatrix(renderNode);
            if (matrix == null) {
                rect.left = 0.0f;
                rect.top = 0.0f;
                rect.right = 0.0f;
                rect.bottom = 0.0f;
                return;
            }
            // Maps the rect through the inverse matrix; when no inverse exists the rect collapses
            // to zero above, since no point maps back.
            MatrixUtils.mapRect(matrix, rect);
            return;
        }
        MatrixUtils.mapRect(matrixCache.calculateMatrix(renderNode), rect);
    }

    @Override  // app.core.Filter
    public final void getInverseMatrix(float[] matrix) {
        float[] inverseMatrix = matrixCache.calculateInverseMatrix(renderNode);
        if (inverseMatrix != null) {
            MatrixUtils.multiply(matrix, inverseMatrix);
        }
    }

    @Override  // app.core.Filter
    public final void setPosition(long position) {
        // The high 32 bits are x and the low 32 bits y; the node is moved by offsets and only when
        // a coordinate differs.
        int oldLeft = renderNode.getLeft();
        int oldTop = renderNode.getTop();
        int newLeft = (int)(position >> 32);
        int newTop = (int)(position & 0xFFFFFFFFL);
        if (oldLeft != newLeft || oldTop != newTop) {
            if (oldLeft != newLeft) {
                renderNode.offsetLeftAndRight(newLeft - oldLeft);
            }
            if (oldTop != newTop) {
                renderNode.offsetTopAndBottom(newTop - oldTop);
            }
            // A move keeps the recorded content, so the owner is only repainted while the
            // matrices, which depend on position, are invalidated.
            OwnerInvalidator.INSTANCE.repaint(owner);
            matrixCache.invalidate();
        }
    }

    @Override  // app.core.Filter
    public final void recordDrawing() {
        Path clipPath;
        // A clean node that still has a display list is not re-recorded.
        boolean dirty = isDirty;
        RenderNodeApi renderNodeApi = renderNode;
        if (!dirty && renderNodeApi.hasDisplayList()) {
            return;
        }
        OutlineHolder outlineHolder = outline;
        // A clip path is passed to the recording only when the node clips to its outline and the
        // outline holder uses a path for that shape.
        if (renderNodeApi.getClipToOutline() && outlineHolder.usesClipPath) {
            outlineHolder.updateCache();
            clipPath = outlineHolder.clipPath;
        }
        else {
            clipPath = null;
        }
        LayerContent layerContent = content;
        if (layerContent != null) {
            Session3 drawBlock = new Session3(layerContent, 0);
            renderNodeApi.record(drawContext, clipPath, drawBlock);
        }
        // The layer is marked clean even when content is null and nothing was recorded.
        setDirty(false);
    }

    @Override  // app.core.Filter
    public final void reuse(LayerContent newContent, Callback4 newCallback) {
        // Puts back the per-use state that destroy changed, clearing dirty, destroyed and
        // elevation flags and the transform origin before new content is attached.
        setDirty(false);
        isDestroyed = false;
        isAlphaNonZero = false;
        size = TransformOrigin.DEFAULT;
        content = newContent;
        callback = newCallback;
    }

    @Override  // app.core.Filter
    public final void invalidate() {
        // A destroyed or already dirty layer asks for nothing; otherwise the owner is invalidated
        // before the layer is marked dirty.
        if (!isDirty && !isDestroyed) {
            owner.invalidate();
            setDirty(true);
        }
    }

    @Override  // app.core.Filter
    public final boolean containsPoint(long position) {
        float x = Offset.getX(position);
        float y = Offset.getY(position);
        RenderNodeApi renderNodeApi = renderNode;
        // Clipping to bounds tests the half-open box [0, width) x [0, height), so a point at x
        // equal to width is outside.
        if(renderNodeApi.getClipToBounds()) {
            return 0.0f <= x && x < ((float)renderNodeApi.getWidth()) && 0.0f <= y && y < ((float)renderNodeApi.getHeight());
        }
        if(renderNodeApi.getClipToOutline()) {
            OutlineHolder outlineHolder = outline;
            if(outlineHolder.outlineNeeded) {
                ShapeRef shape = outlineHolder.shape;
                if(shape != null) {
                    return ExceptionsKt.isPointInsideShape(shape, Offset.getX(position), Offset.getY(position), null, null);
                }
            }
        }
        // An unclipped layer, or an outline clip with no shape to test, accepts every point.
        return true;
    }

    @Override  // app.core.Filter
    public final void applyProperties(LayerProperties properties) {
        int changed = properties.mutatedFields;
        int flags = properties.mutatedFields | changedFlags;
        // Bit 0x1000 is the transform origin; it is stored first so the pivot update further down
        // uses the new value.
        if((flags & 0x1000) != 0) {
            size = properties.transformOrigin;
        }
        RenderNodeApi renderNodeApi = renderNode;
        // Recorded before any change so the clip mode can be compared with the one after the
        // outline update.
        boolean wasClippingManually = renderNodeApi.getClipToOutline() && outline.usesClipPath;
        if((flags & 1) != 0) {
            renderNodeApi.setScaleX(properties.scaleX);
        }
        if((flags & 2) != 0) {
            renderNodeApi.setScaleY(properties.scaleY);
        }
        if((flags & 4) != 0) {
            renderNodeApi.setAlpha(properties.alpha);
        }
        if((flags & 8) != 0) {
            renderNodeApi.setTranslationX(properties.translationX);
        }
        if((flags & 16) != 0) {
            renderNodeApi.setTranslationY(properties.translationY);
        }
        if((flags & 0x20) != 0) {
            renderNodeApi.setElevation(properties.shadowElevation);
        }
        if((64 & flags) != 0) {
            renderNodeApi.setAmbientShadowColor(ColorUtils.toArgb(properties.ambientShadowColor));
        }
        if((flags & 0x80) != 0) {
            renderNodeApi.setSpotShadowColor(ColorUtils.toArgb(properties.spotShadowColor));
        }
        if((flags & 0x400) != 0) {
            renderNodeApi.setRotationZ(properties.rotationZ);
        }
        if((flags & 0x100) != 0) {
            renderNodeApi.setRotationX(properties.rotationX);
        }
        if((flags & 0x200) != 0) {
            renderNodeApi.setRotationY(properties.rotationY);
        }
        if((flags & 0x800) != 0) {
            renderNodeApi.setCameraDistance(properties.cameraDistance);
        }
        if((flags & 0x1000) != 0) {
            renderNodeApi.setPivotX(TransformOrigin.pivotFractionX(size) * ((float)renderNodeApi.getWidth()));
            renderNodeApi.setPivotY(TransformOrigin.pivotFractionY(size) * ((float)renderNodeApi.getHeight()));
        }
        // With clip on, a shape identical to CoreUtilsKt.largeArrayPool clips to bounds and any
        // other shape clips to the outline; bits 0x6000 cover clip and shape.
        boolean clipToOutline = properties.clip && properties.shape != CoreUtilsKt.largeArrayPool;
        if((0x6000 & flags) != 0) {
            renderNodeApi.setClipToOutline(clipToOutline);
            boolean clipToBounds = properties.clip && properties.shape == CoreUtilsKt.largeArrayPool;
            renderNodeApi.setClipToBounds(clipToBounds);
        }
        if((0x20000 & flags) != 0) {
            renderNodeApi.setRenderEffect(properties.renderEffect);
        }
        if((0x8000 & flags) != 0) {
            renderNodeApi.setCompositingStrategy(properties.compositingStrategy);
        }
        OutlineHolder outlineHolder = outline;
        ShapeRef shape = properties.outlineShape;
        float alpha = properties.alpha;
        float elevation = properties.shadowElevation;
        long layerSize = properties.size;
        // The outline holder takes shape, alpha, clip, elevation and size, and reports whether the
        // shape changed.
        boolean shapeChanged = outlineHolder.update(shape, alpha, clipToOutline, elevation, layerSize);
        if(outlineHolder.cacheIsDirty) {
            renderNodeApi.setOutline(outlineHolder.getOutline());
        }
        boolean isClippingManually = clipToOutline && outlineHolder.usesClipPath;
        // The clip path is baked into the recorded display list, so a change of manual clipping,
        // or a new shape while clipping manually, needs re-recording; other changes only need a
        // repaint.
        if(wasClippingManually == isClippingManually && (!isClippingManually || !shapeChanged)) {
            OwnerInvalidator.INSTANCE.repaint(owner);
        }
        else if(!isDirty && !isDestroyed) {
            owner.invalidate();
            setDirty(true);
        }
        // The callback runs when the node now has positive elevation but the last hardware draw
        // did not see any.
        if(!isAlphaNonZero && renderNodeApi.getElevation() > 0.0f) {
            Callback4 parentCallback = callback;
            if(parentCallback != null) {
                parentCallback.invoke();
            }
        }
        // Transform-related properties changed
        if((flags & 0x1F1B) != 0) {
            // 0x1F1B covers scale, translation, rotation, camera distance and transform origin,
            // the bits that feed the matrices; alpha and shadow changes keep the cached matrices.
            matrixCache.invalidate();
        }
        // Only this call's bits are kept, so each change is applied on at most two consecutive
        // calls.
        changedFlags = changed;
    }
}
