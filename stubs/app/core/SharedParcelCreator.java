// Stand-in glue for AndroidX/Compose parcelables, renamed: the creator these types share is the app's ParcelCreator
// (one creator, chosen by kind). It is looked up by name on first use so that these stand-ins build on their own.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SharedParcelCreator implements Parcelable.Creator {
    private final int kind;
    private Parcelable.Creator delegate;

    public SharedParcelCreator(int kind) {
        this.kind = kind;
    }

    private Parcelable.Creator delegate() {
        if (delegate == null) {
            try {
                delegate = (Parcelable.Creator) Class.forName("app.core.ParcelCreator").getConstructor(int.class).newInstance(kind);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ParcelCreator is not available", e);
            }
        }
        return delegate;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return delegate().createFromParcel(source);
    }

    @Override
    public Object[] newArray(int size) {
        return delegate().newArray(size);
    }
}
