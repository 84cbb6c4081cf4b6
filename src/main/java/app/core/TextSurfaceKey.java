/*
 * Value key of background and foreground strings plus a flat flag. equals compares all three, with
 * null-safe string checks, and hashCode combines all three.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TextSurfaceKey {
   public final String background;
   public final boolean flat;
   public final String foreground;

   public TextSurfaceKey(String background, String foreground, boolean flat) {
      this.background = background;
      this.foreground = foreground;
      this.flat = flat;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TextSurfaceKey)) {
         return false;
      } else {
         TextSurfaceKey surface = (TextSurfaceKey)other;
         if(!Intrinsics.areEqual(this.background, surface.background)) {
            return false;
         } else if(!Intrinsics.areEqual(this.foreground, surface.foreground)) {
            return false;
         } else {
            return this.flat == surface.flat;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Calls background.hashCode() directly, so hashing needs a non-null background even though
      // equals accepts null. flat adds 1231 when true and 1237 when false.
      return Boolean.hashCode(this.flat) + HashUtils.mixHash(this.background.hashCode() * 31, 31, this.foreground);
   }

   @Override
   public final String toString() {
      return StringConcat.appendAndBuild(new StringBuilder("TextSurface(background=").append(this.background).append(", foreground=").append(this.foreground).append(", flat="), this.flat, ")");
   }
}
