// Stand-in for Firebase datatransport's NetworkConnectionInfo base, renamed: the network a log event was sent over.
package app.core;

public abstract class ConnectionInfo {
}
