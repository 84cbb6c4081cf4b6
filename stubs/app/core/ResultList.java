// Stand-in for AndroidX FragmentManager's saved FragmentManagerState, renamed; restored through the shared ParcelCreator, kind 5.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultList implements Parcelable {
    public static final Parcelable.Creator<ResultList> CREATOR = new SharedParcelCreator(5);

    public java.util.ArrayList fragments;
    public java.util.ArrayList strings;
    public ParcelBundle[] records;
    public int count;
    public String label;
    public java.util.ArrayList tags;
    public java.util.ArrayList bundles;
    public java.util.ArrayList namedInts;

    public ResultList() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(fragments);
        dest.writeStringList(strings);
        dest.writeTypedArray(records, flags);
        dest.writeInt(count);
        dest.writeString(label);
        dest.writeStringList(tags);
        dest.writeTypedList(bundles);
        dest.writeTypedList(namedInts);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
