// Stand-in for AndroidX FragmentManager's LaunchedFragmentInfo (who, request code), renamed; restored through the shared ParcelCreator, kind 4.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedInt implements Parcelable {
    public static final Parcelable.Creator<NamedInt> CREATOR = new SharedParcelCreator(4);

    public String name;
    public int value;

    public NamedInt() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
