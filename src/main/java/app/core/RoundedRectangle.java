/*
 * Holds a rectangle as edge coordinates plus four corner radii, each radius a packed long read
 * through CornerRadiusUtils. Width and height are derived from the edges. equals compares every
 * field, hashCode folds all of them, and toString picks the shortest of three formats that still
 * describes the corners.
 */
package app.core;

public final class RoundedRectangle {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;
   /**
    * Each radius packs an x and a y value; getX and getY on CornerRadiusUtils unpack them.
    */
   public final long topLeftRadius;
   public final long topRightRadius;
   public final long bottomRightRadius;
   public final long bottomLeftRadius;

   static {
      long radius = CornerRadiusUtils.ZERO;
      CoreUtilsKt.packFloats(CornerRadiusUtils.getX(radius), CornerRadiusUtils.getY(radius));
   }

   public RoundedRectangle(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.topLeftRadius = topLeftRadius;
      this.topRightRadius = topRightRadius;
      this.bottomRightRadius = bottomRightRadius;
      this.bottomLeftRadius = bottomLeftRadius;
   }

   /**
    * Not clamped: a bottom above top gives a negative height, so top 10 and bottom 4 give -6.
    */
   public final float getHeight() {
      return this.bottom - this.top;
   }

   /**
    * Likewise right minus left, with no clamping.
    */
   public final float getWidth() {
      return this.right - this.left;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RoundedRectangle)) {
         return false;
      } else {
         RoundedRectangle rect = (RoundedRectangle)other;
         // Float.compare is used rather than ==, so NaN edges equal each other while 0.0 and -0.0
         // differ; radii go through CornerRadiusUtils.areEqual.
         if (Float.compare(this.left, rect.left) != 0) {
            return false;
         } else if (Float.compare(this.top, rect.top) != 0) {
            return false;
         } else if (Float.compare(this.right, rect.right) != 0) {
            return false;
         } else if (Float.compare(this.bottom, rect.bottom) != 0) {
            return false;
         } else if (!CornerRadiusUtils.areEqual(this.topLeftRadius, rect.topLeftRadius)) {
            return false;
         } else if (!CornerRadiusUtils.areEqual(this.topRightRadius, rect.topRightRadius)) {
            return false;
         } else if (!CornerRadiusUtils.areEqual(this.bottomRightRadius, rect.bottomRightRadius)) {
            return false;
         } else {
            return CornerRadiusUtils.areEqual(this.bottomLeftRadius, rect.bottomLeftRadius);
         }
      }
   }

   @Override
   public final int hashCode() {
      int flags = CornerRadiusUtils.flags;
      // Edges are folded first in the order left, top, right, bottom. The top-left, top-right and
      // bottom-right radii are then folded through combineLong with multiplier 31, and the
      // bottom-left radius hash is added last.
      return Long.hashCode(this.bottomLeftRadius)
         + HashUtils.combineLong(
            HashUtils.combineLong(
               HashUtils.combineLong(
                  StringHelpers.hashFloat(
                     this.bottom,
                     StringHelpers.hashFloat(
                        this.right,
                        StringHelpers.hashFloat(this.top, Float.hashCode(this.left) * 31, 31),
                        31
                     ),
                     31
                  ),
                  31,
                  this.topLeftRadius
               ),
               31,
               this.topRightRadius
            ),
            31,
            this.bottomRightRadius
         );
   }

   @Override
   public final String toString() {
      // The four edges are formatted once and shared by all three output forms.
      String prefix = ComposeHelpers.formatFloatRounded(this.left)
         + ", "
         + ComposeHelpers.formatFloatRounded(this.top)
         + ", "
         + ComposeHelpers.formatFloatRounded(this.right)
         + ", "
         + ComposeHelpers.formatFloatRounded(this.bottom);
      // Corners count as uniform only when all four radii are equal, checked pairwise around the
      // rectangle.
      boolean uniformCorners = CornerRadiusUtils.areEqual(this.topLeftRadius, this.topRightRadius)
         && CornerRadiusUtils.areEqual(this.topRightRadius, this.bottomRightRadius)
         && CornerRadiusUtils.areEqual(this.bottomRightRadius, this.bottomLeftRadius);
      if (uniformCorners) {
         // Uniform corners with equal x and y print a single radius; uniform but elliptical
         // corners print x and y separately.
         if (CornerRadiusUtils.getX(this.topLeftRadius) == CornerRadiusUtils.getY(this.topLeftRadius)) {
            return StringConcat.startBuilder("RoundRect(rect=", prefix, ", radius=")
               .append(ComposeHelpers.formatFloatRounded(CornerRadiusUtils.getX(this.topLeftRadius)))
               .append(')')
               .toString();
         } else {
            return StringConcat.startBuilder("RoundRect(rect=", prefix, ", x=")
               .append(ComposeHelpers.formatFloatRounded(CornerRadiusUtils.getX(this.topLeftRadius)))
               .append(", y=")
               .append(ComposeHelpers.formatFloatRounded(CornerRadiusUtils.getY(this.topLeftRadius)))
               .append(')')
               .toString();
         }
      } else {
         // Differing corners print each radius in full through toRadiusString, starting at top
         // left and going clockwise.
         return StringConcat.startBuilder("RoundRect(rect=", prefix, ", topLeft=")
            .append((Object)CornerRadiusUtils.toRadiusString(this.topLeftRadius))
            .append(", topRight=")
            .append((Object)CornerRadiusUtils.toRadiusString(this.topRightRadius))
            .append(", bottomRight=")
            .append((Object)CornerRadiusUtils.toRadiusString(this.bottomRightRadius))
            .append(", bottomLeft=")
            .append((Object)CornerRadiusUtils.toRadiusString(this.bottomLeftRadius))
            .append(')')
            .toString();
      }
   }
}
