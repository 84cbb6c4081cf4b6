/*
 * A no-argument Kotlin lambda whose state is fixed at construction and picks one action on the
 * owner: 0 is primary, 1 is toggle(false), 2 is secondary, and any other value is fallback. Every
 * branch then resets the holder through AppHelpers and returns Unit, so the action always runs
 * before the reset.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class StateDispatcher extends Lambda implements Clock {
   public final int state;
   public final StateHolder holder;
   public final Handler2 owner;

   public StateDispatcher(StateHolder holder, Handler2 owner, int state) {
      super(0);
      this.state = state;
      this.holder = holder;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch(this.state) {
         case 0:
            this.owner.primaryAction();
            AppHelpers.resetState(this.holder);
            return Unit.INSTANCE;
         case 1:
            this.owner.toggle(false);
            AppHelpers.resetState(this.holder);
            return Unit.INSTANCE;
         case 2:
            this.owner.secondaryAction();
            AppHelpers.resetState(this.holder);
            return Unit.INSTANCE;
         default:
            this.owner.fallbackAction();
            AppHelpers.resetState(this.holder);
            return Unit.INSTANCE;
      }
   }
}
