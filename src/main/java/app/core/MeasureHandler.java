/*
 * A single-method callback that computes an int from a time span, a long value, a size and a
 * layout direction.
 */
package app.core;

public interface MeasureHandler {
    int measure(TimeSpan timeSpan, long value, int size, LayoutDirection layoutDirection);
}
