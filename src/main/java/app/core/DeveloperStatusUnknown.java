/*
 * A single HostAddress status value; the private constructor keeps INSTANCE the only one.
 */
package app.core;

/** Developer-mode status: see HostAddress. */
public final class DeveloperStatusUnknown implements HostAddress {
    public static final DeveloperStatusUnknown INSTANCE = new DeveloperStatusUnknown();

    private DeveloperStatusUnknown() {
    }

    @Override
    public String toString() {
        // Prints "Unknown" rather than its class name.
        return "Unknown";
    }
}
