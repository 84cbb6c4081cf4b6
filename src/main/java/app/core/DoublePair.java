/*
 * Immutable pair of two doubles, with no equals or hashCode override.
 */
package app.core;

public final class DoublePair {
   public final double first;
   public final double second;

   public DoublePair(double first, double second) {
      this.first = first;
      this.second = second;
   }
}
