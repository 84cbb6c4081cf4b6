// Stand-in for a Parcelable type that can be written but never restored, renamed; restored through the shared ParcelCreator, kind 7.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class UnsupportedParcel implements Parcelable {
    public static final Parcelable.Creator<UnsupportedParcel> CREATOR = new SharedParcelCreator(7);

    public final String text;

    public UnsupportedParcel(String text) {
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
