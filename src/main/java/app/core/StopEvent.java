/*
 * Event carrying a ConnectionKind. equals, hashCode and toString use only that kind.
 */
package app.core;

public final class StopEvent extends EventBase {
   public final ConnectionKind kind;

   public StopEvent(ConnectionKind kind) {
      this.kind = kind;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof StopEvent)) {
         return false;
      } else {
         StopEvent event = (StopEvent)other;
         // Kinds are compared by reference with ==, not with equals.
         return this.kind == event.kind;
      }
   }

   @Override
   public final int hashCode() {
      // Needs a non-null kind, since it calls kind.hashCode() directly; equals would still accept
      // a null kind.
      return this.kind.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Stop(kind=");
      builder.append(this.kind);
      builder.append(")");
      return builder.toString();
   }
}
