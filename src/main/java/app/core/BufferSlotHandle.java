/*
 * Lets whoever parked an element in a ReplayBuffer slot withdraw it. dispose() locks the buffer
 * and checks that the element is still live and still in its slot; only then does it empty the
 * slot and let the buffer trim its tail.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/** Handle for an element parked in the buffer; dispose() withdraws it if it is still in its slot. */
public final class BufferSlotHandle implements Disposable {
   public final long index;
   public final Object slot;
   public final ReplayBuffer buffer;
   public final CancellableContinuation2 waiter;
   public BufferSlotHandle(ReplayBuffer buffer, long index, Object slot, CancellableContinuation2 waiter) {
      this.buffer = buffer;
      this.index = index;
      this.slot = slot;
      this.waiter = waiter;
   }
   @Override
   public final void dispose() { final ReplayBuffer buffer = this.buffer;
      synchronized (buffer) {
               // Indexes below the head have already left the buffer, so there is nothing to
               // remove.
               if (this.index >= buffer.headIndex()) {  final Object[] slots = buffer.slots;  Intrinsics.checkNotNull(slots);
               final long i = this.index;
               // The mask needs a power-of-two array; with 8 slots, index 13 maps to slot 5. The
               // identity check leaves alone a slot that now holds something else.
               if (slots[(int) i & slots.length - 1] == this) {
                                 PairingUtils.setSlot(slots, i, PairingUtils.noValue);
                  buffer.cleanupTail();
               }           }   }
   }
}
