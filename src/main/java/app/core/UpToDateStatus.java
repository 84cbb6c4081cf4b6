/*
 * A singleton status meaning no update is available, with value equality, a fixed hash and fixed
 * text.
 */
package app.core;

public final class UpToDateStatus implements UpdateStatus {
   public static final UpToDateStatus INSTANCE = new UpToDateStatus();

   @Override
   public final boolean equals(Object other) {
      // Any UpToDateStatus instance equals any other, which keeps equality working even if a
      // second instance is made.
      if (this != other) {
         if (!(other instanceof UpToDateStatus)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // A constant hash fits equals, since all instances compare equal.
      return 1040434824;
   }

   @Override
   public final String toString() {
      return "UpToDate";
   }
}
