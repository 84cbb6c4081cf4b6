package app.core;

/** Which network settings a request uses: the regular ones or the fallback ones. */
public enum NetworkPolicy {
    DEFAULT,
    FALLBACK
}
