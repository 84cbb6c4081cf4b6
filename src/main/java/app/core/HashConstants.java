package app.core;

public abstract class HashConstants {
    public static final HashKey standardHashA = new HashKey(1080842147, HashFunction.MIX_A, false);
    public static final HashKey standardHashB = new HashKey(-1282999515, HashFunction.MIX_B, false);
    public static final HashKey standardHashC = new HashKey(1845944426, ScreenComposables.psnCreateTitle, false);
    public static final HashKey standardHashD = new HashKey(-1483460053, ScreenComposables.psnCreateSteps, false);
    public static final HashKey standardHashE = new HashKey(129749623, HashFunction.MIX_C, false);
}
