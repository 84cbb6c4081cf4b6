/*
 * Three cache key kinds: network, size and hash.
 */
package app.core;

public enum CacheKeyType {
    NETWORK,
    SIZE,
    HASH
}
