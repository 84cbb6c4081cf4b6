// Stand-in for AndroidX Activity's ActivityResult (result code and optional data Intent), renamed; restored through the shared ParcelCreator, kind 1.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.content.Intent;

public final class IntentResult implements Parcelable {
    public static final Parcelable.Creator<IntentResult> CREATOR = new SharedParcelCreator(1);

    public final int resultCode;
    public final Intent data;

    public IntentResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    @Override
    public String toString() {
        // Prints the raw number, where ActivityResult's own toString names RESULT_OK and
        // RESULT_CANCELED through resultCodeToString.
        return "ActivityResult{resultCode=" + resultCode + ", data=" + data + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
