// Stand-in for AndroidX's merged ClassLoaderCreator of view saved states (R8 joined them, kind selects one):
// builds the state class through its (Parcel, ClassLoader) constructor.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    /** kind 3: SearchView's state; kind 4: the int-and-flag SavedState. */
    private static final String[] NAMES = {null, null, null, "app.core.SearchViewSavedState", "app.core.SavedState"};
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0 to 2 have no class name, so they fail here with IllegalStateException.
     */
    private Class<?> stateClass() {
        try {
            return Class.forName(NAMES[kind], true, SavedStateCreator.class.getClassLoader());
        } catch (ClassNotFoundException | ArrayIndexOutOfBoundsException | NullPointerException e) {
            throw new IllegalStateException("no saved state of kind " + kind, e);
        }
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        try {
            Constructor<?> constructor = stateClass().getDeclaredConstructor(Parcel.class, ClassLoader.class);
            constructor.setAccessible(true);
            return constructor.newInstance(source, loader);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return (Object[]) Array.newInstance(stateClass(), size);
    }
}
