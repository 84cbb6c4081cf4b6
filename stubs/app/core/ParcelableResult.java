// Stand-in for AndroidX Activity's ActivityResult, renamed: the result code (input) and data Intent (options) an
// activity returned, kept in a Bundle across recreation.
package app.core;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult implements Parcelable {
    public final int input;
    public final Intent options;

    public ParcelableResult(int input, Intent options) {
        this.input = input;
        this.options = options;
    }

    public int getResultCode() {
        return input;
    }

    public Intent getData() {
        return options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(input);
        dest.writeInt(options == null ? 0 : 1);
        if (options != null) {
            options.writeToParcel(dest, flags);
        }
    }

    public static final Creator<ParcelableResult> CREATOR = new Creator<ParcelableResult>() {
        @Override
        public ParcelableResult createFromParcel(Parcel in) {
            int code = in.readInt();
            Intent data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
            return new ParcelableResult(code, data);
        }

        @Override
        public ParcelableResult[] newArray(int size) {
            return new ParcelableResult[size];
        }
    };

    @Override
    public String toString() {
        // Prints the raw result code, unlike ActivityResult, whose toString names -1 and 0 as
        // RESULT_OK and RESULT_CANCELED.
        return "ActivityResult{resultCode=" + input + ", data=" + options + '}';
    }
}
