/*
 * Builds a fixed set of Saver objects once, in the static initializer, and shares them through
 * public constants. Each Saver pairs one TextSaveLambdas entry with one TextRestoreLambdas entry.
 * evaluateOrFalse applies a ValueTransform to a value and gives Boolean.FALSE in place of a null
 * input or a null output.
 */
package app.core;

public abstract class DefaultSpecs {
    /**
     * All twenty constants are final and are set in the static block, so each is ready before any
     * other member of this class can be used.
     */
    public static final SaveableHelpers.Saver defaultSpecA;
    public static final SaveableHelpers.Saver defaultSpecB;
    public static final SaveableHelpers.Saver defaultSpecC;
    public static final SaveableHelpers.Saver defaultSpecD;
    public static final SaveableHelpers.Saver defaultSpecE;
    public static final SaveableHelpers.Saver defaultSpecF;
    public static final SaveableHelpers.Saver defaultSpecG;
    public static final SaveableHelpers.Saver defaultSpecH;
    public static final SaveableHelpers.Saver defaultSpecI;
    public static final SaveableHelpers.Saver defaultSpecJ;
    public static final SaveableHelpers.Saver defaultSpecK;
    public static final SaveableHelpers.Saver defaultSpecL;
    public static final SaveableHelpers.Saver defaultSpecM;
    public static final SaveableHelpers.Saver defaultSpecN;
    public static final SaveableHelpers.Saver defaultSpecO;
    public static final SaveableHelpers.Saver defaultSpecP;
    public static final SaveableHelpers.Saver defaultSpecQ;
    public static final SaveableHelpers.Saver defaultSpecR;
    public static final SaveableHelpers.Saver defaultSpecS;
    public static final SaveableHelpers.Saver defaultSpecT;

    static {
        TextSaveLambdas firstKey = TextSaveLambdas.e;
        TextRestoreLambdas firstSpec = TextRestoreLambdas.F;
        // Reading this field initializes its holder class
        SaveableHelpers.Saver preloaded = SaveableHelpers.TEXT_SAVER;
        new SaveableHelpers.Saver(17, firstKey, firstSpec);
        // Only these constructor calls fix which save lambda goes with which restore lambda, so
        // moving one argument changes the pairing of that constant.
        defaultSpecA = new SaveableHelpers.Saver(17, TextSaveLambdas.f, TextRestoreLambdas.G);
        defaultSpecB = new SaveableHelpers.Saver(17, TextSaveLambdas.g, TextRestoreLambdas.H);
        defaultSpecC = new SaveableHelpers.Saver(17, TextSaveLambdas.C, TextRestoreLambdas.w);
        defaultSpecD = new SaveableHelpers.Saver(17, TextSaveLambdas.B, TextRestoreLambdas.v);
        defaultSpecE = new SaveableHelpers.Saver(17, TextSaveLambdas.m, TextRestoreLambdas.f);
        defaultSpecF = new SaveableHelpers.Saver(17, TextSaveLambdas.j, TextRestoreLambdas.c);
        defaultSpecG = new SaveableHelpers.Saver(17, TextSaveLambdas.r, TextRestoreLambdas.k);
        defaultSpecH = new SaveableHelpers.Saver(17, TextSaveLambdas.t, TextRestoreLambdas.m);
        defaultSpecI = new SaveableHelpers.Saver(17, TextSaveLambdas.y, TextRestoreLambdas.r);
        defaultSpecJ = new SaveableHelpers.Saver(17, TextSaveLambdas.v, TextRestoreLambdas.n);
        defaultSpecK = new SaveableHelpers.Saver(17, TextSaveLambdas.w, TextRestoreLambdas.p);
        defaultSpecL = new SaveableHelpers.Saver(17, TextSaveLambdas.x, TextRestoreLambdas.q);
        defaultSpecM = new SaveableHelpers.Saver(17, TextSaveLambdas.l, TextRestoreLambdas.e);
        defaultSpecN = new SaveableHelpers.Saver(17, TextSaveLambdas.h, TextRestoreLambdas.I);
        new SaveableHelpers.Saver(17, TextSaveLambdas.z, TextRestoreLambdas.s);
        defaultSpecO = new SaveableHelpers.Saver(17, TextSaveLambdas.s, TextRestoreLambdas.l);
        // Three of the Savers, this one and the next two, use the constructor without the leading
        // 17 argument, unlike every other Saver here.
        defaultSpecP = new SaveableHelpers.Saver(TextSaveLambdas.k, TextRestoreLambdas.d);
        defaultSpecQ = new SaveableHelpers.Saver(TextSaveLambdas.A, TextRestoreLambdas.t);
        defaultSpecR = new SaveableHelpers.Saver(TextSaveLambdas.q, TextRestoreLambdas.j);
        defaultSpecS = new SaveableHelpers.Saver(17, TextSaveLambdas.n, TextRestoreLambdas.g);
        defaultSpecT = new SaveableHelpers.Saver(17, TextSaveLambdas.p, TextRestoreLambdas.h);
    }

    /**
     * A null value returns Boolean.FALSE at once, and the transform is not called. Otherwise the
     * transform's result is returned, except that a null result is also replaced by Boolean.FALSE,
     * so the caller never receives null. For example, a value the transform maps to a list yields
     * that list.
     */
    public static final Object evaluateOrFalse(Object value, ValueTransform valueTransform, SaverScope saverScope) {
        Object result;
        return (value == null || (result = valueTransform.transform(saverScope, value)) == null) ? Boolean.FALSE : result;
    }
}
