/*
 * Lambda that takes a composer and changed flags, calls Indicators.spinner again with the captured
 * style, colors, stroke width and alignment, and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StyledBlock extends Lambda implements Function2 {
   public final Modifier style;
   public final long color;
   public final float strokeWidth;
   public final long shadowColor;
   public final int alignment;
   public final int changedFlags;
   public final int defaultFlags;

   public StyledBlock(Modifier style, long color, float strokeWidth, long shadowColor, int alignment, int changedFlags, int defaultFlags) {
      super(2);
      this.style = style;
      this.color = color;
      this.strokeWidth = strokeWidth;
      this.shadowColor = shadowColor;
      this.alignment = alignment;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      UiComposer uiComposer = (UiComposer) composer;
      ((Number) changed).intValue();
      // Sets bit 0 of the captured changed flags and passes the result through
      // ChangedFlags.updateChangedFlags, alongside the captured default flags.
      int scopeChanged = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
      float width = this.strokeWidth;
      int defaults = this.defaultFlags;
      Indicators.spinner(this.style, this.color, width, this.shadowColor, this.alignment, uiComposer, scopeChanged, defaults);
      return Unit.INSTANCE;
   }
}
