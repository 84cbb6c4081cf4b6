// Stand-in for the Compose runtime's MutableFloatState (mutableFloatStateOf), renamed.
// Reads are recorded by the composing composition; a write of another value schedules a recomposition.
package app.core;

public class FloatState {
    private volatile float value;

    public FloatState(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        UiComposer.recordRead(this);
        return value;
    }

    public float getValue() {
        return getFloatValue();
    }

    public void setFloatValue(float value) {
        if (Float.compare(this.value, value) == 0) {
            return;
        }
        this.value = value;
        UiComposer.recordWrite(this);
    }

    public void setValue(float value) {
        setFloatValue(value);
    }

    @Override
    public String toString() {
        return "FloatState(value=" + value + ")";
    }
}
