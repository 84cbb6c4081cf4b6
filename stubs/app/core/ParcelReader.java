// Stand-in for an AndroidX saved state read back whole from its parcel (kept as a Bundle), renamed; restored through the shared ParcelCreator, kind 9.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Bundle;

public final class ParcelReader implements Parcelable {
    public static final Parcelable.Creator<ParcelReader> CREATOR = new SharedParcelCreator(9);

    public final Bundle state;

    public ParcelReader(Parcel inParcel) {
        this.state = inParcel.readBundle(ParcelReader.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(state);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
