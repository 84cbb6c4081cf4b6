/*
 * Maps an Input to a SkipAware; implementations decide how.
 */
package app.core;

public interface ValueMapper {
    SkipAware map(Input input);
}
