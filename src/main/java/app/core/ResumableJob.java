/*
 * Continuation that stores the resumed result, sets the top bit of state, and calls target.work
 * with itself so the work can carry on from this frame.
 */
package app.core;

public final class ResumableJob extends ContinuationBase {
   public Worker handler;
   public ContextEmitter resumable;
   public Object value;
   public int state;
   public final Worker target;

   public ResumableJob(Worker target, ContinuationBase completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      this.state |= Integer.MIN_VALUE;
      return this.target.work(this);
   }
}
