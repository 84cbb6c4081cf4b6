/*
 * Singleton idle marker whose toString is "Idle". equals accepts any IdleState3 and hashCode is a
 * fixed constant, so all instances compare and hash alike.
 */
package app.core;

public final class IdleState3 implements IdleMarker {
   public static final IdleState3 INSTANCE = new IdleState3();

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof IdleState3)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -104343692;
   }

   @Override
   public final String toString() {
      return "Idle";
   }
}
