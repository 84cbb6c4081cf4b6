package app.core;

import kotlin.Unit;

/**
 * The game-profiles tile's "new profile" button: opens the profile editor for a profile not yet
 * saved (an editing key without id), with an empty name and no error.
 */
public final class CreateProfileAction implements Clock {
    public final int kind;
    public final MutableValue dialogOpen;
    public final MutableValue selectedProfile;
    public final MutableValue editText;
    public final MutableValue editError;

    public CreateProfileAction(MutableValue dialogOpen, MutableValue selectedProfile, MutableValue editText, MutableValue editError, int kind) {
        this.kind = kind;
        this.dialogOpen = dialogOpen;
        this.selectedProfile = selectedProfile;
        this.editText = editText;
        this.editError = editError;
    }

    @Override
    public final Object invoke() {
        this.editText.setValue("");
        this.editError.setValue(null);
        this.selectedProfile.setValue(new ProfileEditingKey(null, false));
        this.dialogOpen.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
