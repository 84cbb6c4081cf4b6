// Stand-in for Android's hidden android.view.RenderNode (API 23-28): keeps the display properties, computes the
// transform matrix from them, and records into a DisplayListCanvas. No pixels are drawn on the host.
package android.view;

import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;

public final class RenderNode {
    private final String name;
    private float alpha = 1f;
    private float scaleX = 1f;
    private float scaleY = 1f;
    private float translationX;
    private float translationY;
    private float elevation;
    private float rotation;
    private float rotationX;
    private float rotationY;
    private float cameraDistance = -8f;
    /**
     * Pivot stays at (0, 0) until it is set, so scale and rotation act about the top-left corner.
     * The platform node pivots about the centre of its bounds while no pivot has been set.
     */
    private float pivotX;
    private float pivotY;
    private boolean clipToOutline;
    private boolean clipToBounds = true;
    private boolean overlappingRendering = true;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private int layerType = View.LAYER_TYPE_NONE;
    private Paint layerPaint;
    private Outline outline;
    private int ambientShadowColor = 0xFF000000;
    private int spotShadowColor = 0xFF000000;
    private boolean valid;
    private DisplayListCanvas recording;

    private RenderNode(String name) {
        this.name = name;
    }

    public static RenderNode create(String name, View owningView) {
        return new RenderNode(name);
    }

    public DisplayListCanvas start(int width, int height) {
        recording = new DisplayListCanvas(this, width, height);
        return recording;
    }

    public void end(DisplayListCanvas canvas) {
        if (canvas == recording) {
            recording = null;
            valid = true;
        }
    }

    public void discardDisplayList() {
        valid = false;
    }

    public void destroyDisplayListData() {
        valid = false;
    }

    public boolean isValid() {
        return valid;
    }

    /**
     * Only translation, rotation and scale about the pivot are used: a point is scaled, then
     * rotated, then translated, so translation (10, 0), scale 2 and pivot (0, 0) map (1, 1) to
     * (12, 2). rotationX, rotationY and cameraDistance are stored but ignored, whereas the
     * platform node applies them through a 3D camera.
     */
    public void getMatrix(Matrix outMatrix) {
        outMatrix.reset();
        outMatrix.setTranslate(translationX, translationY);
        outMatrix.preRotate(rotation, pivotX, pivotY);
        outMatrix.preScale(scaleX, scaleY, pivotX, pivotY);
    }

    public void setLeftTopRightBottom(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public boolean offsetLeftAndRight(int offset) {
        left += offset;
        right += offset;
        return offset != 0;
    }

    public boolean offsetTopAndBottom(int offset) {
        top += offset;
        bottom += offset;
        return offset != 0;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }

    public float getTranslationX() {
        return translationX;
    }

    public void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    public float getTranslationY() {
        return translationY;
    }

    public void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    public float getElevation() {
        return elevation;
    }

    public void setElevation(float elevation) {
        this.elevation = elevation;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getRotationX() {
        return rotationX;
    }

    public void setRotationX(float rotationX) {
        this.rotationX = rotationX;
    }

    public float getRotationY() {
        return rotationY;
    }

    public void setRotationY(float rotationY) {
        this.rotationY = rotationY;
    }

    public float getCameraDistance() {
        return cameraDistance;
    }

    public void setCameraDistance(float cameraDistance) {
        this.cameraDistance = cameraDistance;
    }

    public float getPivotX() {
        return pivotX;
    }

    public void setPivotX(float pivotX) {
        this.pivotX = pivotX;
    }

    public float getPivotY() {
        return pivotY;
    }

    public void setPivotY(float pivotY) {
        this.pivotY = pivotY;
    }

    public boolean getClipToOutline() {
        return clipToOutline;
    }

    public void setClipToOutline(boolean clipToOutline) {
        this.clipToOutline = clipToOutline;
    }

    public void setClipToBounds(boolean clipToBounds) {
        this.clipToBounds = clipToBounds;
    }

    public boolean getClipToBounds() {
        return clipToBounds;
    }

    public void setOutline(Outline outline) {
        this.outline = outline;
    }

    public boolean hasOverlappingRendering() {
        return overlappingRendering;
    }

    public void setHasOverlappingRendering(boolean hasOverlappingRendering) {
        this.overlappingRendering = hasOverlappingRendering;
    }

    public void setLayerType(int layerType) {
        this.layerType = layerType;
    }

    public int getLayerType() {
        return layerType;
    }

    public void setLayerPaint(Paint paint) {
        this.layerPaint = paint;
    }

    public int getAmbientShadowColor() {
        return ambientShadowColor;
    }

    public void setAmbientShadowColor(int color) {
        this.ambientShadowColor = color;
    }

    public int getSpotShadowColor() {
        return spotShadowColor;
    }

    public void setSpotShadowColor(int color) {
        this.spotShadowColor = color;
    }

    @Override
    public String toString() {
        return "RenderNode(" + name + ")";
    }
}
