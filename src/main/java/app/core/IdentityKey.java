/*
 * Adapts a ValueProvider into a ClockSource whose time is the value field of the ColorDefaults the
 * provider returns; equality and hashing both follow the wrapped reference.
 */
package app.core;

import kotlin.Function;

public final class IdentityKey implements ClockSource, Source {
   public final ValueProvider reference;

   @Override
   public long getTimeMillis() {
      return ((ColorDefaults)this.reference.get()).value;
   }

   @Override
   public boolean equals(Object other) {
      boolean same;
      // Any object implementing both interfaces is equal when its source equals this reference,
      // which keeps equals consistent with hashCode below.
      if (other instanceof ClockSource && other instanceof Source) {
         same = this.reference.equals(((Source)other).getSource());
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public int hashCode() {
      return this.reference.hashCode();
   }

   @Override
   public Function getSource() {
      return this.reference;
   }

   public IdentityKey(ValueProvider reference) {
      super();
      this.reference = reference;
   }
}
