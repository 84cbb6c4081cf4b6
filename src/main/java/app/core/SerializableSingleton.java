/*
 * A serializable type meant to exist only as the shared INSTANCE.
 */
package app.core;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
    public static final SerializableSingleton INSTANCE = new SerializableSingleton();

    /**
     * Deserializing gives back the shared INSTANCE, so no second copy is created.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
