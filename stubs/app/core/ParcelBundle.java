// Stand-in for AndroidX Fragment's saved back-stack record state (kept as a Bundle), renamed; restored through the shared ParcelCreator, kind 2.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.Bundle;

public final class ParcelBundle implements Parcelable {
    public static final Parcelable.Creator<ParcelBundle> CREATOR = new SharedParcelCreator(2);

    public final Bundle state;

    public ParcelBundle(Bundle state) {
        this.state = state;
    }

    public ParcelBundle(Parcel in) {
        this.state = in.readBundle(ParcelBundle.class.getClassLoader());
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
