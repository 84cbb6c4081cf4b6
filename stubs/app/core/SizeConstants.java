// Stand-in for the size constants createWithSize reads (the default size of a sized value), renamed.
package app.core;

public final class SizeConstants {
    public static final int defaultSize = 16;

    private SizeConstants() {
    }
}
