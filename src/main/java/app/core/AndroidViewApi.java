/*
 * Static wrappers around newer Android platform APIs for picture-in-picture, render nodes, scroll
 * capture, view translation and network requests. Each method forwards its arguments to one
 * platform call and keeps no state.
 */
package app.core;

import android.app.PictureInPictureParams;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.net.NetworkRequest;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class AndroidViewApi {
    /**
     * Only turns seamless resizing off; the caller still builds the params.
     */
    public static void disableSeamlessResize(PictureInPictureParams.Builder builder) {
        builder.setSeamlessResizeEnabled(false);
    }

    public static void setRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(View view, Rect rect, Point point, ScrollCaptureCallback onScrollCaptureCallback) {
        return new ScrollCaptureTarget(view, rect, point, onScrollCaptureCallback);
    }

    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId autofillId, long j) {
        return new ViewTranslationRequest.Builder(autofillId, j);
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void noOp() {}

    /**
     * Reads the value stored under the "android:text" key, the same key that setTranslationText
     * writes.
     */
    public static TranslationResponseValue getTranslationText(ViewTranslationResponse response) {
        return response.getValue("android:text");
    }

    /**
     * Sets the flag to true, so the request can also match networks that belong to other UIDs.
     */
    public static void setIncludeOtherUidNetworks(NetworkRequest.Builder builder) {
        builder.setIncludeOtherUidNetworks(true);
    }

    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue tRequestValue) {
        builder.setValue("android:text", tRequestValue);
    }
}
