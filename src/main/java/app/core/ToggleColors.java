/*
 * Immutable set of ten packed long color values for a toggle-style control. select picks one of
 * four state colors from the checked and enabled flags. equals compares every field through
 * ColorDefaults.sameColor, and hashCode folds all ten fields in declaration order with multiplier
 * 31, so the two stay consistent.
 */
package app.core;

public final class ToggleColors {
    public final long backgroundNormal;
    public final long checkedEnabled;
    public final long borderNormal;
    public final long checkedDisabled;
    public final long textNormal;
    public final long textPressed;
    public final long uncheckedEnabled;
    public final long uncheckedFocused;
    public final long uncheckedDisabled;
    public final long rippleColor;

    /**
     * The parameters follow the field declaration order, which equals and hashCode also follow.
     * Swapping two arguments of the same type compiles but assigns the wrong colors.
     */
    public ToggleColors(long backgroundNormal, long checkedEnabled, long borderNormal, long checkedDisabled, long textNormal, long textPressed, long uncheckedEnabled, long uncheckedFocused, long uncheckedDisabled, long rippleColor) {
        this.backgroundNormal = backgroundNormal;
        this.checkedEnabled = checkedEnabled;
        this.borderNormal = borderNormal;
        this.checkedDisabled = checkedDisabled;
        this.textNormal = textNormal;
        this.textPressed = textPressed;
        this.uncheckedEnabled = uncheckedEnabled;
        this.uncheckedFocused = uncheckedFocused;
        this.uncheckedDisabled = uncheckedDisabled;
        this.rippleColor = rippleColor;
    }


    /**
     * Mapping: checked and enabled gives checkedEnabled, checked and disabled gives
     * checkedDisabled, unchecked and enabled gives uncheckedEnabled, unchecked and disabled gives
     * uncheckedDisabled. Focus is not an input, so uncheckedFocused is not read here.
     */
    public final long select(boolean checked, boolean enabled) {

        if (checked) {
            if (enabled) {
                return this.checkedEnabled;
            }
            return this.checkedDisabled;
        }
        if (enabled) {
            return this.uncheckedEnabled;
        }
        return this.uncheckedDisabled;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ToggleColors)) {
            return false;
        }
        ToggleColors other = (ToggleColors) obj;
        // Colors are compared with sameColor rather than ==, so equality follows ColorDefaults'
        // notion of the same color. The first field that differs ends the check.
        if (!ColorDefaults.sameColor(this.backgroundNormal, other.backgroundNormal)) {
            return false;
        }
        if (!ColorDefaults.sameColor(this.checkedEnabled, other.checkedEnabled)) {
            return false;
        }
        if (!ColorDefaults.sameColor(this.borderNormal, other.borderNormal)) {
            return false;
        }
        if (!ColorDefaults.sameColor(this.checkedDisabled, other.checkedDisabled)) {
            return false;
        }
        if (!ColorDefaults.sameColor(this.textNormal, other.textNormal)) {
            return false;
        }
        if (!ColorDefaults.sameColor(this.textPressed, other.textPressed)) {
            return false;
        }
        if (!ColorDefaults.sameColor(this.uncheckedEnabled, other.uncheckedEnabled)) {
            return false;
        }
        if (!ColorDefaults.sameColor(this.uncheckedFocused, other.uncheckedFocused)) {
            return false;
        }
        if (!ColorDefaults.sameColor(this.uncheckedDisabled, other.uncheckedDisabled)) {
            return false;
        }
        if (!ColorDefaults.sameColor(this.rippleColor, other.rippleColor)) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        int i = ColorDefaults.initMarker;
        // backgroundNormal's hash times 31 seeds the chain. Each mixLong call then folds in the
        // next field, and rippleColor's hash is added last without a multiplier. Reordering the
        // calls changes every hash value.
        return Long.hashCode(this.rippleColor) + HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(Long.hashCode(this.backgroundNormal) * 31, 31, this.checkedEnabled), 31, this.borderNormal), 31, this.checkedDisabled), 31, this.textNormal), 31, this.textPressed), 31, this.uncheckedEnabled), 31, this.uncheckedFocused), 31, this.uncheckedDisabled);
    }
}
