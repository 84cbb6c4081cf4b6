/*
 * Packs one of three deferred calls into a zero-argument lambda. kind selects the call, and the
 * four Object fields are cast to whatever that call needs. Kind 0 runs pending work, and kind 1
 * handles an input action and returns true. Any other kind restarts an infinite animation when its
 * endpoints change.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** A deferred call selected by [kind]; invoke() runs the call captured for that kind. */
public final class ContinuationTask extends Lambda implements Clock {  public final int kind;   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public ContinuationTask(Object first, Object second, Object third, Object fourth, int kind) {
      super(0);
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke() {
      // The fields must match the kind, or the casts below throw ClassCastException.
      switch (this.kind) {
         case 0: {
            ((PendingWork) this.first).perform((Clock) this.second, (WorkTarget) this.third, (WorkOptions) this.fourth);
            return Unit.INSTANCE;
         }
         case 1: {
            // The default action runs only when the gate reports the event unhandled. The event
            // flow is then notified for every action except 7 and 8.
            if (!((ActionGate) this.first).isHandled()) {
               ((DefaultAction) this.second).run();
            }
            int action = ((InputOptions) this.third).action;
            if (!ActionTypes.equal(action, 7) && !ActionTypes.equal(action, 8)) {
               EventFlow events = ((InputSession) this.fourth).eventFlow();
               if (events != null) {
                  ((ReplayBuffer) events).tryEmit(Unit.INSTANCE);
               }
            }
            return Boolean.TRUE;
         }
         default: {
            InfiniteAnimationState state = (InfiniteAnimationState) this.second;
            Number currentInitial = state.initialValue;
            Number initialValue = (Number) this.first;
            boolean sameInitial = initialValue.equals(currentInitial);
            Number targetValue = (Number) this.third;
            // Number.equals is type-sensitive, so an Integer 1 compared with a stored Float 1.0
            // counts as a change and restarts the animation.
            if (!sameInitial || !targetValue.equals(state.targetValue)) {
               state.initialValue = initialValue;
               state.targetValue = targetValue;
               AnimationSpecBase animationSpec = (AnimationSpecBase) this.fourth;
               // Builds a new animation from the current spec and endpoints and asks the
               // transition to refresh. The flags make the animation start afresh on the next
               // frame.
               state.animation = new TargetAnimation(animationSpec, state.typeConverter, initialValue, targetValue, null);
               RepeatingTransition transition = state.transition;
               transition.refreshChildNeeded.setValue(Boolean.TRUE);
               state.isFinished = false;
               state.startOnTheNextFrame = true;
            }
            return Unit.INSTANCE;
         }
      }
   }
}
