/*
 * Update state that reports the app as current at a given version, with equality, hashing and text
 * based on that version string.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class UpToDateVersion implements UpdateState {
   public final String version;

   public UpToDateVersion(String version) {
      this.version = version;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UpToDateVersion)) {
         return false;
      } else {
         UpToDateVersion that = (UpToDateVersion)other;
         // areEqual treats two null versions as equal.
         return Intrinsics.areEqual(this.version, that.version);
      }
   }

   @Override
   public final int hashCode() {
      return this.version.hashCode();
   }

   @Override
   public final String toString() {
      // Prints as UpToDate(version=...), e.g. UpToDate(version=1.2).
      return CrossedStrings.appendAndBuild(new StringBuilder("UpToDate(version="), this.version, ")");
   }
}
