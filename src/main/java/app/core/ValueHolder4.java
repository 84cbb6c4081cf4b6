/*
 * Holds a value together with an enabled flag, both fixed at construction and exposed through the
 * EnabledValue getters.
 */
package app.core;

public final class ValueHolder4 implements EnabledValue {
   public final Object value;
   public final boolean enabled;

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final boolean isEnabled() {
      return this.enabled;
   }

   public ValueHolder4(Object value, boolean enabled) {
      this.value = value;
      this.enabled = enabled;
   }
}
