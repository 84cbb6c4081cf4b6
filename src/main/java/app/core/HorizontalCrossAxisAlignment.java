/*
 * Wraps a HorizontalBias2 to position content along a cross axis, with equality, hashing and text
 * form based on that bias; align passes a zero item size, so the result is an offset within the
 * given space for the layout direction.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalCrossAxisAlignment {
   public final HorizontalBias2 horizontal;

   public HorizontalCrossAxisAlignment(HorizontalBias2 horizontal) {
      this.horizontal = horizontal;
   }

   public final int align(int space, LayoutDirection layoutDirection) {
      return this.horizontal.align(0, space, layoutDirection);
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HorizontalCrossAxisAlignment)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.horizontal, ((HorizontalCrossAxisAlignment)other).horizontal);
      }
   }

   public final int hashCode() {
      // The hash comes from the bias float alone rather than from the horizontal object's own
      // hashCode.
      return Float.hashCode(this.horizontal.bias);
   }

   public final String toString() {
      return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ")";
   }
}
