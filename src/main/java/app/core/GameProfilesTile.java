/*
 * Draws a profiles tile: a title, body text, one row per stored area profile, and below the list
 * either a new-profile button or an inline editor. The row whose id matches selectedProfile's
 * profileId is replaced by showProfileEditor. Every other row shows the name, either an in-use
 * note or a use link, and a more link tied to a per-row expanded flag. showProfileEditor collects
 * a name and hands it to saveProfile, which rewrites the list in SettingsStore. A successful save
 * clears selectedProfile and increments the CounterState, while saveExtraAreas updates a state and
 * the store together.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.targamgi.app.R;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Holds every value the tile body reads, all captured at construction. The MutableValue fields are
 * passed in rather than remembered here, so any holder of the same instances sees the writes made
 * by clicks.
 */
public final class GameProfilesTile implements Function3 {
    public final List profiles;
    public final MutableValue isNewProfileDialogOpen;
    /**
     * Holds the ProfileEditingKey of the open editor, or null. Its profileId picks the row that
     * turns into the editor, and a key whose profileId is null puts the editor below the list.
     */
    public final MutableValue selectedProfile;
    public final MutableValue profileEditState;
    public final MutableValue profileNameState;
    public final StreamSession profileActions;
    public final SettingsStore profileRepository;
    public final String profileName;
    public final String areaName;
    /**
     * Incremented by one after each successful save in showProfileEditor, and also handed to
     * StateAction.
     */
    public final CounterState profileOptions;
    /**
     * Compared with each profile's id to choose between the in-use note and the use link.
     */
    public final String activeProfileId;
    public final MutableValue isExpandedState;

    public GameProfilesTile(List profiles, MutableValue isNewProfileDialogOpen, MutableValue selectedProfile, MutableValue profileEditState, MutableValue profileNameState, StreamSession profileActions, SettingsStore profileRepository, String profileName, String areaName, CounterState profileOptions, String activeProfileId, MutableValue isExpandedState) {
        this.profiles = profiles;
        this.isNewProfileDialogOpen = isNewProfileDialogOpen;
        this.selectedProfile = selectedProfile;
        this.profileEditState = profileEditState;
        this.profileNameState = profileNameState;
        this.profileActions = profileActions;
        this.profileRepository = profileRepository;
        this.profileName = profileName;
        this.areaName = areaName;
        this.profileOptions = profileOptions;
        this.activeProfileId = activeProfileId;
        this.isExpandedState = isExpandedState;
    }

    public static final void setBooleanState(MutableValue targetState, boolean nextValue) {
        targetState.setValue(nextValue);
    }

    /**
     * Takes the tile's receiver scope, the composer and the changed flags, draws the tile, and
     * returns Unit on every path.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changed) {
        WeightModifiers weightModifiers = (WeightModifiers) receiver;
        UiComposer composer = (UiComposer) composerArg;
        int intValue = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(weightModifiers, "$this$Tile");
        // The body runs unless the changed flags masked with 17 equal 16 while the composer allows
        // skipping; in that case skipToGroupEnd keeps the earlier output.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            ThemeComponentsKt.hintText(UiUtilsKt.stringResource(R.string.game_profiles_title, composer), 0L, composer, 0);
            String body = UiUtilsKt.stringResource(R.string.game_profiles_body, composer);
            TextStyle textStyle = TextStyleSet.body;
            TextComposable.text(body, null, ColorTokens.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 1572864, 65530);
            // This replace group wraps the whole list and is closed right after the loop.
            composer.startReplaceGroup(-1063214136);
            Iterator it = this.profiles.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                AreaProfile areaProfile = (AreaProfile) it.next();
                // The movable group is keyed by profile id, so a row's remembered values, such as
                // its expanded flag, stay with that profile when the list order changes.
                composer.startMovableGroup(-1063213330, areaProfile.id);
                ProfileEditingKey profileEditingKey = (ProfileEditingKey) this.selectedProfile.getValue();
                // The row being edited is drawn as the editor; every other row gets the summary
                // layout in the else branch.
                if (Intrinsics.areEqual(profileEditingKey != null ? profileEditingKey.profileId : null, areaProfile.id)) {
                    composer.startReplaceGroup(1400309001);
                    showProfileEditor(this.profileEditState, this.profileNameState, this.profileActions, this.profileRepository, this.profileName, this.areaName, this.selectedProfile, this.profileOptions, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1400412169);
                    composer.startReplaceGroup(-1063204973);
                    Object expandedValue = composer.rememberedValue();
                    EmptyMarker4 emptyMarker = DispatcherHolder.pool;
                    // On first composition the composer returns its empty marker, so a false
                    // Boolean state is created; later compositions of this row reuse the stored
                    // one.
                    if (expandedValue == emptyMarker) {
                        expandedValue = PsnScreenHelpers.createMutableState(Boolean.FALSE, KeyStore2.STRUCTURAL_EQUALITY);
                        composer.updateRememberedValue(expandedValue);
                    }
                    MutableValue expandedState = (MutableValue) expandedValue;
                    composer.end(false);
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Alignments.Vertical horizontalAlignment = Alignment.MIDDLE;
                    Layout2 rowPolicy = ComposeStateUtils.remember(Arrangement2.Start, horizontalAlignment, composer, 48);
                    int rowKeyHash = composer.compoundKeyHash;
                    KeyedMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
                    ComposeRuntime.Companion.getClass();
                    Function0 nodeFactory = ComposeUpdaters.nodeFactory;
                    // Each layout node follows the same order: start a reusable node, create it
                    // when inserting or reuse the existing one, then set the measure policy,
                    // locals, key hash and modifier. Every such node is closed later by end(true).
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBlock setPolicy = ComposeUpdaters.setMeasurePolicy;
                    ComposeUpdater.set(rowPolicy, composer, setPolicy);
                    ComposeBlock setLocals = ComposeUpdaters.setLocals;
                    ComposeUpdater.set(rowLocals, composer, setLocals);
                    ComposeBlock setKeyHash = ComposeUpdaters.setKeyHash;
                    // The key hash is written only on insert or when the remembered value differs
                    // from it.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeRestart.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ComposeBlock setModifier = ComposeUpdaters.setModifier;
                    ComposeUpdater.set(rowModifier, composer, setModifier);
                    Modifier contentModifier = TopBarScope.weighted();
                    Layout4 columnPolicy = ButtonLayoutFactory.columnPolicy(Arrangement2.Center, Alignment.TOP_EDGE, composer, 0);
                    int columnKeyHash = composer.compoundKeyHash;
                    KeyedMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ModifierMaterializer.materialize(composer, contentModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(columnPolicy, composer, setPolicy);
                    ComposeUpdater.set(columnLocals, composer, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        ComposeRestart.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ComposeUpdater.set(columnModifier, composer, setModifier);
                    TextComposable.text(areaProfile.name, null, ColorTokens.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, TextStyleSet.title, composer, 384, 1575936, 57338);
                    composer.startReplaceGroup(-564848047);
                    // The in-use note here and the use link below exclude each other, because both
                    // test the same id against activeProfileId.
                    if (areaProfile.id.equals(this.activeProfileId)) {
                        TextComposable.text(UiUtilsKt.stringResource(R.string.game_profiles_in_use, composer), null, ColorTokens.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 1572864, 65530);
                    }
                    composer.end(false);
                    // Closes the column node that holds the name and the note.
                    composer.end(true);
                    composer.startReplaceGroup(1291830477);
                    if (!areaProfile.id.equals(this.activeProfileId)) {
                        String useLabel = UiUtilsKt.stringResource(R.string.area_profile_use, composer);
                        composer.startReplaceGroup(1291833803);
                        // The use action is rebuilt when the actions, this profile or the
                        // repository instance changes. A change to profileOptions alone keeps the
                        // old action.
                        boolean changedAction = (composer.changedInstance(this.profileActions) | composer.changedInstance(areaProfile)) | composer.changedInstance(this.profileRepository);
                        Object useAction = composer.rememberedValue();
                        if (changedAction || useAction == emptyMarker) {
                            useAction = new StateAction(this.profileActions, areaProfile, this.profileRepository, this.profileOptions, 1);
                            composer.updateRememberedValue(useAction);
                        }
                        Clock useClick = (Clock) useAction;
                        composer.end(false);
                        ThemeComponentsKt.textLink(useLabel, null, 0L, useClick, composer, 0, 6);
                    }
                    composer.end(false);
                    // This box holds the more link and the switchControl driven by this row's
                    // expanded flag.
                    final IntrinsicMeasurePolicy2 rememberBoxMeasurePolicy = CachedPainters.getOrCreate(Alignment.TOP_LEFT, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    KeyedMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(rememberBoxMeasurePolicy, composer, setPolicy);
                    ComposeUpdater.set(boxLocals, composer, setLocals);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        ComposeRestart.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    ComposeUpdater.set(boxModifier, composer, setModifier);
                    String moreLabel = UiUtilsKt.stringResource(R.string.game_profiles_more, composer);
                    long moreColor = ColorTokens.secondary;
                    composer.startReplaceGroup(-564828003);
                    Object openAction = composer.rememberedValue();
                    // Created once per row and never rebuilt, since it captures only the
                    // remembered expandedState.
                    if (openAction == emptyMarker) {
                        openAction = new ClickAction(expandedState, 8);
                        composer.updateRememberedValue(openAction);
                    }
                    Clock clock = (Clock) openAction;
                    composer.end(false);
                    ThemeComponentsKt.textLink(moreLabel, null, moreColor, clock, composer, 3456, 2);
                    boolean expanded = ((Boolean) expandedState.getValue()).booleanValue();
                    composer.startReplaceGroup(-564826114);
                    Object dismissAction = composer.rememberedValue();
                    if (dismissAction == emptyMarker) {
                        dismissAction = new ClickAction(expandedState, 9);
                        composer.updateRememberedValue(dismissAction);
                    }
                    Clock clock2 = (Clock) dismissAction;
                    composer.end(false);
                    float f = 0.0f;
                    // ProfileCardContent receives this row's expandedState together with the
                    // shared selection and edit states, so it can start editing this profile.
                    ComposableInvoker.switchControl(expanded, clock2, null, 0L, null, null, null, 0L, f, f, null, LambdaFactory.composableLambda(-642158685, new ProfileCardContent(areaProfile, expandedState, this.selectedProfile, this.profileEditState, this.profileNameState, this.isExpandedState), composer), composer, 48, 48);
                    // Closes the box, then the row; the next end closes the summary branch's
                    // replace group.
                    composer.end(true);
                    composer.end(true);
                    composer.end(false);
                }
                composer.end(false);
            }
            composer.end(false);
            ProfileEditingKey currentKey = (ProfileEditingKey) this.selectedProfile.getValue();
            // A selection whose profileId is null means a brand-new profile is being made, so the
            // editor sits under the list instead of inside a row.
            if ((currentKey != null ? currentKey.profileId : null) == null && ((ProfileEditingKey) this.selectedProfile.getValue()) != null) {
                composer.startReplaceGroup(1402298705);
                showProfileEditor(this.profileEditState, this.profileNameState, this.profileActions, this.profileRepository, this.profileName, this.areaName, this.selectedProfile, this.profileOptions, composer);
                composer.end(false);
            } else if (((ProfileEditingKey) this.selectedProfile.getValue()) == null) {
                composer.startReplaceGroup(1402360612);
                String newLabel = UiUtilsKt.stringResource(R.string.game_profiles_new, composer);
                composer.startReplaceGroup(-1063138934);
                // CreateProfileAction is rebuilt when the dialog-state instance changes. It also
                // receives selectedProfile and both edit states.
                boolean changedDialog = composer.changed(this.isNewProfileDialogOpen);
                Object newAction = composer.rememberedValue();
                EmptyMarker4 emptyMarker = DispatcherHolder.pool;
                if (changedDialog || newAction == emptyMarker) {
                    newAction = new CreateProfileAction(this.isNewProfileDialogOpen, this.selectedProfile, this.profileEditState, this.profileNameState, 0);
                    composer.updateRememberedValue(newAction);
                }
                Clock newClick = (Clock) newAction;
                composer.end(false);
                ThemeComponentsKt.outlinedActionButton(newLabel, null, false, newClick, composer, 0, 6);
                composer.end(false);
            } else {
                // An empty group, so each of the three branches still opens and closes one group.
                composer.startReplaceGroup(1402496113);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The inline profile editor: a name field (editText), the error of the last save (editError), and save and
     * cancel. selectedProfile's key says what is edited: a profile id renames it, an id with duplicate set copies
     * its areas under the new name, no id makes a new profile of the current screen areas. Saving writes the
     * profile list, closes the editor and bumps revision so the list is read again.
     */
    public static void showProfileEditor(MutableValue editText, MutableValue editError, StreamSession session, SettingsStore settings,
            String profileName, String areaName, MutableValue selectedProfile, CounterState revision, UiComposer composer) {
        composer.startReplaceGroup(-1326015238);
        ProfileEditingKey editing = (ProfileEditingKey) selectedProfile.getValue();
        // The title is the new-profile text when there is no key or no profileId; otherwise the
        // duplicate flag picks duplicate over rename.
        int titleId = editing == null || editing.profileId == null ? R.string.game_profiles_new
                : editing.duplicate ? R.string.game_profiles_duplicate : R.string.game_profiles_rename;
        // A null text is drawn as empty and saved as empty, which saveProfile rejects with
        // blankName.
        String text = (String) editText.getValue();
        // Typing replaces the text and clears any earlier error.
        kotlin.jvm.functions.Function1 onChange = value -> {
            editText.setValue(value);
            editError.setValue(null);
            return Unit.INSTANCE;
        };
        ThemeComponentsKt.labeledTextField(text == null ? "" : text, onChange, UiUtilsKt.stringResource(titleId, composer), null, false,
                KeyboardConfig.DEFAULT, 1, profileName, composer, 0, 0);
        Object error = editError.getValue();
        if (error != null) {
            TextComposable.Text(String.valueOf(error), null, ColorTokens.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, TextStyleSet.body, composer, 0, 0, 65530);
        }
        String blankName = UiUtilsKt.stringResource(R.string.area_profile_choose_game, composer);
        String sameName = UiUtilsKt.stringResource(R.string.packs_import_duplicate, composer);
        // save trims the text read in this composition, so " Halo " is saved as "Halo". On an
        // error the editor stays open with the message. On success the editor closes, and the
        // counter goes from, say, 3 to 4.
        Function0 save = () -> {
            String name = text == null ? "" : text.trim();
            String message = saveProfile(settings, (ProfileEditingKey) selectedProfile.getValue(), name, blankName, sameName);
            if (message != null) {
                editError.setValue(message);
            } else {
                editError.setValue(null);
                selectedProfile.setValue(null);
                revision.setCount(revision.getCount() + 1);
            }
            return Unit.INSTANCE;
        };
        // Cancel closes the editor without touching stored profiles, and editText keeps whatever
        // was typed.
        Function0 cancel = () -> {
            editError.setValue(null);
            selectedProfile.setValue(null);
            return Unit.INSTANCE;
        };
        ThemeComponentsKt.primaryButton(UiUtilsKt.stringResource(R.string.area_profile_save, composer), null, true, save, composer, 0, 2);
        ThemeComponentsKt.textButton(UiUtilsKt.stringResource(R.string.cancel, composer), null, 0L, cancel, composer, 0, 2);
        composer.end(false);
    }

    /** Applies one editor save to the stored profile list; the error message, or null when saved. */
    static String saveProfile(SettingsStore settings, ProfileEditingKey editing, String name, String blankName, String sameName) {
        // An empty name returns blankName, and nothing is written.
        if (name.isEmpty()) {
            return blankName;
        }
        // Works on a copy of the stored list and writes it back once, only when no error occurred.
        java.util.ArrayList<AreaProfile> profiles = new java.util.ArrayList<>((List<AreaProfile>) settings.getAreaProfiles());
        String id = editing != null ? editing.profileId : null;
        AreaProfile source = null;
        // Looks for the profile whose key equals the edited profileId. There is no break, so the
        // last match wins, and a null id matches none.
        for (AreaProfile profile : profiles) {
            if (profile.key.equals(id)) {
                source = profile;
            }
        }
        // Rename replaces the profile in place and keeps its key and areas, so renaming never runs
        // the duplicate-key check. source is non-null only when editing is non-null.
        if (source != null && !editing.duplicate) {
            profiles.set(profiles.indexOf(source), new AreaProfile(source.key, name, source.areas));
        } else {
            // A new or duplicated profile gets its key from the normalized name, falling back to
            // the raw name when normalization yields an empty string, plus "|stream". For example,
            // "X" becomes "X|stream" in that fallback. A key already in the list returns sameName.
            String title = TitleNormalizer.normalize2(name);
            String key = (title.length() == 0 ? name : title) + "|stream";
            for (AreaProfile profile : profiles) {
                if (profile.key.equals(key)) {
                    return sameName;
                }
            }
            // a new profile keeps the screen areas in use now
            profiles.add(new AreaProfile(key, name, source != null ? source.areas
                    : new GeneralAreas(settings.getRegion(), settings.getAreaPreset(), settings.getExtraAreas())));
        }
        // Writes the whole list, including the unchanged profiles.
        settings.saveAreaProfiles(profiles);
        return null;
    }

    /** Shows the new list of extra screen areas and saves it (SettingsStore keeps at most three). */
    public static void saveExtraAreas(SettingsStore settings, MutableValue areasState, java.util.List areas) {
        // The state is set first, so the screen shows the list exactly as passed in, even when the
        // store keeps fewer entries.
        areasState.setValue(areas);
        settings.setExtraAreas(areas);
    }
}
