// Stand-in for the Compose runtime's MutableFloatState under the name its callers use (mutableFloatStateOf); a
// FloatState with the reader names those callers call.
package app.core;

public class FloatHolder extends FloatState {
    public FloatHolder(float value) {
        super(value);
    }

    public float floatValue() {
        return getFloatValue();
    }

    public float get() {
        return getFloatValue();
    }

    public float value() {
        return getFloatValue();
    }

    public void update(float value) {
        setFloatValue(value);
    }
}
