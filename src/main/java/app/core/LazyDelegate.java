/*
 * Serves a value held in a Lazy built once from the producer. get ignores its map argument and
 * returns that value.
 */
package app.core;

import kotlin.Lazy;

public final class LazyDelegate implements Delegate {
   public final Lazy lazyValue;

   public LazyDelegate(Clock producer) {
      this.lazyValue = ColorConverter.createLazy(producer);
   }

   @Override
   public final Object get(KeyedMap map) {
      return this.lazyValue.getValue();
   }
}
