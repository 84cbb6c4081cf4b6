// Stand-in for Compose foundation's Arrangement under its other renamed name: the same arrangements as Arrangement2
// (spacedBy, start are inherited), with the constant names these callers use.
package app.core;

public final class Arrangements extends Arrangement2 {
    public static final Arrangement2 START = Arrangement2.Start;
    public static final Arrangement2 a = Arrangement2.Start;
    public static final Arrangement2 CENTER = Arrangement2.Center;

    private Arrangements() {
        super(Arrangement2.START, 0f);
    }

    /** spacedBy under its R8 name. */
    public static Arrangement2 g(float space) {
        return Arrangement2.spacedBy(space);
    }
}
