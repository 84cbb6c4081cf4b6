/*
 * Clock action that resets one profile's editing state held in four MutableValues. Variant 0
 * leaves editing with the profile's stored game text. Any other variant starts editing with empty
 * text.
 */
package app.core;

import kotlin.Unit;

public final class ResetStateAction implements Clock {
    public final int variant;
    public final MutableValue error;
    public final MutableValue isLoading;
    public final AreaProfile source;
    public final MutableValue text;
    public final MutableValue editingKey;

    public ResetStateAction(AreaProfile areaProfile, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4, int i) {
        this.variant = i;
        this.source = areaProfile;
        this.isLoading = mutableValue;
        this.editingKey = mutableValue2;
        this.text = mutableValue3;
        this.error = mutableValue4;
    }

    @Override // app.core.Clock
    public final Object invoke() {
        AreaProfile areaProfile = this.source;
        switch (this.variant) {
            // Loading is cleared, the editing key is built from the profile key with false, text
            // is restored from areaProfile.game and the error is cleared.
            case 0:
                this.isLoading.setValue(Boolean.FALSE);
                this.editingKey.setValue(new ProfileEditingKey(areaProfile.key, false));
                this.text.setValue(areaProfile.game);
                this.error.setValue(null);
                return Unit.INSTANCE;
            // Same as variant 0, except that the editing key carries true and text is set to the
            // empty string.
            default:
                this.isLoading.setValue(Boolean.FALSE);
                this.editingKey.setValue(new ProfileEditingKey(areaProfile.key, true));
                this.text.setValue("");
                this.error.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
