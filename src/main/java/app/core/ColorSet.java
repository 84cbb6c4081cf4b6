/*
 * Value type holding six optional Function1 slots, with a shared DEFAULT instance; equality and
 * hashing cover all six.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ColorSet {
    public static final ColorSet DEFAULT = new ColorSet();
    /**
     * All six fields are final and set to null, and no constructor changes them, so every instance
     * holds nulls.
     */
    public final Function1 primary = null;
    public final Function1 secondary = null;
    public final Function1 tertiary = null;
    public final Function1 surface = null;
    public final Function1 background = null;
    public final Function1 error = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorSet)) {
            return false;
        }
        ColorSet colorSet = (ColorSet) obj;
        // Slots are compared by reference, not with equals, so two distinct but equivalent
        // functions make the sets unequal.
        return this.primary == colorSet.primary && this.secondary == colorSet.secondary && this.tertiary == colorSet.tertiary && this.surface == colorSet.surface && this.background == colorSet.background && this.error == colorSet.error;
    }

    /**
     * Folds the six slots with multiplier 31, counting a null slot as 0. With every slot null, as
     * here, the result is 0 for each instance.
     */
    @Override
    public final int hashCode() {
        Function1 function1 = this.primary;
        int hashCode = (function1 != null ? function1.hashCode() : 0) * 31;
        Function1 function12 = this.secondary;
        int hashCode2 = (hashCode + (function12 != null ? function12.hashCode() : 0)) * 31;
        Function1 function13 = this.tertiary;
        int hashCode3 = (hashCode2 + (function13 != null ? function13.hashCode() : 0)) * 31;
        Function1 function14 = this.surface;
        int hashCode4 = (hashCode3 + (function14 != null ? function14.hashCode() : 0)) * 31;
        Function1 function15 = this.background;
        int hashCode5 = (hashCode4 + (function15 != null ? function15.hashCode() : 0)) * 31;
        Function1 function16 = this.error;
        return hashCode5 + (function16 != null ? function16.hashCode() : 0);
    }
}
