/*
 * Pairs a ComponentKey with a boolean flag as an immutable value whose equality compares both
 * fields.
 */
package app.core;

public final class KeyedFlag {
    public final ComponentKey key;
    public final boolean enabled;

    public KeyedFlag(ComponentKey canonicalized, boolean z) {
        this.key = canonicalized;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyedFlag) {
            KeyedFlag keyedFlag = (KeyedFlag) obj;
            if (keyedFlag.key.equals(this.key) && keyedFlag.enabled == this.enabled) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Xors the key hash with 1000003, multiplies by 1000003, then xors the Boolean hash (1231
        // for true, 1237 for false), so two instances that differ only in enabled hash
        // differently.
        return ((this.key.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.enabled).hashCode();
    }
}
