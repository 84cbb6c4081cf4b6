/*
 * Continuation wrapper that lets a result be delivered once. result starts as COROUTINE_SUSPENDED.
 * In that state, emit switches it to RESUMED and forwards the value to the delegate. If result
 * holds UNDECIDED, emit stores the value there instead and does not call the delegate. Any other
 * state throws "Already resumed". Context and caller frame come from the delegate.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeContinuation implements ContextEmitter, CoroutineFrame {
   /**
    * Compare-and-set access to the volatile result field, so concurrent emits race on one atomic
    * change.
    */
   public static final AtomicReferenceFieldUpdater RESULT_UPDATER;
   public final ContextEmitter delegate;
   /**
    * Holds one of the SuspendState2 markers, or a value stored while UNDECIDED.
    */
   private volatile Object result;

   static {
      RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
   }

   public SafeContinuation(ContextEmitter delegate) {
      SuspendState2 suspended = SuspendState2.COROUTINE_SUSPENDED;
      this.delegate = delegate;
      this.result = suspended;
   }

   /**
    * Returns the delegate as the caller frame only when it is one, else null.
    */
   @Override
   public final CoroutineFrame getCallerFrame() {
      ContextEmitter delegate = this.delegate;
      CoroutineFrame frame;
      if(delegate instanceof CoroutineFrame) {
         frame = (CoroutineFrame)delegate;
      } else {
         frame = null;
      }

      return frame;
   }

   @Override
   public final CoroutineContext getContext() {
      return this.delegate.getContext();
   }

   @Override
   public final void emit(Object value) {
      while(true) {
         Object current = this.result;
         SuspendState2 undecided = SuspendState2.UNDECIDED;
         if(current == undecided) {
            AtomicReferenceFieldUpdater updater = RESULT_UPDATER;

            do {
               // On losing the race, the loop rereads result: if it is no longer UNDECIDED, the
               // outer loop handles the new state.
               if(updater.compareAndSet(this, undecided, value)) {
                  return;
               }
            } while(updater.get(this) == undecided);

            continue;
         }

         SuspendState2 suspended = SuspendState2.COROUTINE_SUSPENDED;
         if(current != suspended) {
            // A second emit after RESUMED, or after a stored value, ends here.
            throw new IllegalStateException("Already resumed");
         }

         AtomicReferenceFieldUpdater updater = RESULT_UPDATER;
         SuspendState2 resumed = SuspendState2.RESUMED;

         do {
            // Only the thread that wins this swap calls the delegate, so the delegate is called at
            // most once.
            if(updater.compareAndSet(this, suspended, resumed)) {
               this.delegate.emit(value);
               return;
            }
         } while(updater.get(this) == suspended);
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SafeContinuation for ");
      builder.append(this.delegate);
      return builder.toString();
   }
}
