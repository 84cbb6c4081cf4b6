/*
 * A single HostAddress status value; the private constructor keeps INSTANCE the only one, so
 * identity comparison works.
 */
package app.core;

/** Developer-mode status: see HostAddress. */
public final class DeveloperIpMatch implements HostAddress {
    public static final DeveloperIpMatch INSTANCE = new DeveloperIpMatch();

    private DeveloperIpMatch() {
    }

    @Override
    public String toString() {
        return "DeveloperIpMatch";
    }
}
