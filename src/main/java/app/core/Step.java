/*
 * Implementations define process; getOpacity returns 0 unless an implementation overrides it.
 */
package app.core;

public interface Step {
   default float getOpacity() {
      return 0;
   }

   void process(Callback2 callback, int total, int[] sizes, LayoutDirection direction, int[] positions);
}
