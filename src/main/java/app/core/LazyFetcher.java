/*
 * A LazyValue2 that can also produce its value on demand through fetchValue.
 */
package app.core;

public interface LazyFetcher extends LazyValue2 {
    Object fetchValue();
}
