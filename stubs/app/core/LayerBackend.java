// Stand-in for Compose UI's GraphicsLayerImpl, renamed: the platform side of a graphics layer (properties, matrix,
// recording and drawing of its display list).
package app.core;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface LayerBackend {
    int getCompositingStrategy();

    void setCompositingStrategy(int value);

    int getLayerType();

    Object getLayerOwner();

    void setLayerOwner(Object value);

    float getAlpha();

    void setAlpha(float value);

    long getAmbientShadowColor();

    void setAmbientShadowColor(long value);

    long getSpotShadowColor();

    void setSpotShadowColor(long value);

    float getScaleX();

    void setScaleX(float value);

    float getScaleY();

    void setScaleY(float value);

    float getTranslationX();

    void setTranslationX(float value);

    float getTranslationY();

    void setTranslationY(float value);

    float getElevation();

    void setElevation(float value);

    float getRotationX();

    void setRotationX(float value);

    float getRotationY();

    void setRotationY(float value);

    float getRotationZ();

    void setRotationZ(float value);

    float getCameraDistance();

    void setCameraDistance(float value);

    void setClipRequested(boolean value);

    boolean isValid();

    void setPosition(int x, int y, long size);

    void setPivot(long pivot);

    void setOutline(Outline outline, long size);

    Matrix calculateMatrix();

    void discardDisplayList();

    void draw(DrawContext24 canvas);

    void record(DensityInfo density, LayoutDirection layoutDirection, Object layer, DrawBlock block);
}
