/*
 * Parcelable saved state that adds an isIconified flag to its parent's state. Writing and reading
 * both handle the parent's data first and the flag second, so the two orders must stay matched.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchViewSavedState extends SavedStateBase {
    public static final Parcelable.Creator<SearchViewSavedState> CREATOR = new SavedStateCreator(3);
    public boolean isIconified;

    public SearchViewSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeValue(Boolean.valueOf(this.isIconified));
    }

    @Override
    public String toString() {
        return "SearchView.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " isIconified=" + this.isIconified + "}";
    }

    public SearchViewSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.isIconified = (Boolean) source.readValue(null);
    }
}
