package app.core;

import com.targamgi.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The overflow menu of one game-profile row (GameProfilesTile): rename, duplicate and delete. The
 * entries show only while the row's menu is open. Rename and duplicate open the profile editor for
 * this profile (ResetStateAction 0 and 1); delete hands the profile to pendingDelete, where the
 * owning screen confirms and removes it.
 */
public final class ProfileCardContent implements Function3 {
    public final AreaProfile profile;
    public final MutableValue expandedState;
    public final MutableValue selectedProfile;
    public final MutableValue editText;
    public final MutableValue editError;
    public final MutableValue pendingDelete;

    public ProfileCardContent(AreaProfile profile, MutableValue expandedState, MutableValue selectedProfile, MutableValue editText, MutableValue editError, MutableValue pendingDelete) {
        this.profile = profile;
        this.expandedState = expandedState;
        this.selectedProfile = selectedProfile;
        this.editText = editText;
        this.editError = editError;
        this.pendingDelete = pendingDelete;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        composer.startReplaceGroup(-642158685);
        if (Boolean.TRUE.equals(this.expandedState.getValue())) {
            ThemeComponentsKt.textButton(UiUtilsKt.stringResource(R.string.game_profiles_rename, composer), null, 0L,
                    new ResetStateAction(this.profile, this.expandedState, this.selectedProfile, this.editText, this.editError, 0), composer, 0, 2);
            ThemeComponentsKt.textButton(UiUtilsKt.stringResource(R.string.game_profiles_duplicate, composer), null, 0L,
                    new ResetStateAction(this.profile, this.expandedState, this.selectedProfile, this.editText, this.editError, 1), composer, 0, 2);
            Function0 delete = () -> {
                this.expandedState.setValue(Boolean.FALSE);
                this.pendingDelete.setValue(this.profile);
                return Unit.INSTANCE;
            };
            ThemeComponentsKt.textButton(UiUtilsKt.stringResource(R.string.area_profile_delete, composer), null, 0L, delete, composer, 0, 2);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }
}
