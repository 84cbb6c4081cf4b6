package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * A TV found on the local network for the TV-install screen: its name, its address, and what the TV said about
 * itself over HTTP (model, developer mode, the developer host it trusts), or null while that is not known.
 */
public final class DiscoveredTv {
    public final String name;
    public final String host;
    public final SamsungTvInfo details;
    /** The address the install goes to: the host (the install screen's rows read it under this name). */
    public final String address;
    /** Whether the TV reported developer mode on (false while unknown). */
    public final boolean developerMode;

    public DiscoveredTv(String name, String host, SamsungTvInfo details) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(host, "host");
        this.name = name;
        this.host = host;
        this.details = details;
        this.address = host;
        this.developerMode = details != null && Boolean.TRUE.equals(details.developerMode);
    }

    /** The same TV with its details filled in. */
    public DiscoveredTv withDetails(SamsungTvInfo details) {
        return new DiscoveredTv(name, host, details);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiscoveredTv)) {
            return false;
        }
        DiscoveredTv that = (DiscoveredTv) other;
        return name.equals(that.name) && host.equals(that.host) && Intrinsics.areEqual(details, that.details);
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + host.hashCode()) * 31 + (details == null ? 0 : details.hashCode());
    }

    @Override
    public String toString() {
        return "DiscoveredTv(name=" + name + ", host=" + host + ", details=" + details + ")";
    }
}
