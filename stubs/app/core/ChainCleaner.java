// Stand-in for OkHttp's CertificateChainCleaner, renamed: turns the chain a server sent into the chain that
// ends at a trusted root (parseItems = clean(chain, hostname)).
package app.core;

import java.util.List;

public abstract class ChainCleaner {
    /** Returns the cleaned chain, leaf first; throws SSLPeerUnverifiedException when no trusted root is reached. */
    public abstract List parseItems(String hostname, List chain);

    /** OkHttp's name for parseItems. */
    public List clean(List chain, String hostname) {
        return parseItems(hostname, chain);
    }
}
