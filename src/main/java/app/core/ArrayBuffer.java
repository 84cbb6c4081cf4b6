/*
 * Adds nothing to ArrayBufferBase; the constructor passes initialCapacity on unchanged.
 */
package app.core;

public final class ArrayBuffer extends ArrayBufferBase {
   public ArrayBuffer(int initialCapacity) {
      super(initialCapacity);
   }
}
