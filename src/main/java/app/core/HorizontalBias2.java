/*
 * Places content along a horizontal span by a bias from -1 (start) to 1 (end), mirroring the bias
 * for right-to-left layout. Value equality and hashing follow the bias alone.
 */
package app.core;

public final class HorizontalBias2 implements Alignment {
   public final float bias;

   public HorizontalBias2(float bias) {
      this.bias = bias;
   }

   @Override
   public final int align(int start, int end, LayoutDirection direction) {
      float adjusted;
      // Right-to-left flips the bias, so start-aligned content moves to the right edge.
      if (direction != LayoutDirection.Ltr) {
         adjusted = this.bias * -1;
      } else {
         adjusted = this.bias;
      }

      // The bias maps to an offset within the free space end - start; for a space of 100, bias -1
      // gives 0, 0 gives 50, 1 gives 100, and bias 1 under Rtl gives 0.
      return Math.round(((float)(end - start) / 2.0F) * (adjusted + 1));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HorizontalBias2)) {
         return false;
      } else {
         HorizontalBias2 that = (HorizontalBias2)other;
         float bias = this.bias;
         float otherBias = that.bias;
         // Float.compare treats NaN as equal to itself and 0.0 and -0.0 as different, which
         // matches Float.hashCode.
         if (Float.compare(bias, otherBias) != 0) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.bias);
   }

   @Override
   public final String toString() {
      return StringConcat.appendAndBuild(new StringBuilder("Horizontal(bias="), this.bias, ')');
   }
}
