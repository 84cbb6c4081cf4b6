package app.core;

/**
 * A value with an enabled flag (ValueHolder4 is the plain form). ValueHolder3, the name the first commit gave this
 * interface, is also the class pairing a value with its source, so the interface goes by this name.
 */
public interface EnabledValue {
    Object getValue();

    boolean isEnabled();
}
