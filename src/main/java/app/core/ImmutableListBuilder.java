/*
 * Collects elements in an array of initial capacity 4 and builds an immutable list sized to the
 * count.
 */
package app.core;

import java.util.Objects;

public class ImmutableListBuilder {
   public Object[] elements;
   public int size;
   public boolean shared;

   public ImmutableListBuilder() {
      AppUiHelpers.requireNonNegative(4, "initialCapacity");
      this.elements = new Object[4];
      this.size = 0;
   }

   public static int growCapacity(int oldCapacity, int minCapacity) {
      if (minCapacity < 0) {
         throw new AssertionError("cannot store more than MAX_VALUE elements");
      } else {
         // Grows by half plus one, so 4 becomes 7. When that is below minCapacity, it jumps to the
         // next power of two at or above it: minCapacity 20 gives highestOneBit(19) << 1 = 32. A
         // negative minCapacity means the count overflowed, and a negative result is clamped to
         // MAX_VALUE.
         int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
         if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
         }

         if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
         }

         return newCapacity;
      }
   }

   public ImmutableList2 build() {
      switch (this.size) {
      case 0:
         return ArrayImmutableList.EMPTY;
      case 1:
         Object element = this.elements[0];
         Objects.requireNonNull(element);
         return new SingletonImmutableList2(element);
      default:
         ImmutableList2 list = ImmutableList2.ofArray(this.size, this.elements);
         this.size = list.size();
         // Records that the array now backs a built list.
         this.shared = true;
         return list;
      }
   }
}
