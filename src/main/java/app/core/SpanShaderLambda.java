package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The derived state of a shader-brush text span (Compose's ShaderBrushSpan), kind 7: the shader for the
 * span's current size, or null while the size is unspecified or empty.
 */
public final class SpanShaderLambda implements Function0 {
    public final o.ShaderBrushSpan span;
    public final int kind;

    public SpanShaderLambda(o.ShaderBrushSpan span, int kind) {
        this.span = span;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        long size = ((PackedSize) span.size.getValue()).packed;
        if (size == SizeUtils.UNSPECIFIED || SizeUtils.isEmpty(size)) {
            return null;
        }
        return span.shaderBrush.createShader(size);
    }
}
