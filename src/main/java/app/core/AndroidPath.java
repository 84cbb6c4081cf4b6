/*
 * Wraps an android.graphics.Path behind the GraphicsPath interface, turning integer codes for
 * boolean ops and fill types into the platform enums and adding rectangles and rounded rectangles
 * counter-clockwise. getBounds computes into one scratch RectF that is reused across calls.
 * combine writes its result into this wrapper's own path. Both therefore change instance state
 * rather than returning new paths.
 */
package app.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidPath implements GraphicsPath {
   public RectF bounds;
   public float[] values;
   public Matrix matrix;
   public final Path path;

   public final FloatRect getBounds() {
      // Created on first use and then reused, so repeated bounds queries allocate only the
      // returned FloatRect.
      if (this.bounds == null) {
         this.bounds = new RectF();
      }

      RectF rect = this.bounds;
      Intrinsics.checkNotNull(rect);
      this.path.computeBounds(rect, true);
      // Copies the edges out, so callers never hold the shared scratch rectangle that the next
      // call overwrites.
      return new FloatRect(rect.left, rect.top, rect.right, rect.bottom);
   }

   public final boolean combine(PathShape a, PathShape b2, int op) {
      // Codes map as 0 difference, 1 intersect, 2 union and 4 reverse difference; any other value,
      // including 3, falls through to XOR.
      Path.Op pathOp;
      if (op == 0) {
         pathOp = Path.Op.DIFFERENCE;
      } else if (op == 1) {
         pathOp = Path.Op.INTERSECT;
      } else if (op == 4) {
         pathOp = Path.Op.REVERSE_DIFFERENCE;
      } else if (op == 2) {
         pathOp = Path.Op.UNION;
      } else {
         pathOp = Path.Op.XOR;
      }

      Path p1;
      // Both operands must be AndroidPath instances, otherwise UnsupportedOperationException is
      // thrown before any path changes; the result of a op b replaces this path's contents and the
      // platform's success flag is returned.
      if (a instanceof AndroidPath) {
         p1 = ((AndroidPath)a).path;
         if (b2 instanceof AndroidPath) {
            return this.path.op(p1, ((AndroidPath)b2).path, pathOp);
         } else {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
         }
      } else {
         throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
      }
   }

   public final void reset() {
      this.path.reset();
   }

   public final void setFillType(int fillType) {
      Path.FillType fillType2;
      // Only code 1 selects even-odd; every other value gives winding.
      if (fillType == 1) {
         fillType2 = Path.FillType.EVEN_ODD;
      } else {
         fillType2 = Path.FillType.WINDING;
      }

      this.path.setFillType(fillType2);
   }

   /** The wrapped path under the callers' other name. */
   public final Path a;

   public AndroidPath(Path path) {
      super();
      this.path = path;
      this.a = path;
   }

   @Override
   public final void addRect(FloatRect rect) {
      this.path.addRect(rect.left, rect.top, rect.right, rect.bottom, Path.Direction.CCW);
   }

   /** The corner radii pack x in the high and y in the low 32 bits (RadiusPair). */
   @Override
   public final void addRoundRect(Object roundRect) {
      RoundedRectangle r = (RoundedRectangle) roundRect;
      // Android reads radii as x,y pairs in this corner order: top-left, top-right, bottom-right,
      // bottom-left.
      float[] radii = new float[]{RadiusPair.x(r.topLeftRadius), RadiusPair.y(r.topLeftRadius), RadiusPair.x(r.topRightRadius), RadiusPair.y(r.topRightRadius),
            RadiusPair.x(r.bottomRightRadius), RadiusPair.y(r.bottomRightRadius), RadiusPair.x(r.bottomLeftRadius), RadiusPair.y(r.bottomLeftRadius)};
      this.path.addRoundRect(new RectF(r.left, r.top, r.right, r.bottom), radii, Path.Direction.CCW);
   }
}
