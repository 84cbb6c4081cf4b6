/*
 * Exposes two shared network policy constants, a default and a fallback.
 */
package app.core;

public abstract class NetworkDefaults {
    public static final NetworkPolicy defaultPolicy = NetworkPolicy.DEFAULT;
    public static final NetworkPolicy fallbackPolicy = NetworkPolicy.FALLBACK;
}
