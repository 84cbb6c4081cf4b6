/*
 * Describes a local AI server by base URL and model name. From the URL it derives an origin string
 * and, by port number alone, which known server type it is. Both derivations reparse baseUrl on
 * every call and rethrow a URISyntaxException unchecked when the URL is malformed.
 */
package app.core;

import java.net.URI;
import java.net.URISyntaxException;
import kotlin.jvm.internal.Intrinsics;

public final class LocalAiServer {
    public final String baseUrl;
    public final String model;

    public LocalAiServer(String baseUrl, String model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.baseUrl = baseUrl;
        this.model = model;
    }

    public final String origin() {
        try {
            URI uri = new URI(this.baseUrl);
            StringBuilder sb = new StringBuilder();
            sb.append(uri.getScheme());
            sb.append("://");
            sb.append(uri.getHost());
            // getPort returns -1 when the URL names no port, so the port suffix is left out and
            // the origin is scheme, separator and host only.
            sb.append(uri.getPort() >= 0 ? StringConcat.withPrefix(uri.getPort(), ":") : "");
            return sb.toString();
        } catch (URISyntaxException e) {
            throw sneakyThrow(e);
        }
    }

    public final LocalServerType serverType() {
        try {
            int port = new URI(this.baseUrl).getPort();
            // Only the port decides: 1234 gives LM_STUDIO, 11434 gives OLLAMA, and any other port,
            // including -1 for none, gives OTHER.
            return port != 1234 ? port != 11434 ? LocalServerType.OTHER : LocalServerType.OLLAMA : LocalServerType.LM_STUDIO;
        } catch (URISyntaxException e) {
            throw sneakyThrow(e);
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalAiServer)) {
            return false;
        }
        LocalAiServer localAiServer = (LocalAiServer) other;
        return Intrinsics.areEqual(this.baseUrl, localAiServer.baseUrl) && Intrinsics.areEqual(this.model, localAiServer.model);
    }

    public final int hashCode() {
        return this.model.hashCode() + (this.baseUrl.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LocalAiServer(baseUrl=");
        sb.append(this.baseUrl);
        sb.append(", model=");
        return StringConcat.appendAndBuild(sb, this.model, ")");
    }

    /**
     * Throws the given exception without declaring it, so checked exceptions escape as if
     * unchecked; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
