package app.core;

/**
 * An Xbox console of the signed-in account, as listed by the Xbox service and saved under
 * "xboxConsole": id, name, model, power state and whether remote streaming is enabled. A console
 * is active (usable for a session) when streaming is enabled on it.
 */
public final class RemoteSession {
    public final String id;
    public final String name;
    public final String model;
    public final String powerState;
    public final boolean streamingEnabled;
    public final boolean active;
    /** The console's id as the streaming service calls it (serverId in the play request). */
    public final String serverId;
    /** The console's id under the name the console list keys its selection by. */
    public final String host;
    /** Same as active: the console list lets only such a console be picked. */
    public final boolean connected;

    public RemoteSession(String id, String name, String model, String powerState, boolean streamingEnabled) {
        this.id = id;
        this.name = name;
        this.model = model;
        this.powerState = powerState;
        this.streamingEnabled = streamingEnabled;
        this.active = streamingEnabled;
        this.serverId = id;
        this.host = id;
        this.connected = streamingEnabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteSession)) {
            return false;
        }
        RemoteSession that = (RemoteSession) other;
        return id.equals(that.id) && name.equals(that.name) && model.equals(that.model)
                && powerState.equals(that.powerState) && streamingEnabled == that.streamingEnabled;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, model, powerState, streamingEnabled);
    }

    @Override
    public String toString() {
        return "RemoteSession(id=" + id + ", name=" + name + ", model=" + model + ", powerState=" + powerState
                + ", streamingEnabled=" + streamingEnabled + ")";
    }
}
