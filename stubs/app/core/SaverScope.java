// Stand-in for the Compose runtime's SaverScope as rememberSaveable's SaveableHolder implements it: the holder keeps
// the saver, the registry (valueStore), the key, the value and the inputs, and asks the registry whether a value
// can be kept in saved state.
package app.core;

public class SaverScope {
    public Object saver;
    public ValueStore valueStore;
    public String key;
    public Object value;
    public Object[] inputs;

    public SaverScope() {
    }

    public SaverScope(Object saver, ValueStore valueStore, String key, Object value, Object[] inputs) {
        update(saver, valueStore, key, value, inputs);
    }

    /** A value can be saved when there is no registry or the registry accepts it. */
    public boolean canBeSaved(Object value) {
        ValueStore store = this.valueStore;
        return store == null || store.isValid(value);
    }

    public void update(Object saver, ValueStore valueStore, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.valueStore = valueStore;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }
}
