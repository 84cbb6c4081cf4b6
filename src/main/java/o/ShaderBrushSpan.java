/*
 * Applies a brush and an alpha to text as a character style: each draw sets the paint's alpha,
 * then installs whatever shader shaderState holds at that moment. The constructor creates a size
 * state that starts unspecified and compares structurally, and builds shaderState from a
 * SpanShaderLambda given this span, so the shader is derived when the state is read.
 */
package o;

import app.core.PsnScreenHelpers;
import app.core.SnapshotMutableState;
import app.core.KeyStore2;
import app.core.PackedSize;
import app.core.ShaderBrush;
import app.core.SizeUtils;
import app.core.SpanShaderLambda;
import app.core.TextPaintUtils;
import app.core.ValueHolder5;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Implements UpdateAppearance because it changes only how text is drawn (alpha and shaderState),
 * not its metrics.
 */
public final class ShaderBrushSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush shaderBrush;
    public final float alpha;
    public final SnapshotMutableState size;
    public final ValueHolder5 shaderState;

    public ShaderBrushSpan(ShaderBrush brush, float alpha) {
        this.shaderBrush = brush;
        this.alpha = alpha;
        this.size = new SnapshotMutableState(new PackedSize(SizeUtils.UNSPECIFIED), KeyStore2.STRUCTURAL_EQUALITY);
        this.shaderState = PsnScreenHelpers.createEffect(new SpanShaderLambda(this, 7));
    }

    /**
     * The shader is read from shaderState on each draw.
     */
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        TextPaintUtils.setAlpha(textPaint, this.alpha);
        // The cast expects shaderState to hold a Shader or null; Paint.setShader(null) removes any
        // shader from the paint.
        textPaint.setShader((Shader) this.shaderState.getValue());
    }
}
