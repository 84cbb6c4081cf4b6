package app.core;

/**
 * The Samsung install screen's message table: ORDINALS[ConnectionError.ordinal()] picks the message case in
 * ScreenScaffoldContent (1 unreachable with its reason, 2 too old, 3 sign-in, 4 certificate, 5 space,
 * 6 certificate mismatch, 7 certificate rejected, 8 TV clock, 9 blocked, 10 connection lost, 11 install failed).
 */
public final class InstallErrorMapping {
    public static final int[] ORDINALS = new int[ConnectionError.values().length];

    static {
        ORDINALS[ConnectionError.UNREACHABLE.ordinal()] = 1;
        ORDINALS[ConnectionError.TOO_OLD.ordinal()] = 2;
        ORDINALS[ConnectionError.LOGIN_FAILED.ordinal()] = 3;
        ORDINALS[ConnectionError.CERTIFICATE_FAILED.ordinal()] = 4;
        ORDINALS[ConnectionError.NOT_ENOUGH_SPACE.ordinal()] = 5;
        ORDINALS[ConnectionError.CERTIFICATE_MISMATCH.ordinal()] = 6;
        ORDINALS[ConnectionError.CERTIFICATE_REJECTED.ordinal()] = 7;
        ORDINALS[ConnectionError.TV_CLOCK_WRONG.ordinal()] = 8;
        ORDINALS[ConnectionError.PACKAGE_BLOCKED.ordinal()] = 9;
        ORDINALS[ConnectionError.CONNECTION_LOST.ordinal()] = 10;
        ORDINALS[ConnectionError.INSTALL_FAILED.ordinal()] = 11;
    }

    private InstallErrorMapping() {
    }
}
