/*
 * Contract for TLS socket handling: a support check, socket matching, setup with hostname and
 * protocols, and reading the selected protocol.
 */
package app.core;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
    public boolean isSupported();

    public boolean matchesSocket(SSLSocket socket);

    public void configureTls(SSLSocket socket, String hostname, List protocols);

    public String getSelectedProtocol(SSLSocket socket);
}
