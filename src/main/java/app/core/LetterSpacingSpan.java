/*
 * Applies a pixel letter spacing to TextPaint as ems, the unit setLetterSpacing takes, doing the
 * same in both measuring and drawing so the two agree.
 */
package app.core;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/** Piksel cinsinden harf aralığını, ölçeklenmiş yazı boyutuna bölerek em'e çevirir. */
public final class LetterSpacingSpan extends MetricAffectingSpan {
  public final float letterSpacing;

  public LetterSpacingSpan(final float letterSpacing) {
    this.letterSpacing = letterSpacing;
  }

  @Override
  public final void updateDrawState(final TextPaint textPaint) {
    // For example, 2 px at text size 20 and scale 1 gives 0.1 em; a zero effective size leaves the
    // spacing unchanged instead of dividing by zero.
    final float f = textPaint.getTextSize() * textPaint.getTextScaleX();
    if (f != 0.0F) textPaint.setLetterSpacing(this.letterSpacing / f);
  }

  @Override
  public final void updateMeasureState(final TextPaint textPaint) {
    final float f = textPaint.getTextSize() * textPaint.getTextScaleX();
    if (f != 0.0F) textPaint.setLetterSpacing(this.letterSpacing / f);
  }
}
