/*
 * Computes a long from a time span, two longs and a layout direction.
 */
package app.core;

public interface SnapPositionProvider {
    long calculate(TimeSpan timeSpan, long j, LayoutDirection layoutDirection, long j2);
}
