/*
 * Abstract Parcelable base whose shared CREATOR is a ParcelCreator constructed with argument 7.
 */
package app.core;

import android.os.Parcelable;

public abstract class ParcelableItem implements Parcelable {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new ParcelCreator(7);
}
