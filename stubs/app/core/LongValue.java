// Stand-in for Compose runtime's ParcelableSnapshotMutableLongState (a saved long), renamed; restored through the shared ParcelCreator, kind 14.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class LongValue implements Parcelable {
    public static final Parcelable.Creator<LongValue> CREATOR = new SharedParcelCreator(14);

    public long value;

    public LongValue(long value) {
        this.value = value;
    }

    public long getLongValue() {
        return value;
    }

    public void setLongValue(long value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
