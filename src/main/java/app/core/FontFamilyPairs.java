/*
 * Holds nine fixed Input pairs, each built once in the static initializer from two constants of
 * IndexedAction or TypeConverter. Eight pairs take both members from a single one of those types.
 * pairG mixes an IndexedAction first member with a TypeConverter second member. The fields cannot
 * change after class initialization, so every reader sees the same instances.
 */
package app.core;

public abstract class FontFamilyPairs {
    public static final Input pairA;
    public static final Input pairB;
    public static final Input pairC;
    public static final Input pairD;
    public static final Input pairE;
    public static final Input pairF;
    public static final Input pairG;
    public static final Input pairH;
    public static final Input pairI;

    static {
        // Pairs are built in order from A to I; in each, the first constant becomes the Input's
        // first argument and the second constant its second argument.
        IndexedAction indexedAction = IndexedAction.PAIR_A_FIRST;
        IndexedAction indexedAction2 = IndexedAction.PAIR_A_SECOND;
        pairA = new Input(indexedAction, indexedAction2);
        TypeConverter typeConverter = TypeConverter.PAIR_B_FIRST;
        TypeConverter typeConverter2 = TypeConverter.PAIR_B_SECOND;
        pairB = new Input(typeConverter, typeConverter2);
        IndexedAction indexedAction3 = IndexedAction.PAIR_C_FIRST;
        IndexedAction indexedAction4 = IndexedAction.PAIR_C_SECOND;
        pairC = new Input(indexedAction3, indexedAction4);
        IndexedAction indexedAction5 = IndexedAction.PAIR_D_FIRST;
        IndexedAction indexedAction6 = IndexedAction.PAIR_D_SECOND;
        pairD = new Input(indexedAction5, indexedAction6);
        TypeConverter typeConverter3 = TypeConverter.PAIR_E_FIRST;
        TypeConverter typeConverter4 = TypeConverter.PAIR_E_SECOND;
        pairE = new Input(typeConverter3, typeConverter4);
        TypeConverter typeConverter5 = TypeConverter.PAIR_F_FIRST;
        TypeConverter typeConverter6 = TypeConverter.PAIR_F_SECOND;
        pairF = new Input(typeConverter5, typeConverter6);
        // The only pair whose two members come from different types.
        IndexedAction indexedAction7 = IndexedAction.PAIR_G_FIRST;
        TypeConverter typeConverter7 = TypeConverter.PAIR_G_SECOND;
        pairG = new Input(indexedAction7, typeConverter7);
        TypeConverter typeConverter8 = TypeConverter.PAIR_H_FIRST;
        TypeConverter typeConverter9 = TypeConverter.PAIR_H_SECOND;
        pairH = new Input(typeConverter8, typeConverter9);
        TypeConverter typeConverter10 = TypeConverter.PAIR_I_FIRST;
        TypeConverter typeConverter11 = TypeConverter.PAIR_I_SECOND;
        pairI = new Input(typeConverter10, typeConverter11);
    }
}
