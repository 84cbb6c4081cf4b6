/*
 * Computes a position from the anchor's two bounds, a clock offset, and the base aligner's offset
 * for the content size. The latest usable clock value is remembered for later calls.
 */
package app.core;

public final class TimestampCalculator implements SnapPositionProvider {
   public final PositionAligner base;
   public final LongSource clock;
   public long lastTime;

   public TimestampCalculator(PositionAligner base, LongSource clock) {
      this.base = base;
      this.clock = clock;
      this.lastTime = 0L;
   }

   @Override
   public final long calculate(TimeSpan anchorBounds, long windowSize, LayoutDirection direction, long contentSize) {
      long current = this.clock.getAsLong();
      // An unspecified clock reading falls back to the value remembered from the previous call,
      // which is 0 before the first.
      if (!AppUiHelpers.isSpecifiedSize(current)) {
         current = this.lastTime;
      }

      this.lastTime = current;
      long aligned = this.base.offsetAt(contentSize, 0L, direction);
      // Packs the anchor's two bounds into one value and adds the packed clock offset, then the
      // aligner's offset is added on top.
      long origin = OffsetMath.plus(ComposeHelpers.packIntPair(anchorBounds.first, anchorBounds.second), ComposeHelpers.packOffsetPair(current));
      return OffsetMath.plus(origin, aligned);
   }
}
