/*
 * Adapts the platform Magnifier to the PlatformMagnifier show call by unpacking each packed offset
 * into x and y floats and applying zoom only when one is supplied.
 */
package app.core;

import android.widget.Magnifier;

public final class AndroidMagnifier extends PlatformMagnifier {
   public AndroidMagnifier(Magnifier magnifier) {
      super(magnifier);
   }

   @Override
   public final void show(long sourceCenter, long magnifierCenter, float zoom) {
      // NaN means no zoom was requested, so the magnifier keeps its current zoom.
      if (!Float.isNaN(zoom)) {
         ((PlatformMagnifier)this).magnifier.setZoom(zoom);
      }

      // With an unspecified magnifier center, only the source point is passed and the platform
      // picks the placement.
      if (AppUiHelpers.isSpecifiedSize(magnifierCenter)) {
         ((PlatformMagnifier)this).magnifier.show(Offset.xOf(sourceCenter), Offset.yOf(sourceCenter), Offset.xOf(magnifierCenter), Offset.yOf(magnifierCenter));
      } else {
         ((PlatformMagnifier)this).magnifier.show(Offset.xOf(sourceCenter), Offset.yOf(sourceCenter));
      }
   }
}
