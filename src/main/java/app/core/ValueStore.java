package app.core;

import app.core.eY;
import kotlin.jvm.functions.Function0;

/**
 * Keyed store. create registers a provider under a key, read fetches by key, and isValid tests a
 * value.
 */
public interface ValueStore {
    eY create(String key, Function0 provider);

    boolean isValid(Object value);

    Object read(String key);
}
