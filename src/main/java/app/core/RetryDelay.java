/*
 * An immutable value holding an optional retry delay in milliseconds, with equality, hashing and
 * text based on that delay alone.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RetryDelay extends ChangedFlags {
   /**
    * May be null; equality and hashing both handle null.
    */
   public final Long delayMs;

   public RetryDelay(Long delayMs) {
      this.delayMs = delayMs;
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof RetryDelay)) {
         return false;
      } else {
         RetryDelay other = (RetryDelay) o;
         // Null-safe comparison, so two instances with null delays are equal.
         if (!Intrinsics.areEqual(this.delayMs, other.delayMs)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      Long delayMs = this.delayMs;
      // A null delay hashes to 0, keeping hashCode consistent with equals.
      return delayMs == null ? 0 : delayMs.hashCode();
   }

   @Override
   public final String toString() {
      return "Retry(delayMs=" + this.delayMs + ")";
   }
}
