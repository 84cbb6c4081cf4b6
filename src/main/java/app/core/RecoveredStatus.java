package app.core;

/** Stream health: pictures arrive again after a gap. */
public final class RecoveredStatus extends StreamHealth {
    public static final RecoveredStatus INSTANCE = new RecoveredStatus();

    private RecoveredStatus() {
    }

    @Override
    public String toString() {
        return "Recovered";
    }
}
