/*
 * Interface that extends SkipAware and makes canSkip return false unless an implementer overrides
 * it.
 */
package app.core;

public interface Skippable extends SkipAware {
    @Override
    default boolean canSkip() {
        return false;
    }
}
