/*
 * Extends Callback2 with a query for the current layout direction and an attached flag.
 */
package app.core;

public interface LayoutDirectionHost extends Callback2 {
    LayoutDirection getLayoutDirection();

    boolean isAttached();
}
