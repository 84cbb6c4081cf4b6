/*
 * Links a child handler to a Job: a cancellation coming from the child is passed up through
 * childCancelled, and a failure notifies the held job that its parent was cancelled.
 */
package app.core;

public final class JobCancellation extends AbstractJob implements CancellationHandler {
   public final Job job;

   public JobCancellation(Job job) {
      this.job = job;
   }

   @Override
   public final boolean cancelWith(Throwable cause) {
      // The result of childCancelled is returned as-is, so the caller learns whether the job
      // handled the child's cancellation.
      return getJob().childCancelled(cause);
   }

   @Override
   public final boolean isCancellable() {
      // Always reports itself as cancellable.
      return true;
   }

   @Override
   public final void onFailure(Throwable cause) {
      Job parent = getJob();
      // Hands the job returned by getJob to the held job as its cancelled parent.
      this.job.parentCancelled(parent);
   }
}
