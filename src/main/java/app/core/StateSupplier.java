/*
 * Zero-argument supplier that reads the holder's contexts on every call, returning the request
 * context for indexes 0 and 1 and the anchor context for any other index.
 */
package app.core;

import kotlin.jvm.internal.Lambda;

public final class StateSupplier extends Lambda implements Clock {
   public final int fn;
   public final ContextHolder holder;

   public StateSupplier(ContextHolder holder, int fn) {
      super(0);
      this.fn = fn;
      this.holder = holder;
   }

   @Override
   public final Object invoke() {
      switch (this.fn) {
         case 0:
            return (RequestContext)this.holder.contexts.request;
         case 1:
            return (RequestContext)this.holder.contexts.request;
         default:
            return (AnchorContext)this.holder.contexts.anchor;
      }
   }
}
