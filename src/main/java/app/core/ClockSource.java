package app.core;

/**
 * Supplies a time in milliseconds. The epoch depends on the implementation.
 */
public interface ClockSource {
    /** The wall clock in milliseconds, as a Clock (a function giving a Long). */
    Clock DEFAULT = new Clock() {
        @Override
        public Object invoke() {
            return System.currentTimeMillis();
        }
    };

    long getTimeMillis();
}
