package app.core;

public interface MutableValue extends ValueHolder5 {
   /**
    * Adds a setter to the readable ValueHolder5.
    */
   void setValue(Object value);
}
