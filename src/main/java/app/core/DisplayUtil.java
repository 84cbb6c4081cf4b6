/*
 * Writes the display's real size into the caller's point through Display.getRealSize.
 */
package app.core;

import android.graphics.Point;
import android.view.Display;

public abstract class DisplayUtil {
   public static void getRealSizeApi30(Display display, Point point) {
      display.getRealSize(point);
   }
}
