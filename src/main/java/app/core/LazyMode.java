/*
 * Three modes whose declared order fixes ordinals 0, 1 and 2.
 */
package app.core;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
