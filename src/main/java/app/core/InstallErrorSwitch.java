package app.core;

/**
 * The install screen's switch mapping of InstallError ordinals to its message cases (1 unreachable, 2 not approved,
 * 3 not paired, 4 pairing failed, 5 another copy installed, 6 no space, 7 connection lost, 8 package missing,
 * 9 install failed).
 */
public final class InstallErrorSwitch {
    public static final int[] CASES;

    static {
        int[] cases = new int[InstallError.values().length];
        cases[InstallError.UNREACHABLE.ordinal()] = 1;
        cases[InstallError.NOT_APPROVED.ordinal()] = 2;
        cases[InstallError.NOT_PAIRED.ordinal()] = 3;
        cases[InstallError.PAIRING_FAILED.ordinal()] = 4;
        cases[InstallError.REPLACE_NEEDED.ordinal()] = 5;
        cases[InstallError.NOT_ENOUGH_SPACE.ordinal()] = 6;
        cases[InstallError.CONNECTION_LOST.ordinal()] = 7;
        cases[InstallError.PACKAGE_MISSING.ordinal()] = 8;
        cases[InstallError.INSTALL_FAILED.ordinal()] = 9;
        CASES = cases;
    }

    private InstallErrorSwitch() {
    }
}
