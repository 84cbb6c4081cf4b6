package app.core;

/**
 * Shared Mz and AY values, each built once when the class is initialized.
 */
public abstract class DefaultSpecs {
    public static final Mz defaultSpecA;
    public static final Mz defaultSpecB;
    public static final Mz defaultSpecC;
    public static final Mz defaultSpecD;
    public static final Mz defaultSpecE;
    public static final Mz defaultSpecF;
    public static final Mz defaultSpecG;
    public static final Mz defaultSpecH;
    public static final Mz defaultSpecI;
    public static final Mz defaultSpecJ;
    public static final Mz defaultSpecK;
    public static final Mz defaultSpecL;
    public static final Mz defaultSpecM;
    public static final Mz defaultSpecN;
    public static final Mz defaultSpecO;
    public static final AY defaultSpecP;
    public static final AY defaultSpecQ;
    public static final AY defaultSpecR;
    public static final Mz defaultSpecS;
    public static final Mz defaultSpecT;

    static {
        bY firstKey = bY.e;
        KJ firstSpec = KJ.F;
        // Reading this field initializes its holder class
        Mz preloaded = yY.a;
        new Mz(17, firstKey, firstSpec);
        // Every Mz here takes 17 as its first argument. The AY entries take only a key and a spec.
        defaultSpecA = new Mz(17, bY.f, KJ.G);
        defaultSpecB = new Mz(17, bY.g, KJ.H);
        defaultSpecC = new Mz(17, bY.C, zY.w);
        defaultSpecD = new Mz(17, bY.B, zY.v);
        defaultSpecE = new Mz(17, bY.m, zY.f);
        defaultSpecF = new Mz(17, bY.j, zY.c);
        defaultSpecG = new Mz(17, bY.r, zY.k);
        defaultSpecH = new Mz(17, bY.t, zY.m);
        defaultSpecI = new Mz(17, bY.y, zY.r);
        defaultSpecJ = new Mz(17, bY.v, zY.n);
        defaultSpecK = new Mz(17, bY.w, zY.p);
        defaultSpecL = new Mz(17, bY.x, zY.q);
        defaultSpecM = new Mz(17, bY.l, zY.e);
        defaultSpecN = new Mz(17, bY.h, KJ.I);
        new Mz(17, bY.z, zY.s);
        defaultSpecO = new Mz(17, bY.s, zY.l);
        defaultSpecP = new AY(bY.k, zY.d);
        defaultSpecQ = new AY(bY.A, zY.t);
        defaultSpecR = new AY(bY.q, zY.j);
        defaultSpecS = new Mz(17, bY.n, zY.g);
        defaultSpecT = new Mz(17, bY.p, zY.h);
    }

    /**
     * Returns Boolean.FALSE when value is null or the transform yields null, so the caller never
     * receives null. The transform is not called for a null value.
     */
    public static final Object evaluateOrFalse(Object value, xY valueTransform, ZX saverScope) {
        Object result;
        return (value == null || (result = valueTransform.e(saverScope, value)) == null) ? Boolean.FALSE : result;
    }
}
