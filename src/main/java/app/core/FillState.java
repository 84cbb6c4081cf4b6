/*
 * Three constants; their declaration order gives them ordinals 0, 1 and 2.
 */
package app.core;

public enum FillState {
    EMPTY,
    FLAT,
    BUSY
}
