/*
 * The private constructor keeps INSTANCE the only idle result, so checks can compare by identity.
 */
package app.core;

/** No install has run yet. */
public final class IdleStatus implements InstallResult {
    public static final IdleStatus INSTANCE = new IdleStatus();

    private IdleStatus() {
    }

    @Override
    public String toString() {
        return "Idle";
    }
}
