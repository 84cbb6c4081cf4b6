// Stand-in for a parcelled record of three ints, four strings, two unparcelled references and a flag, renamed; restored through the shared ParcelCreator, kind 3.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds three ints, four strings, two object references and a flag; writeToParcel writes only the
 * ints, then the strings, in field order, and CREATOR is a SharedParcelCreator built with 3.
 */
public final class ConfigRecord implements Parcelable {
    public static final Parcelable.Creator<ConfigRecord> CREATOR = new SharedParcelCreator(3);

    public final int first;
    public final int second;
    public final int third;
    public final String text1;
    public final String text2;
    public final String text3;
    public final String text4;
    public final Object extra1;
    public final Object extra2;
    public final boolean flag;

    public ConfigRecord(int first, int second, int third, String text1, String text2, String text3, String text4, Object extra1, Object extra2, boolean flag) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(first);
        dest.writeInt(second);
        dest.writeInt(third);
        dest.writeString(text1);
        dest.writeString(text2);
        dest.writeString(text3);
        dest.writeString(text4);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
