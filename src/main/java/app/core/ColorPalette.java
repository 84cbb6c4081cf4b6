/*
 * Builds ten hex color strings once, at class load, each tagged with a group letter. It stores the
 * result of CloseableUtil.E over them in the shared colors field; each instance adds only its own
 * empty entries list.
 */
package app.core;

import java.util.ArrayList;


public final class ColorPalette {

    public static final Object colors;

    public final ArrayList entries = new ArrayList<>();

    static {
        // Group sizes are A three, B three, C two and D two; the array length must match the ten
        // assignments.
        Pair2[] pairs = new Pair2[10];
        pairs[0] = new Pair2("#FFD54F", Character.valueOf('A'));
        pairs[1] = new Pair2("#FFB74D", Character.valueOf('A'));
        pairs[2] = new Pair2("#FF8A65", Character.valueOf('A'));
        pairs[3] = new Pair2("#4FC3F7", Character.valueOf('B'));
        pairs[4] = new Pair2("#4DD0E1", Character.valueOf('B'));
        pairs[5] = new Pair2("#90CAF9", Character.valueOf('B'));
        pairs[6] = new Pair2("#81C784", Character.valueOf('C'));
        pairs[7] = new Pair2("#AED581", Character.valueOf('C'));
        pairs[8] = new Pair2("#CE93D8", Character.valueOf('D'));
        pairs[9] = new Pair2("#F06292", Character.valueOf('D'));
        colors = CloseableUtil.E(pairs);
    }
}
