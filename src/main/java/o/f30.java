package o;

import app.core.PsnScreenHelpers;
import app.core.SnapshotMutableState;
import app.core.KeyStore2;
import app.core.PackedSize;
import app.core.ShaderBrush;
import app.core.SpanShaderLambda;
import app.core.TextPaintUtils;
import app.core.ValueHolder5;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Implements UpdateAppearance because it changes only how text is drawn (alpha b and shader d),
 * not its metrics.
 */
public final class f30 extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush a;
    public final float b;
    public final SnapshotMutableState c;
    public final ValueHolder5 d;

    public f30(ShaderBrush brush, float alpha) {
        this.a = brush;
        this.b = alpha;
        this.c = new SnapshotMutableState(new PackedSize(9205357640488583168L), KeyStore2.STRUCTURAL_EQUALITY);
        this.d = PsnScreenHelpers.createEffect(new SpanShaderLambda(this, 7));
    }

    /**
     * The shader is read from d on each draw.
     */
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        TextPaintUtils.setAlpha(textPaint, this.b);
        textPaint.setShader((Shader) this.d.getValue());
    }
}
