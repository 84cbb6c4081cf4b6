/*
 * Adds a setter to ValueHolder5; of builds a SnapshotMutableState from a value and a policy.
 */
package app.core;

public interface MutableValue extends ValueHolder5 {
   void setValue(Object value);

   /** mutableStateOf(value, policy). */
   static MutableValue of(Object value, Object policy) {
      return new SnapshotMutableState(value, policy);
   }
}
