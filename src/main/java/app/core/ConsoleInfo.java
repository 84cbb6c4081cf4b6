/*
 * Immutable value describing a console on the network: its host, its name, whether it is awake,
 * and the app it is running, if any, with value-based equals, hashCode and toString.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ConsoleInfo {
    public final String host;
    public final String name;
    public final boolean isAwake;
    /** Same as isAwake. */
    public final boolean awake;
    /** Same as isAwake: a console that is awake answers on the network and can be picked. */
    public final boolean connected;
    public final String runningAppTitleId;
    public final String runningAppName;

    /**
     * host and name must be non-null, and checkNotNullParameter throws otherwise, while the
     * running app's title id and name may be null; awake and connected are copied from isAwake.
     */
    public ConsoleInfo(String host, String name, String runningAppTitleId, String runningAppName, boolean isAwake) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(name, "name");
        this.host = host;
        this.name = name;
        this.isAwake = isAwake;
        this.awake = isAwake;
        this.connected = isAwake;
        this.runningAppTitleId = runningAppTitleId;
        this.runningAppName = runningAppName;
    }

    /**
     * Compares host, name, isAwake and both running-app fields; awake and connected are not
     * compared because they always hold the same value as isAwake.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConsoleInfo)) return false;
        ConsoleInfo that = (ConsoleInfo) other;
        if (!Intrinsics.areEqual(this.host, that.host)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.isAwake != that.isAwake) return false;
        if (!Intrinsics.areEqual(this.runningAppTitleId, that.runningAppTitleId)) return false;
        if (!Intrinsics.areEqual(this.runningAppName, that.runningAppName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.host.hashCode() * 31;
        h = HashUtils.addString(h, 31, this.name);
        h = HashUtils.addBoolean(h, 31, this.isAwake);
        // A null running-app field adds 0, so consoles with no running app hash alike on those
        // fields, which keeps hashCode consistent with equals.
        int nullHash1 = this.runningAppTitleId == null ? 0 : this.runningAppTitleId.hashCode();
        h = (h + nullHash1) * 31;
        int nullHash2 = this.runningAppName == null ? 0 : this.runningAppName.hashCode();
        return h + nullHash2;
    }

    @Override
    public final String toString() {
        // Fields are written in declaration order, leaving out awake and connected.
        StringBuilder sb = new StringBuilder("ConsoleInfo(host=");
        sb.append(this.host);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isAwake=");
        sb.append(this.isAwake);
        sb.append(", runningAppTitleId=");
        sb.append(this.runningAppTitleId);
        sb.append(", runningAppName=");
        return CrossedStrings.finish(sb, this.runningAppName, ")");
    }
}
