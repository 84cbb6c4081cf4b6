// Stand-in for Compose runtime's ParcelableSnapshotMutableFloatState (a saved float), renamed; restored through the shared ParcelCreator, kind 12.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class FloatValue implements Parcelable {
    public static final Parcelable.Creator<FloatValue> CREATOR = new SharedParcelCreator(12);

    public float value;

    public FloatValue(float value) {
        this.value = value;
    }

    public float getFloatValue() {
        return value;
    }

    public void setFloatValue(float value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
