/*
 * Finds the line ranges around a position in getText(), where a line is a run of characters
 * without '\n' and the returned range ends at the line end. getLineBefore steps back over newlines
 * to a line end and then scans left to a line start. getLineAt steps forward over newlines to a
 * line start and then scans right to a line end. For "ab\n\ncd", getLineAt(2) yields the range (4,
 * 6) for "cd", and getLineBefore(4) yields (0, 2) for "ab". Both return null for empty text or an
 * out-of-range index.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class LineBoundaryFinder extends LineBoundary {
   public static LineBoundaryFinder instance;

   @Override
   public final int[] getLineBefore(int index) {
      int n = this.getText().length();
      if (n <= 0) {
         return null;
      } else if (index <= 0) {
         return null;
      } else {
         // Indexes past the end are clamped to the text length.
         if (index > n) {
            index = n;
         }

         // Skip trailing newlines back to the end of a line.
         for (; index > 0 && this.getText().charAt(index - 1) == '\n' && !this.isLineEnd(index); --index) {
         }

         if (index <= 0) {
            return null;
         }

         int left;
         // The scan stops at 0 without testing it, so the start of the text is always a fallback
         // line start.
         for (left = index - 1; left > 0 && !this.isLineStart(left); --left) {
         }

         return this.toRange(left, index);
      }
   }

   /**
    * An index is a line end when the character before it is not '\n' and the index is either the
    * text length or sits on a '\n'. charAt(index) is read only after ruling out the end of the
    * text.
    */
   public final boolean isLineEnd(int index) {
      if (index > 0) {
         if (!Intrinsics.areEqual('\n', this.getText().charAt(index - 1))) {
            if (index == this.getText().length()) {
               return true;
            }

            return Intrinsics.areEqual('\n', this.getText().charAt(index));
         }
      }

      return false;
   }

   /**
    * charAt(index) needs index below the text length; both callers stay in range.
    */
   public final boolean isLineStart(int index) {
      if (!Intrinsics.areEqual('\n', this.getText().charAt(index))) {
         if (index == 0) {
            return true;
         }

         return Intrinsics.areEqual('\n', this.getText().charAt(index - 1));
      } else {
         return false;
      }
   }

   @Override
   public final int[] getLineAt(int index) {
      int n = this.getText().length();
      if (n <= 0) {
         return null;
      } else if (index >= n) {
         return null;
      } else {
         int left = index;
         if (index < 0) {
            left = 0;
         }

         for (index = left; index < n; ++index) {
            if (Intrinsics.areEqual('\n', this.getText().charAt(index)) && !this.isLineStart(index)) {
               continue;
            }
            break;
         }

         if (index >= n) {
            return null;
         } else {
            int right;
            for (right = index + 1; right < n && !this.isLineEnd(right); ++right) {
            }

            return this.toRange(index, right);
         }
      }
   }
}
