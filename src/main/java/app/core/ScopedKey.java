/*
 * Key type that is equal only to another ScopedKey that the base class also finds equal; the hash
 * is the base hash times 961, so equal keys hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ScopedKey extends ViewModelBase {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && (obj instanceof ScopedKey) && super.equals(obj) && Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        return super.hashCode() * 961;
    }

    public ScopedKey(ViewModelOwner keySpec) {
        super(keySpec);
    }
}
