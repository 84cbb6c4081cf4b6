/*
 * One pass over a RingBuffer. It starts at startIndex with remaining set to the size at
 * construction, and each computeNext yields one slot, wrapping the index by capacity.
 */
package app.core;

public final class RingBufferIterator extends IteratorBase {
   public int remaining;
   public final RingBuffer source;
   public int index;

   public RingBufferIterator(RingBuffer source) {
      this.source = source;
      this.remaining = source.size();
      this.index = source.startIndex;
   }

   @Override
   public final void computeNext() {
      if(this.remaining == 0) {
         // State 2 ends iteration; state 1 means nextValue holds the next element.
         this.state = 2;
      } else {
         RingBuffer source = this.source;
         Object[] buffer = source.buffer;
         int index = this.index;
         this.nextValue = buffer[index];
         this.state = 1;
         // Wraps to the front, e.g. capacity 4 and index 3 give 0.
         this.index = (index + 1) % source.capacity;
         this.remaining -= 1;
      }
   }
}
