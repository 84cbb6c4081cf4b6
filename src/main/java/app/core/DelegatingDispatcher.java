/*
 * Named wrapper around a coroutine dispatcher. dispatch, dispatchYield and isDispatchNeeded go to
 * the wrapped dispatcher, while the timed calls open and write go to a FrameSink. That sink is
 * chosen once in the constructor: the dispatcher itself if it implements FrameSink, otherwise
 * DefaultFrameSink.INSTANCE.
 */
package app.core;

public final class DelegatingDispatcher extends DispatcherBase implements FrameSink {
   public final FrameSink delegate;
   public final DispatcherBase dispatcher;
   public final String name;

   public DelegatingDispatcher(DispatcherBase dispatcher, String name) {
      FrameSink sink;
      if(dispatcher instanceof FrameSink) {
         sink = (FrameSink)dispatcher;
      } else {
         sink = null;
      }

      // A dispatcher that is not a FrameSink still gets timed calls, routed to the shared default
      // sink.
      if(sink == null) {
         sink = DefaultFrameSink.INSTANCE;
      }

      this.delegate = sink;
      this.dispatcher = dispatcher;
      this.name = name;
   }

   @Override
   public final void dispatch(CoroutineContext context, Runnable block) {
      this.dispatcher.dispatch(context, block);
   }

   @Override
   public final void dispatchYield(CoroutineContext context, Runnable block) {
      this.dispatcher.dispatchYield(context, block);
   }

   /**
    * Timed work bypasses the wrapped dispatcher and goes only to the chosen sink.
    */
   @Override
   public final ReleaseHandle open(long timeMillis, TimeoutCoroutine block, CoroutineContext context) {
      return this.delegate.open(timeMillis, block, context);
   }

   @Override
   public final boolean isDispatchNeeded(CoroutineContext context) {
      return this.dispatcher.isDispatchNeeded(context);
   }

   @Override
   public final void write(long timeMillis, CancellableContinuation2 continuation) {
      this.delegate.write(timeMillis, continuation);
   }

   /**
    * Returns only the name given at construction, never the wrapped dispatcher's own text.
    */
   @Override
   public final String toString() {
      return this.name;
   }
}
