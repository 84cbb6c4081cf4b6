/*
 * A single HostAddress status value; the private constructor keeps INSTANCE unique, so callers may
 * compare it by identity.
 */
package app.core;

/** Developer-mode status: see HostAddress. */
public final class DeveloperModeOff implements HostAddress {
    public static final DeveloperModeOff INSTANCE = new DeveloperModeOff();

    private DeveloperModeOff() {
    }

    @Override
    public String toString() {
        return "DeveloperModeOff";
    }
}
