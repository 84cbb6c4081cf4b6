/*
 * Carries a fragment's saved identity and flags through a Parcel. The Parcel constructor and
 * writeToParcel handle the same thirteen values in the same order, so adding or moving a field
 * means changing both together. CREATOR is a ParcelCreator of kind 6, which calls the Parcel
 * constructor. toString gives a one-line summary of the fields that are set.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class FragmentState implements Parcelable {
    public static final Parcelable.Creator<FragmentState> CREATOR = new ParcelCreator(6);
    public final Bundle arguments;
    public final String className;
    public final int containerId;
    public final boolean detached;
    public final boolean fromLayout;
    public final int fragmentId;
    public final boolean hidden;
    public final int level;
    public final boolean removing;
    public final boolean retainInstance;
    public final Bundle savedState;
    public final String tag;
    public final String who;

    public FragmentState(Parcel parcel) {
        this.who = parcel.readString();
        this.className = parcel.readString();
        // Booleans travel as ints. Any nonzero value reads back as true, and writeToParcel writes
        // 1 or 0.
        this.fromLayout = parcel.readInt() != 0;
        this.fragmentId = parcel.readInt();
        this.containerId = parcel.readInt();
        this.tag = parcel.readString();
        this.retainInstance = parcel.readInt() != 0;
        this.removing = parcel.readInt() != 0;
        this.detached = parcel.readInt() != 0;
        // arguments and savedState sit between the flags, matching the positions writeToParcel
        // gives them.
        this.arguments = parcel.readBundle();
        this.hidden = parcel.readInt() != 0;
        this.savedState = parcel.readBundle();
        this.level = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append("FragmentState{");
        sb.append(this.who);
        sb.append(" (");
        sb.append(this.className);
        sb.append(")}:");
        // Only true flags, a nonzero containerId and a non-empty tag are appended; fragmentId,
        // level and the bundles never appear. With who "a1", className "Foo", containerId 255 and
        // hidden set, the result is FragmentState{a1 (Foo)}: id=0xff hidden.
        if (this.fromLayout) {
            sb.append(" fromLayout");
        }
        int i = this.containerId;
        if (i != 0) {
            sb.append(" id=0x");
            sb.append(Integer.toHexString(i));
        }
        String str = this.tag;
        if (str != null && !str.isEmpty()) {
            sb.append(" tag=");
            sb.append(str);
        }
        if (this.retainInstance) {
            sb.append(" retainInstance");
        }
        if (this.removing) {
            sb.append(" removing");
        }
        if (this.detached) {
            sb.append(" detached");
        }
        if (this.hidden) {
            sb.append(" hidden");
        }
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Write order must stay identical to the read order in the Parcel constructor, including
        // the two bundles placed among the flags.
        parcel.writeString(this.who);
        parcel.writeString(this.className);
        parcel.writeInt(this.fromLayout ? 1 : 0);
        parcel.writeInt(this.fragmentId);
        parcel.writeInt(this.containerId);
        parcel.writeString(this.tag);
        parcel.writeInt(this.retainInstance ? 1 : 0);
        parcel.writeInt(this.removing ? 1 : 0);
        parcel.writeInt(this.detached ? 1 : 0);
        parcel.writeBundle(this.arguments);
        parcel.writeInt(this.hidden ? 1 : 0);
        parcel.writeBundle(this.savedState);
        parcel.writeInt(this.level);
    }
}
