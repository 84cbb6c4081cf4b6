/*
 * Serves as the Parcelable.Creator for fifteen types, the type being chosen by kind.
 * createFromParcel reads each type's fields in a fixed order that must match how that type writes
 * itself. newArray builds an array of the same type, so both switches must agree for every kind.
 * Kinds 0 to 13 are listed; any other value, such as 14 or -1, falls to LongValue.
 */
package app.core;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // kind is fixed at construction, so each CREATOR field holds its own instance.
        // FragmentState's uses 6.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new SourceHolder(parcel);
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int readInt = parcel.readInt();
                // A leading int flag tells whether an Intent follows. 0 means none and gives a
                // null Intent; any other value reads one through Intent.CREATOR.
                Intent intent = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new IntentResult(readInt, intent);
            case 2:
                return new ParcelBundle(parcel);
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int readInt2 = parcel.readInt();
                int readInt3 = parcel.readInt();
                int readInt4 = parcel.readInt();
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                String readString4 = parcel.readString();
                // Three ints and four strings come from the parcel. The remaining two references
                // are always null and the flag is always false.
                return new ConfigRecord(readInt2, readInt3, readInt4, readString, readString2, readString3, readString4, null, null, false);
            case 4:
                NamedInt namedInt = new NamedInt();
                namedInt.name = parcel.readString();
                namedInt.value = parcel.readInt();
                return namedInt;
            case 5:
                ResultList resultList = new ResultList();
                // Fields get defaults first and are then read in this order: fragment states,
                // strings, ParcelBundle array, count, label, tags, bundles and named ints.
                resultList.label = null;
                resultList.tags = new ArrayList<>();
                resultList.bundles = new ArrayList<>();
                resultList.fragments = parcel.createTypedArrayList(FragmentState.CREATOR);
                resultList.strings = parcel.createStringArrayList();
                resultList.records = parcel.createTypedArray(ParcelBundle.CREATOR);
                resultList.count = parcel.readInt();
                resultList.label = parcel.readString();
                resultList.tags = parcel.createStringArrayList();
                resultList.bundles = parcel.createTypedArrayList(Bundle.CREATOR);
                resultList.namedInts = parcel.createTypedArrayList(NamedInt.CREATOR);
                return resultList;
            case 6:
                return new FragmentState(parcel);
            case 7:
                // This kind cannot be restored from a parcel.
                Intrinsics.checkNotNullParameter(parcel, "source");
                parcel.readString();
                AbstractRequestQueue.fail();
                throw null;
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The IntentSender must be present, since checkNotNull throws on null. The Intent
                // that follows may be null.
                Intrinsics.checkNotNull(readParcelable);
                IntentSender intentSender = (IntentSender) readParcelable;
                Intent intent2 = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int readInt5 = parcel.readInt();
                int readInt6 = parcel.readInt();
                return new SenderRequest(intentSender, intent2, readInt5, readInt6);
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                return new ParcelReader(parcel);
            case 10:
                // TaggedParcel's constructor reads from the parcel first, so value is the int that
                // comes after whatever it consumed.
                TaggedParcel taggedParcel = new TaggedParcel(parcel);
                taggedParcel.value = parcel.readInt();
                return taggedParcel;
            case 11:
                // Yields the library's ParcelImpl, which reads itself from the parcel.
                return new ParcelImpl(parcel);
            case 12:
                return new FloatValue(parcel.readFloat());
            case 13:
                return new ProgressState(parcel.readInt());
            default:
                // Default branch: a single long.
                return new LongValue(parcel.readLong());
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new SourceHolder[i];
            case 1:
                return new IntentResult[i];
            case 2:
                return new ParcelBundle[i];
            case 3:
                return new ConfigRecord[i];
            case 4:
                return new NamedInt[i];
            case 5:
                return new ResultList[i];
            case 6:
                return new FragmentState[i];
            case 7:
                // Arrays of kind 7 can be built even though createFromParcel for that kind never
                // returns.
                return new UnsupportedParcel[i];
            case 8:
                return new SenderRequest[i];
            case 9:
                return new ParcelReader[i];
            case 10:
                return new TaggedParcel[i];
            case 11:
                return new ParcelImpl[i];
            case 12:
                return new FloatValue[i];
            case 13:
                return new ProgressState[i];
            default:
                return new LongValue[i];
        }
    }
}
