/*
 * Names the two layout axes; declaration order fixes their ordinal values.
 */
package app.core;

public enum Orientation {
    Vertical,
    Horizontal
}
