package app.core;

/** App update state: a newer release was found and may be downloaded (also the state an aborted install returns to). */
public final class InstalledState implements Marker4 {
    public final UpdateInfo info;

    public InstalledState(UpdateInfo info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstalledState)) {
            return false;
        }
        InstalledState that = (InstalledState) other;
        return java.util.Objects.equals(info, that.info);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(info);
    }

    @Override
    public String toString() {
        return "Available(info=" + info + ")";
    }
}
