/*
 * Returns a whole-number percentage as a float fraction when invoked, so 25 gives 0.25; both
 * branches of kind compute the same value.
 */
package app.core;

public final class PercentValue implements Clock {
   public final int kind;
   public final int percent;

   public PercentValue(int percent, int kind) {
      this.kind = kind;
      this.percent = percent;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            return (float)this.percent / 100.0F;
         default:
            return (float)this.percent / 100.0F;
      }
   }
}
