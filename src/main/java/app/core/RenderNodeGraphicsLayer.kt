/*
 * Wraps one platform RenderNode as a drawing layer: each setter stores the value in a field, which
 * the matching getter returns, and also pushes it to the node. record replays a draw block into
 * the node's display list and draw replays that node into a parent canvas. Clipping, pivot and the
 * canvas size depend on state that several calls share: the packed layout size from setPosition,
 * the outline from setOutline, and the clip request, pivot mode and compositing strategy.
 * updateClipping and applyLayerType turn that state into node calls whenever an input changes.
 */
package app.core

import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import java.util.concurrent.atomic.AtomicBoolean
import android.view.View as DebugSettings
import kotlin.Any as LayerOwner
import kotlin.Any as LayerHandle
import app.core.LayoutDirection as LayoutDirectionInfo
import app.core.LayerShadowColors as ShadowColorAccessor

class RenderNodeGraphicsLayer(
    debugSettings: DebugSettings,
    private val store: SharedStore,
    private val recordingScope: RecordingScope
) : LayerBackend {
    /**
     * Property initializers and the init block run in the order they are written, so init can only
     * rely on this node and the constructor arguments. It must not read any field declared below
     * it.
     */
    private val renderNode = RenderNode.create("Compose", debugSettings)
    /**
     * Packed layout size, with width in the high 32 bits and height in the low 32 bits. It stays
     * zero by zero until setPosition first runs.
     */
    private var size = 0L
    private var outlineSize = 0L

    init {
        // getAndSet on a companion AtomicBoolean lets only the first instance constructed in the
        // process run this block, even when two layers are constructed at the same moment.
        if (firstInit.getAndSet(false)) {
            // Calls every RenderNode accessor once, on the first layer only
            renderNode.scaleX = renderNode.scaleX
            renderNode.scaleY = renderNode.scaleY
            renderNode.translationX = renderNode.translationX
            renderNode.translationY = renderNode.translationY
            renderNode.elevation = renderNode.elevation
            renderNode.rotation = renderNode.rotation
            renderNode.rotationX = renderNode.rotationX
            renderNode.rotationY = renderNode.rotationY
            renderNode.cameraDistance = renderNode.cameraDistance
            renderNode.pivotX = renderNode.pivotX
            renderNode.pivotY = renderNode.pivotY
            renderNode.clipToOutline = renderNode.clipToOutline
            renderNode.setClipToBounds(false)
            renderNode.alpha = renderNode.alpha
            renderNode.isValid
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                ShadowColorAccessor.setAmbientShadowColor(
                    renderNode,
                    ShadowColorAccessor.getAmbientShadowColor(renderNode)
                )
                ShadowColorAccessor.setSpotShadowColor(
                    renderNode,
                    ShadowColorAccessor.getSpotShadowColor(renderNode)
                )
            }
            DisplayListHelper.discardDisplayList(renderNode)
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
        }
        // Every layer starts unclipped and with strategy 0. That matches the false clip flags and
        // the zero compositingStrategy declared below.
        renderNode.setClipToBounds(false)
        applyLayerType(0)
    }

    /**
     * When true, setPosition moves the pivot to the new centre each time the size changes.
     */
    private var pivotCentered = false
    private var hasOutline = false
    private var clipRequested = false
    /**
     * These two flags mirror what was last sent to the node, so updateClipping only calls the node
     * when the wanted state changes.
     */
    private var clipApplied = false
    private var outlineClipApplied = false
    private var compositingStrategy = 0
    private val defaultLayerType = 3
    private var layerOwner: LayerOwner? = null
    private var matrix: Matrix? = null
    private var translationX = 0f
    private var translationY = 0f
    private var elevation = 0f
    private var rotationX = 0f
    private var rotationY = 0f
    private var rotationZ = 0f

    // Initial values of the layer properties
    private var alpha = 1.0f
    private var scaleX = 1.0f
    private var scaleY = 1.0f
    private var ambientShadowColor = defaultShadowColor()
    private var spotShadowColor = defaultShadowColor()
    private var cameraDistance = 8.0f

    override fun setCompositingStrategy(value: Int) {
        compositingStrategy = value
        // defaultLayerType is always 3, so the second test always holds. Either branch then
        // applies the value passed in, for example 1 gives applyLayerType(1) and 2 gives
        // applyLayerType(2).
        if (!isSameStrategy(value, 1) && isSameLayerType(defaultLayerType, 3)) {
            applyLayerType(compositingStrategy)
        } else applyLayerType(1)
    }

    override fun getCompositingStrategy(): Int {
        return compositingStrategy
    }

    override fun getSpotShadowColor(): Long = spotShadowColor

    /**
     * Below API level P the colour is neither stored nor applied, so the getter keeps returning
     * the earlier value.
     */
    override fun setSpotShadowColor(value: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spotShadowColor = value
            ShadowColorAccessor.setSpotShadowColor(renderNode, value.toArgb())
        }
    }

    override fun getLayerType(): Int {
        return defaultLayerType
    }

    override fun getAlpha(): Float {
        return alpha
    }

    override fun setAlpha(value: Float) {
        alpha = value
        renderNode.alpha = value
    }

    override fun getLayerOwner(): LayerOwner? {
        return layerOwner
    }

    override fun setLayerOwner(value: LayerOwner?) {
        layerOwner = value
    }

    override fun setAmbientShadowColor(value: Long) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ambientShadowColor = value
            ShadowColorAccessor.setAmbientShadowColor(renderNode, value.toArgb())
        }
    }

    override fun getAmbientShadowColor(): Long {
        return ambientShadowColor
    }

    override fun draw(canvas: DrawContext24) {
        (canvas.toAndroidCanvas() as DisplayListCanvas).drawRenderNode(renderNode)
    }

    override fun calculateMatrix(): Matrix {
        // Allocates one Matrix lazily and then refills it on every call. A caller that keeps the
        // returned object sees it change on the next call.
        val matrix = matrix ?: Matrix().also { matrix = it }
        renderNode.getMatrix(matrix)
        return matrix
    }

    fun updateClipping() {
        // Bounds clipping and outline clipping never hold together. A request clips to the outline
        // when one is set and to the bounds otherwise, and without a request nothing clips.
        val shouldClipBounds = clipRequested && !hasOutline
        val shouldClipOutline = clipRequested && hasOutline
        if (shouldClipBounds != clipApplied) {
            clipApplied = shouldClipBounds
            renderNode.setClipToBounds(shouldClipBounds)
        }
        if (shouldClipOutline != outlineClipApplied) {
            outlineClipApplied = shouldClipOutline
            renderNode.clipToOutline = shouldClipOutline
        }
    }

    override fun discardDisplayList() {
        DisplayListHelper.discardDisplayList(renderNode)
    }

    override fun setPosition(x: Int, y: Int, size: Long) {
        // For x=10, y=20 and a packed size of width 100 and height 50, the node gets
        // left/top/right/bottom of 10, 20, 110, 70.
        renderNode.setLeftTopRightBottom(x, y, x + size.width(), y + size.height())
        if (!isSameSize(this.size, size)) {
            // A centred pivot follows the new size: width 100 and height 50 put it at 50f, 25f. An
            // explicit pivot is left unchanged.
            if (pivotCentered) {
                renderNode.pivotX = size.width() / 2.0f
                renderNode.pivotY = size.height() / 2.0f
            }
            this.size = size
        }
    }

    override fun setPivot(value: Long) {
        // An unspecified offset switches to a centred pivot built from the size stored now. A
        // later setPosition keeps it centred as the size changes.
        if (isUnspecifiedOffset(value)) {
            pivotCentered = true
            renderNode.pivotX = size.width() / 2f
            renderNode.pivotY = size.height() / 2f
        } else {
            pivotCentered = false
            renderNode.pivotX = value.x()
            renderNode.pivotY = value.y()
        }
    }

    override fun getScaleX(): Float {
        return scaleX
    }

    override fun setScaleX(value: Float) {
        scaleX = value
        renderNode.scaleX = value
    }

    override fun getScaleY(): Float {
        return scaleY
    }

    override fun setScaleY(value: Float) {
        scaleY = value
        renderNode.scaleY = value
    }

    override fun getTranslationX(): Float {
        return translationX
    }

    override fun setTranslationX(value: Float) {
        translationX = value
        renderNode.translationX = value
    }

    override fun getTranslationY(): Float {
        return translationY
    }

    override fun setTranslationY(value: Float) {
        translationY = value
        renderNode.translationY = value
    }

    override fun getElevation(): Float {
        return elevation
    }

    override fun setElevation(value: Float) {
        elevation = value
        renderNode.elevation = value
    }

    override fun getRotationX(): Float {
        return rotationX
    }

    override fun setRotationX(value: Float) {
        rotationX = value
        renderNode.rotationX = value
    }

    override fun getRotationY(): Float {
        return rotationY
    }

    override fun setRotationY(value: Float) {
        rotationY = value
        renderNode.rotationY = value
    }

    override fun getRotationZ(): Float {
        return rotationZ
    }

    override fun setRotationZ(value: Float) {
        rotationZ = value
        renderNode.rotation = value
    }

    override fun getCameraDistance(): Float {
        return cameraDistance
    }

    override fun setCameraDistance(value: Float) {
        cameraDistance = value
        // RenderNode takes the camera distance negated
        renderNode.cameraDistance = -value
    }

    override fun setClipRequested(value: Boolean) {
        clipRequested = value
        updateClipping()
    }

    override fun isValid(): Boolean {
        return renderNode.isValid
    }

    override fun record(
        density: DensityInfo,
        layoutDirection: LayoutDirectionInfo,
        layer: LayerHandle,
        block: DrawBlock
    ) {
        // The recording canvas covers both the layout size and the outline size. A size of 100×50
        // with an outline of 120×40 gives 120×50.
        val canvas = renderNode.start(
            Math.max(this.size.width(), outlineSize.width()),
            Math.max(this.size.height(), outlineSize.height())
        )
        try {
            val parentScope = store
            val previousCanvas = parentScope.canvas.innerCanvas
            // Points the shared Compose canvas at the recording canvas, so whatever the block
            // draws lands in this node.
            parentScope.canvas.innerCanvas = canvas
            val drawScope = parentScope.canvas
            val drawSize = size.toSize()
            // Swap in this layer's draw parameters while recording and restore them afterwards
            val previousDensity = recordingScope.shell().density
            val previousLayoutDirection = recordingScope.shell().layoutDirection
            val previousDrawContext = recordingScope.shell().drawScope
            val previousSize = recordingScope.shell().size
            val previousGraphicsLayer = recordingScope.shell().painter
            val params = recordingScope.shell()
            params.density = density
            params.layoutDirection = layoutDirection
            params.drawScope = drawScope
            params.size = drawSize
            params.painter = layer
            // begin/end bracket the block. The finally puts the earlier density, direction, draw
            // context, size and painter back even when the block throws.
            drawScope.begin()
            try {
                block(recordingScope)
            } finally {
                drawScope.end()
                val restore = recordingScope.shell()
                restore.density = previousDensity
                restore.layoutDirection = previousLayoutDirection
                restore.drawScope = previousDrawContext
                restore.size = previousSize
                restore.painter = previousGraphicsLayer
            }
            parentScope.canvas.innerCanvas = previousCanvas
        } finally {
            // The outer finally always ends the recording that start opened on the node.
            renderNode.end(canvas)
        }
    }

    override fun setOutline(outline: Outline?, size: Long) {
        // Stores the outline size for record to use when it sizes the canvas. A null outline sends
        // clipping back to the bounds.
        outlineSize = size
        renderNode.setOutline(outline)
        hasOutline = outline != null
        updateClipping()
    }

    fun applyLayerType(compositingStrategy: Int) {
        val node = renderNode
        // Strategy 1 forces a hardware layer. Strategy 2 uses no layer and marks rendering as
        // non-overlapping. Every other value, including the default 0, uses no layer with
        // overlapping rendering.
        if (isSameStrategy(compositingStrategy, 1)) {
            node.setLayerType(View.LAYER_TYPE_HARDWARE)
            node.setLayerPaint(null)
            node.setHasOverlappingRendering(true)
        } else if (isSameStrategy(compositingStrategy, 2)) {
            node.setLayerType(View.LAYER_TYPE_NONE)
            node.setLayerPaint(null)
            node.setHasOverlappingRendering(false)
        } else {
            node.setLayerType(View.LAYER_TYPE_NONE)
            node.setLayerPaint(null)
            node.setHasOverlappingRendering(true)
        }
    }

    companion object {
        private val firstInit = AtomicBoolean(true)
    }
}

// The shared canvas holder's Compose canvas.
private val SharedStore.canvas: Store
    get() = store

// Packed IntSize: width in the high 32 bits, height in the low 32.
private fun Long.width(): Int = (this shr 32).toInt()

/**
 * toInt keeps only the low 32 bits, which hold the height.
 */
private fun Long.height(): Int = this.toInt()

/**
 * Turns the integer size into a packed pair of floats for the draw parameters, so width 100 and
 * height 50 become 100f, 50f.
 */
private fun Long.toSize(): Long = PackedOffset.packFloats(width().toFloat(), height().toFloat())

private fun isSameSize(a: Long, b: Long): Boolean = a == b

// Packed Offset: two floats; unspecified is NaN, NaN.
private fun isUnspecifiedOffset(value: Long): Boolean =
    (value and 0x7FFFFFFF7FFFFFFFL) == PackedOffset.UNSPECIFIED

private fun Long.x(): Float = PackedOffset.x(this)

private fun Long.y(): Float = PackedOffset.y(this)

private fun Long.toArgb(): Int = ColorUtils.toArgb(this)

private fun defaultShadowColor(): Long = ColorDefaults.black

private fun isSameStrategy(a: Int, b: Int): Boolean = a == b

private fun isSameLayerType(a: Int, b: Int): Boolean = a == b

/** ShadowColorAccessor's instance methods, called as statics here. */
private object LayerShadowColors {
    /**
     * Each method forwards to the shared accessor instance with the same arguments.
     */
    fun getAmbientShadowColor(node: android.view.RenderNode): Int = app.core.ShadowColorAccessor.INSTANCE.getAmbientShadowColor(node)

    fun getSpotShadowColor(node: android.view.RenderNode): Int = app.core.ShadowColorAccessor.INSTANCE.getSpotShadowColor(node)

    fun setAmbientShadowColor(node: android.view.RenderNode, color: Int) = app.core.ShadowColorAccessor.INSTANCE.setAmbientShadowColor(node, color)

    fun setSpotShadowColor(node: android.view.RenderNode, color: Int) = app.core.ShadowColorAccessor.INSTANCE.setSpotShadowColor(node, color)
}
