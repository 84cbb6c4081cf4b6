/*
 * Callback with two behaviours chosen by kind: kind 0 stamps the time of a hover event and posts
 * the view's hover callback, and any other kind delegates to DebugSettings.refreshState.
 */
package app.core;

import android.os.SystemClock;
import android.view.MotionEvent;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class MotionScheduler extends Lambda implements Clock {
   public final int kind;
   public final DebugSettings view;

   public MotionScheduler(DebugSettings view, int kind) {
      super(0);
      this.view = view;
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            DebugSettings view = this.view;
            MotionEvent event = view.lastMotionEvent;
            if (event != null) {
               int action = event.getActionMasked();
               // hover move or hover enter
               if (action == 7 || action == 9) {
                  // Uses uptime rather than wall-clock time, so clock changes don't affect the
                  // stamp.
                  view.lastHoverAt = SystemClock.uptimeMillis();
                  view.post(view.hoverCallback);
               }
            }

            return Unit.INSTANCE;
         default:
            return DebugSettings.refreshState(this.view);
      }
   }
}
