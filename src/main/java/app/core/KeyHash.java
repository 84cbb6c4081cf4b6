package app.core;

import java.util.Objects;

/** Two nullable strings: a key and its hash (AiTranslator), or a session state and its error (XboxSession). */
public final class KeyHash {
    public final String key;
    public final String hash;
    /** The same two values as XboxSession's session status: state and errorDetails. */
    public final String state;
    public final String errorDetails;

    public KeyHash(String key, String hash) {
        this.key = key;
        this.hash = hash;
        this.state = key;
        this.errorDetails = hash;
    }

    public String getKey() {
        return key;
    }

    public String getHash() {
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyHash && Objects.equals(key, ((KeyHash) other).key) && Objects.equals(hash, ((KeyHash) other).hash);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, hash);
    }

    @Override
    public String toString() {
        return "KeyHash(key=" + key + ", hash=" + hash + ")";
    }
}
