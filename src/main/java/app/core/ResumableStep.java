/*
 * Continuation for ProblemReporter.uploadPendingReports: on resumption it stores the result, sets
 * the sign bit of stateFlags and re-enters that method with itself.
 */
package app.core;

import android.content.SharedPreferences;

public final class ResumableStep extends ContinuationBase {
   public Object value;
   public ProblemReporter owner;
   public int stateFlags;

   @Override
   public final Object invokeSuspend(Object data) {
      this.value = data;
      this.stateFlags |= Integer.MIN_VALUE;
      SharedPreferences prefs = ProblemReporter.prefs;
      return ProblemReporter.uploadPendingReports(this);
   }

   public ResumableStep(ContextEmitter host) {
      super(host);
   }
}
