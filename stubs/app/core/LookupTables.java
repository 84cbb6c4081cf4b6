// Stand-in for a renamed when-mapping table class whose loading the first commit forces from another class's
// static initializer (Defaults3); the table it holds was not kept, so it maps nothing.
package app.core;

public final class LookupTables {
    public static final int[] values = new int[0];

    private LookupTables() {
    }
}
