// Stand-in for Compose foundation's selection handle size (HandleWidth, HandleHeight: 25 dp), renamed.
package app.core;

public final class HandleSizes {
    public static final float width = 25f;
    public static final float height = 25f;

    private HandleSizes() {
    }
}
