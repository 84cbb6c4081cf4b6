// Stand-in for a saved view state: its super state, then one int, renamed; restored through the shared ParcelCreator, kind 10.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class TaggedParcel implements Parcelable {
    public static final Parcelable.Creator<TaggedParcel> CREATOR = new SharedParcelCreator(10);

    public final Parcelable superState;
    public int value;

    public TaggedParcel(Parcel in) {
        this.superState = in.readParcelable(TaggedParcel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
        dest.writeInt(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
