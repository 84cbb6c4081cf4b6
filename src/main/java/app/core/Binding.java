/*
 * Pairs a continuation target with a listener function, both fixed at construction.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class Binding {
   public final Function1 listener;
   public final CancellableContinuation2 target;

   public Binding(CancellableContinuation2 target, Function1 listener) {
      this.listener = listener;
      this.target = target;
   }
}
