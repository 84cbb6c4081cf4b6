package o;

import app.core.PsnScreenHelpers;
import app.core.SnapshotMutableState;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Implements UpdateAppearance because it changes only how text is drawn (alpha b and shader d),
 * not its metrics.
 */
public final class f30 extends CharacterStyle implements UpdateAppearance {
    public final e30 a;
    public final float b;
    public final SnapshotMutableState c;
    public final Um d;

    public f30(e30 brush, float alpha) {
        this.a = brush;
        this.b = alpha;
        this.c = new SnapshotMutableState(new F30(9205357640488583168L), KeyStore2.STRUCTURAL_EQUALITY);
        this.d = PsnScreenHelpers.createEffect(new ZT(this, 7));
    }

    /**
     * The shader is read from d on each draw.
     */
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        GA.d0(textPaint, this.b);
        textPaint.setShader((Shader) this.d.getValue());
    }
}
