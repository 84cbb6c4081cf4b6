/*
 * Static helpers that set a PopupWindow's enter or exit Transition by passing it straight to the
 * window's own setter.
 */
package app.core;

import android.transition.Transition;
import android.widget.PopupWindow;

public abstract class PopupTransitions {
   public static void applyEnterTransition(PopupWindow window, Transition transition) {
      window.setEnterTransition(transition);
   }

   public static void applyExitTransition(PopupWindow window, Transition transition) {
      window.setExitTransition(transition);
   }
}
