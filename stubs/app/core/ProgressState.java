// Stand-in for the Compose runtime's ParcelableSnapshotMutableIntState (mutableIntStateOf), renamed: an int state
// whose reads are recorded by the composing composition and whose writes schedule recomposition.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ProgressState implements MutableValue, Parcelable {
    private volatile int value;

    public ProgressState(int value) {
        this.value = value;
    }

    public int getIntValue() {
        UiComposer.recordRead(this);
        return value;
    }

    /** The value read as a call (intValue()), as getIntValue. */
    public int intValue() {
        return getIntValue();
    }

    public void setIntValue(int newValue) {
        if (this.value == newValue) {
            return;
        }
        this.value = newValue;
        UiComposer.recordWrite(this);
    }

    @Override
    public Object getValue() {
        return getIntValue();
    }

    public void setValue(int newValue) {
        setIntValue(newValue);
    }

    @Override
    public void setValue(Object newValue) {
        setIntValue(((Number) newValue).intValue());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(value);
    }

    @Override
    public String toString() {
        return "MutableIntState(value=" + value + ")";
    }
}
