// Stand-in for AndroidX's ParcelImpl: a Parcelable that carries one versioned parcelable; here the carried
// object is itself written as a Parcelable (or null) and read back the same way.
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator<ParcelImpl> CREATOR = new Parcelable.Creator<ParcelImpl>() {
        @Override
        public ParcelImpl createFromParcel(Parcel in) {
            return new ParcelImpl(in);
        }

        @Override
        public ParcelImpl[] newArray(int size) {
            return new ParcelImpl[size];
        }
    };

    private final Parcelable parcel;

    public ParcelImpl(Parcelable parcel) {
        this.parcel = parcel;
    }

    public ParcelImpl(Parcel in) {
        this.parcel = in.readParcelable(ParcelImpl.class.getClassLoader());
    }

    @SuppressWarnings("unchecked")
    public <T> T getVersionedParcel() {
        return (T) parcel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(parcel, flags);
    }
}
