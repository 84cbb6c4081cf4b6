package app.core;

/** The when-over-AdbFailure table of TvLauncher: 1 and 2 mean the TV did not approve the debug link. */
public final class OpenStatusMappings {
    public static final int[] FAILURE_KIND;

    static {
        int[] table = new int[AdbFailure.values().length];
        table[AdbFailure.NOT_APPROVED.ordinal()] = 1;
        table[AdbFailure.NOT_AUTHORIZED.ordinal()] = 2;
        table[AdbFailure.UNREACHABLE.ordinal()] = 3;
        table[AdbFailure.PROTOCOL.ordinal()] = 4;
        FAILURE_KIND = table;
    }

    private OpenStatusMappings() {
    }
}
