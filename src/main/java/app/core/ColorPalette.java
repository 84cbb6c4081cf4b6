package app.core;

import java.util.ArrayList;

import app.core.iO;

public final class ColorPalette {

    public static final Object colors;

    public final ArrayList entries = new ArrayList<>();

    static {
        // Ten colour strings, each tagged with a letter. A has three, B three, C two and D two.
        // The table is built once when the class loads.
        iO[] pairs = new iO[10];
        pairs[0] = new iO("#FFD54F", Character.valueOf('A'));
        pairs[1] = new iO("#FFB74D", Character.valueOf('A'));
        pairs[2] = new iO("#FF8A65", Character.valueOf('A'));
        pairs[3] = new iO("#4FC3F7", Character.valueOf('B'));
        pairs[4] = new iO("#4DD0E1", Character.valueOf('B'));
        pairs[5] = new iO("#90CAF9", Character.valueOf('B'));
        pairs[6] = new iO("#81C784", Character.valueOf('C'));
        pairs[7] = new iO("#AED581", Character.valueOf('C'));
        pairs[8] = new iO("#CE93D8", Character.valueOf('D'));
        pairs[9] = new iO("#F06292", Character.valueOf('D'));
        colors = CloseableUtil.E(pairs);
    }
}
