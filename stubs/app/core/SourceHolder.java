// Stand-in for AndroidX's saved view state (a super state read from the parcel), renamed; restored through the shared ParcelCreator, kind 0.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SourceHolder implements Parcelable {
    public static final Parcelable.Creator<SourceHolder> CREATOR = new SharedParcelCreator(0);

    public final Parcelable superState;

    public SourceHolder(Parcel source) {
        this.superState = source.readParcelable(SourceHolder.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
