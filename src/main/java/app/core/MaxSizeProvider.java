/*
 * Always reports 1073741823, which is 2^30 - 1, as the maximum size.
 */
package app.core;

public final class MaxSizeProvider {

    public int getMaxSize() {
        return 1073741823;
    }
}
