/*
 * Placement lambda that positions each non-null placeable inside a box of contentWidth by
 * contentHeight. The offset comes from the object reached through layoutContext, given the
 * placeable's packed a and b values, the packed box size and left-to-right direction.
 */
package app.core;

import app.core.PlacementScope;
import app.core.Placeable;
import app.core.LayoutDirection;
import app.core.RowMeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class BorderDrawLambda extends Lambda implements Function1 {
   public final Placeable[] ips;
   public final RowMeasurePolicy layoutContext;
   public final int contentWidth;
   public final int contentHeight;

   @Override
   public final Object invoke(Object scope) {
      PlacementScope $this$CanvasForContent = (PlacementScope)scope;
      Placeable[] placeables = this.ips;
      RowMeasurePolicy context = this.layoutContext;
      int height = this.contentHeight;
      int width = this.contentWidth;
      int index = 0;

      for(int count = placeables.length; index < count; ++index) {
         Placeable placeable = placeables[index];
         // Null slots in the array are skipped, not placed.
         if (placeable != null) {
            long offset = context.a.b.a(PackedOffset.packInts(placeable.a, placeable.b), PackedOffset.packInts(width, height), LayoutDirection.Ltr);
            // The returned long packs x in the high 32 bits and y in the low 32; for
            // 0x0000000A00000014 the placeable goes to x 10, y 20.
            PlacementScope.place($this$CanvasForContent, placeable, (int)(offset >> 32), (int)(offset & 4294967295L));
         }
      }

      return Unit.INSTANCE;
   }

   public BorderDrawLambda(Placeable[] ips, RowMeasurePolicy layoutContext, int contentWidth, int contentHeight) {
      super(1);
      this.ips = ips;
      this.layoutContext = layoutContext;
      this.contentWidth = contentWidth;
      this.contentHeight = contentHeight;
   }
}
