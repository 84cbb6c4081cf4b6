/*
 * Declares creating an entry from a key and provider, reading by key, and validating a value.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public interface ValueStore {
    ValueStoreEntry create(String key, Function0 provider);

    boolean isValid(Object value);

    Object read(String key);
}
