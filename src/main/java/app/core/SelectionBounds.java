/*
 * Converts positions between two coordinate holders, the start and end handles, and answers
 * text-layout questions for a position. Offsets are packed x/y longs. coerceOffset clamps into the
 * visible bounds, adjustStart maps through the start handle before textLayout is queried, and
 * adjustEnd maps through the end handle. startHandle begins null and must be set before any
 * mapping takes effect.
 */
package app.core;

public final class SelectionBounds {
   public final AnchorContext textLayout;
   /**
    * Null after construction; until it is set, adjustStart and adjustEnd return positions
    * unchanged.
    */
   public RequestContext startHandle;
   public RequestContext endHandle;

   public SelectionBounds(AnchorContext textLayout, RequestContext endHandle) {
      this.textLayout = textLayout;
      this.startHandle = null;
      this.endHandle = endHandle;
   }

   /**
    * Clamps x into left..right and y into top..bottom. With left 0 and right 100, x 120 becomes
    * 100. Without a visible start handle, FloatRect.EMPTY bounds apply.
    */
   public final long coerceOffset(long offset) {
      RequestContext start = this.startHandle;
      FloatRect bounds = FloatRect.EMPTY;
      FloatRect visibleBounds;
      if (start != null) {
         if (start.isVisible()) {
            RequestContext end = this.endHandle;
            // Only the start handle must be visible here; a null end, or a null rect from
            // getRelativeRect, leaves FloatRect.EMPTY.
            if (end != null) {
               visibleBounds = end.getRelativeRect(start, true);
            } else {
               visibleBounds = null;
            }

            if (visibleBounds != null) {
               bounds = visibleBounds;
            }
         }
      }

      float x = Offset.getX(offset) < bounds.left
         ? bounds.left
         : (Offset.getX(offset) > bounds.right ? bounds.right : Offset.getX(offset));
      return AppUiHelpers.packFloatPair(
         x, Offset.getY(offset) < bounds.top ? bounds.top : (Offset.getY(offset) > bounds.bottom ? bounds.bottom : Offset.getY(offset))
      );
   }

   public final int getOffsetIndex(long offset, boolean coerce) {
      long position;
      if (coerce) {
         position = this.coerceOffset(offset);
      } else {
         position = offset;
      }

      // Clamping, when asked for, happens before the start-handle mapping, so the clamped point is
      // the one that gets mapped.
      long adjusted = this.adjustStart(position);
      return this.textLayout.layout.lineForOffset(adjusted);
   }

   public final boolean containsOffset(long offset) {
      // Unlike getOffsetIndex, this always clamps first. The line is found from y alone, and the
      // point counts as on text only when x lies between that line's left and right edges,
      // inclusive.
      long adjusted = this.adjustStart(this.coerceOffset(offset));
      AnchorContext layout = this.textLayout;
      int line = layout.layout.lineForVertical(Offset.getY(adjusted));
      return Offset.getX(adjusted) >= layout.lineLeft(line) && Offset.getX(adjusted) <= layout.lineRight(line);
   }

   public final long adjustStart(long offset) {
      RequestContext start = this.startHandle;
      if (start != null) {
         RequestContext end = this.endHandle;
         RequestContext visibleStart = start;
         if (!start.isVisible()) {
            visibleStart = null;
         }

         // The offset is mapped only when both handles exist and are visible; otherwise it comes
         // back unchanged.
         if (visibleStart != null) {
            if (end != null) {
               if (end.isVisible()) {
                  offset = visibleStart.toRelativeOffset(end, offset);
               }
            }
         }
      }

      return offset;
   }

   public final long adjustEnd(long offset) {
      RequestContext end = this.endHandle;
      if (end != null) {
         RequestContext start = this.startHandle;
         RequestContext visibleEnd = end;
         if (!end.isVisible()) {
            visibleEnd = null;
         }

         // Mirror of adjustStart: mapping runs through the end handle relative to the start, again
         // only when both are present and visible.
         if (visibleEnd != null) {
            if (start != null) {
               if (start.isVisible()) {
                  offset = visibleEnd.toRelativeOffset(start, offset);
               }
            }
         }
      }

      return offset;
   }

   /** getOffsetForPosition(position, coerceInVisibleBounds) under the name the selection observers call. */
   public final int offsetAt(long position, boolean coerce) {
      return this.getOffsetIndex(position, coerce);
   }

   /** isPositionOnText under the name the selection observers call. */
   public final boolean isOnText(long position) {
      return this.containsOffset(position);
   }

   /** translateInnerToDecorationCoordinates: a position in the inner text field as one in the decoration box. */
   public final long toLocal(long position) {
      return this.adjustEnd(position);
   }
}
