/*
 * Holds one Store, created with the instance and returned by getStore.
 */
package app.core;

public final class SharedStore {
    public final Store store = new Store();

    public final Store getStore() {
        return this.store;
    }
}
