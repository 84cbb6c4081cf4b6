/*
 * Runs submitted tasks one at a time by queuing them and handing a single shared drain task to the
 * delegate executor. runState and runCount, read and written under the queue's monitor, decide
 * whether a submission also dispatches the drain task. toString names the delegate.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SerialExecutor implements Executor {
   public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());
   public final Executor delegate;
   public final ArrayDeque queue;
   public int runState;
   public long runCount;
   public final Action drainTask;

   public SerialExecutor(Executor delegate) {
      this.queue = new ArrayDeque();
      this.runState = 1;
      this.runCount = 0L;
      this.drainTask = new Action(this);
      this.delegate = (Executor) Preconditions.checkNotNull(delegate);
   }

   @Override
   public final void execute(final Runnable task) {
      Preconditions.checkNotNull(task);
      long oldRunCount = 0L;
      final RunnableWrapper runnable;
      synchronized (this.queue) {
         // In states 3 and 4 the task is only queued, as given, and no dispatch is made.
         if (this.runState == 4 || this.runState == 3) {
            this.queue.add(task);
            return;
         }

         oldRunCount = this.runCount;
         // Otherwise the task is wrapped, queued and state 2 is set, all under the lock; the
         // delegate is then called outside it.
         runnable = new RunnableWrapper(task, 1);
         this.queue.add(runnable);
         this.runState = 2;
      }

      try {
         this.delegate.execute(this.drainTask);
      } catch (RuntimeException | Error t) {
         synchronized (this.queue) {
            // The wrapper is taken back only while the state is still 1 or 2. A
            // RejectedExecutionException is rethrown only when that removal succeeded, and every
            // other failure is always rethrown.
            boolean removed = (this.runState == 1 || this.runState == 2) && this.queue.removeLastOccurrence(runnable);
            if (!(t instanceof RejectedExecutionException) || removed) {
               throw t;
            }
         }
         return;
      }

      if (this.runState == 2) {
         synchronized (this.queue) {
            // Moves to state 3 only when runCount still equals the value read before dispatch and
            // the state is still 2.
            if (this.runCount == oldRunCount && this.runState == 2) {
               this.runState = 3;
            }

         }
      }

   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SequentialExecutor@");
      builder.append(System.identityHashCode(this));
      builder.append("{");
      builder.append(this.delegate);
      builder.append("}");
      return builder.toString();
   }
}
