/*
 * Four start modes whose ordinals follow declaration order, DEFAULT being 0.
 */
package app.core;

public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    StartMode() {
    }
}
