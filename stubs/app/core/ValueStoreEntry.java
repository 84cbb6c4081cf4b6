// Stand-in for Compose's SaveableStateRegistry.Entry: what ValueStore.create returns; unregister removes the provider.
package app.core;

public interface ValueStoreEntry {
    void unregister();
}
