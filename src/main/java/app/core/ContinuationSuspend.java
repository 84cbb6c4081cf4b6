/*
 * Continuation frame for TimedSuspender.awaitFor. On resume it keeps the result, sets the top bit
 * of labelBits and calls awaitFor(0, this) again, so the owner continues from the state it saved
 * here.
 */
package app.core;

public final class ContinuationSuspend extends ContinuationBase {
   public TimedSuspender ownerState;
   public long savedLong;
   public Object savedValue;
   public final TimedSuspender owner;
   public int labelBits;

   public ContinuationSuspend(TimedSuspender owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.savedValue = value;
      // -2147483648 is 0x80000000, the sign bit, so the lower label bits stay as they were.
      this.labelBits |= -2147483648;
      return this.owner.awaitFor(0L, this);
   }
}
