/*
 * A single shared MillisClock whose now() boxes the current wall-clock milliseconds into a Long on
 * each call.
 */
package app.core;

/** The system wall clock (System.currentTimeMillis). */
public final class SystemClockImpl implements MillisClock {
    public static final SystemClockImpl INSTANCE = new SystemClockImpl();

    private SystemClockImpl() {
    }

    @Override
    public Long now() {
        return System.currentTimeMillis();
    }
}
