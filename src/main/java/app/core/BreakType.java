/*
 * Wraps an int code for a text-break granularity, giving it value equality and a readable label.
 */
package app.core;

public final class BreakType {
   public final int value;

   public BreakType(int value) {
      this.value = value;
   }

   /**
    * Plain int comparison; describe routes every case through it.
    */
   public static final boolean equal(int first, int second) {
      boolean same;
      if (first == second) {
         same = true;
      } else {
         same = false;
      }

      return same;
   }

   /**
    * Maps -1 to Unspecified, 0 to None, 1 to Characters, 2 to Words and 3 to Sentences. Any other
    * code, such as 7 or -2, gives Invalid instead of throwing.
    */
   public static String describe(int mode) {
      String label;
      boolean isNone;
      if (equal(mode, -1)) {
         label = "Unspecified";
      } else {
         isNone = equal(mode, 0);
         byte noneFlag;
         if (isNone) {
            noneFlag = 1;
         } else {
            noneFlag = 0;
         }

         if (noneFlag != 0) {
            label = "None";
         } else if (equal(mode, 1)) {
            label = "Characters";
         } else if (equal(mode, 2)) {
            label = "Words";
         } else if (equal(mode, 3)) {
            label = "Sentences";
         } else {
            label = "Invalid";
         }
      }

      return label;
   }

   @Override
   public final String toString() {
      return describe(this.value);
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   /**
    * Equal only to another BreakType with the same code, which keeps it consistent with hashCode
    * hashing that same int.
    */
   @Override
   public final boolean equals(Object other) {
      boolean sameType;
      if (other instanceof BreakType) {
         sameType = true;
      } else {
         sameType = false;
      }

      if (sameType) {
         int otherValue = ((BreakType)other).value;
         if (this.value == otherValue) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }
}
