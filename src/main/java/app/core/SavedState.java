/*
 * Saved view state that adds an int and a boolean to the base parcelable state.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends SavedStateBase {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(4);
    public boolean savedFlag;
    public int savedValue;

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Reads must follow the order writeToParcel uses: base state, then the value, then the
        // flag.
        this.savedValue = parcel.readInt();
        // The flag travels as an int; any nonzero value reads back as true.
        this.savedFlag = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.savedValue);
        parcel.writeInt(this.savedFlag ? 1 : 0);
    }
}
