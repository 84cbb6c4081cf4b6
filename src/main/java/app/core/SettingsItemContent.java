package app.core;

import com.targamgi.app.R;

import app.core.ki;
import app.core.mv;
import app.core.ne0;
import app.core.pv;

/**
 * One class backs every row of this settings list, and kind picks the row. Even kinds 2 to 28 draw
 * a section header that nests a switch of the next lower kind. Kind 0, the odd kinds and the
 * default branch draw a switch bound to checkedState.
 */
public final class SettingsItemContent implements pv {
    /**
     * Fixed at construction. Any value outside 0 to 28, including negatives, takes the default
     * branch.
     */
    public final int kind;
    public final SettingsStore owner;
    /**
     * Passed unchanged to every nested instance the header cases build, so a header and its switch
     * read and write the same state object.
     */
    public final MutableValue checkedState;

    public SettingsItemContent(SettingsStore view, MutableValue checked, int i) {
        this.kind = i;
        this.owner = view;
        this.checkedState = checked;
    }

    /**
     * obj must be a ki and obj2 a Number, or the casts throw; a null obj2 fails on intValue. Every
     * branch returns ne0.a.
     */
    @Override
    public final Object d(Object obj, Object obj2) {
        // A header of kind k always nests kind k - 1, for example 2 nests 1 and 28 nests 27. The
        // handler number passed to SwitchChangeHandler does not follow kind, so copy it exactly
        // when moving a case.
        switch (this.kind) {
            // No header case here creates kind 0; it builds handler number 1.
            case 0:
                ki composer = (ki) obj;
                // Only the low two bits of the flag are tested. A flag of 6 gives 6 & 3 = 2, and
                // if composer.y() is also true the row is not drawn and M() runs. A flag of 3 or 0
                // always draws.
                if (((((Number) obj2).intValue() & 3) == 2 && composer.y()) ? false : true) {
                    final MutableValue mutableValue = this.checkedState;
                    // Read on every drawing pass, so the switch shows the value checkedState holds
                    // at that moment.
                    boolean booleanValue = ((Boolean) mutableValue.getValue()).booleanValue();
                    // Paired with the q(false) below. Both sit on the same path, so every S call
                    // made here is matched before the switch is drawn.
                    composer.S(-719538574);
                    final SettingsStore activity = this.owner;
                    boolean changed = composer.i(activity);
                    Object rememberedValue = composer.H();
                    // A new handler is built and stored with c0 only when composer.i(owner)
                    // returns true or H() returns the DispatcherHolder.pool marker. Otherwise the
                    // object H() returned is reused as the handler.
                    if (changed || rememberedValue == DispatcherHolder.pool) {
                        rememberedValue = new SwitchChangeHandler(activity, mutableValue, 1);
                        composer.c0(rememberedValue);
                    }
                    composer.q(false);
                    // The remembered handler goes in as the second argument. The trailing null,
                    // false and 0 arguments are the same in every switch case.
                    androidx.compose.material3.a.a(booleanValue, (mv) rememberedValue, null, null, false, null, null, composer, 0);
                } else {
                    // Reached only when the skip test holds; nothing is drawn on this pass.
                    composer.M();
                }
                return ne0.a;
            // Switch nested by the packs header (kind 2); handler number 3.
            case 1:
                ki composer2 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer2.y()) ? false : true) {
                    final MutableValue mutableValue2 = this.checkedState;
                    boolean booleanValue2 = ((Boolean) mutableValue2.getValue()).booleanValue();
                    composer2.S(400133573);
                    final SettingsStore activity2 = this.owner;
                    boolean changed2 = composer2.i(activity2);
                    Object rememberedValue2 = composer2.H();
                    if (changed2 || rememberedValue2 == DispatcherHolder.pool) {
                        rememberedValue2 = new SwitchChangeHandler(activity2, mutableValue2, 3);
                        composer2.c0(rememberedValue2);
                    }
                    composer2.q(false);
                    androidx.compose.material3.a.a(booleanValue2, (mv) rememberedValue2, null, null, false, null, null, composer2, 0);
                } else {
                    composer2.M();
                }
                return ne0.a;
            // Header for the packs setting.
            case 2:
                ki composer3 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer3.y()) ? false : true) {
                    // Title, then the short note as the second argument. The nested switch gets
                    // the same owner and checkedState with kind 1. The 3072 and the trailing 4
                    // match every header that passes a second string.
                    ThemeComponentsKt.sectionHeader(TypeNameImpl.stringResource(R.string.settings_packs, composer3), TypeNameImpl.stringResource(R.string.packs_switch_note, composer3), null, AppHelpers.rememberValue(-1351963402, new SettingsItemContent(this.owner, this.checkedState, 1), composer3), composer3, 3072, 4);
                } else {
                    composer3.M();
                }
                return ne0.a;
            // Switch nested by kind 4; handler number 6.
            case 3:
                ki composer4 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer4.y()) ? false : true) {
                    final MutableValue mutableValue3 = this.checkedState;
                    boolean booleanValue3 = ((Boolean) mutableValue3.getValue()).booleanValue();
                    composer4.S(-1171354335);
                    final SettingsStore prefs = this.owner;
                    boolean changed3 = composer4.i(prefs);
                    Object rememberedValue3 = composer4.H();
                    if (changed3 || rememberedValue3 == DispatcherHolder.pool) {
                        rememberedValue3 = new SwitchChangeHandler(prefs, mutableValue3, 6);
                        composer4.c0(rememberedValue3);
                    }
                    composer4.q(false);
                    androidx.compose.material3.a.a(booleanValue3, (mv) rememberedValue3, null, null, false, null, null, composer4, 0);
                } else {
                    composer4.M();
                }
                return ne0.a;
            // Header for game area presets; nests kind 3.
            case 4:
                ki composer5 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer5.y()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(TypeNameImpl.stringResource(R.string.settings_game_area_presets, composer5), TypeNameImpl.stringResource(R.string.settings_game_area_presets_short, composer5), null, AppHelpers.rememberValue(1027115179, new SettingsItemContent(this.owner, this.checkedState, 3), composer5), composer5, 3072, 4);
                } else {
                    composer5.M();
                }
                return ne0.a;
            // Switch nested by kind 6; handler number 7.
            case 5:
                ki composer6 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer6.y()) ? false : true) {
                    final MutableValue mutableValue4 = this.checkedState;
                    boolean booleanValue4 = ((Boolean) mutableValue4.getValue()).booleanValue();
                    composer6.S(-1171345248);
                    final SettingsStore activity3 = this.owner;
                    boolean changed4 = composer6.i(activity3);
                    Object rememberedValue4 = composer6.H();
                    if (changed4 || rememberedValue4 == DispatcherHolder.pool) {
                        rememberedValue4 = new SwitchChangeHandler(activity3, mutableValue4, 7);
                        composer6.c0(rememberedValue4);
                    }
                    composer6.q(false);
                    androidx.compose.material3.a.a(booleanValue4, (mv) rememberedValue4, null, null, false, null, null, composer6, 0);
                } else {
                    composer6.M();
                }
                return ne0.a;
            // Header for text apart; nests kind 5.
            case 6:
                ki composer7 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer7.y()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(TypeNameImpl.stringResource(R.string.settings_set_text_apart, composer7), TypeNameImpl.stringResource(R.string.settings_set_text_apart_short, composer7), null, AppHelpers.rememberValue(1058752301, new SettingsItemContent(this.owner, this.checkedState, 5), composer7), composer7, 3072, 4);
                } else {
                    composer7.M();
                }
                return ne0.a;
            // Switch nested by kind 8; handler number 8.
            case 7:
                ki composer8 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer8.y()) ? false : true) {
                    final MutableValue mutableValue5 = this.checkedState;
                    boolean booleanValue5 = ((Boolean) mutableValue5.getValue()).booleanValue();
                    composer8.S(-1171336733);
                    final SettingsStore view = this.owner;
                    boolean changed5 = composer8.i(view);
                    Object rememberedValue5 = composer8.H();
                    if (changed5 || rememberedValue5 == DispatcherHolder.pool) {
                        rememberedValue5 = new SwitchChangeHandler(view, mutableValue5, 8);
                        composer8.c0(rememberedValue5);
                    }
                    composer8.q(false);
                    androidx.compose.material3.a.a(booleanValue5, (mv) rememberedValue5, null, null, false, null, null, composer8, 0);
                } else {
                    composer8.M();
                }
                return ne0.a;
            // Header for fast reading; nests kind 7.
            case 8:
                ki composer9 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer9.y()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(TypeNameImpl.stringResource(R.string.settings_fast_reading, composer9), TypeNameImpl.stringResource(R.string.settings_fast_reading_short, composer9), null, AppHelpers.rememberValue(-1072912786, new SettingsItemContent(this.owner, this.checkedState, 7), composer9), composer9, 3072, 4);
                } else {
                    composer9.M();
                }
                return ne0.a;
            // Switch nested by kind 10; handler number 9.
            case 9:
                ki composer10 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer10.y()) ? false : true) {
                    final MutableValue mutableValue6 = this.checkedState;
                    boolean booleanValue6 = ((Boolean) mutableValue6.getValue()).booleanValue();
                    composer10.S(-1171330979);
                    final SettingsStore prefs2 = this.owner;
                    boolean changed6 = composer10.i(prefs2);
                    Object rememberedValue6 = composer10.H();
                    if (changed6 || rememberedValue6 == DispatcherHolder.pool) {
                        rememberedValue6 = new SwitchChangeHandler(prefs2, mutableValue6, 9);
                        composer10.c0(rememberedValue6);
                    }
                    composer10.q(false);
                    androidx.compose.material3.a.a(booleanValue6, (mv) rememberedValue6, null, null, false, null, null, composer10, 0);
                } else {
                    composer10.M();
                }
                return ne0.a;
            case 10:
                ki composer11 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer11.y()) ? false : true) {
                    // The second argument is null here, and the last argument is 6 instead of 4.
                    // Kinds 14, 18 and 26 follow the same pairing, so change both together when
                    // adding or dropping a second string.
                    ThemeComponentsKt.sectionHeader(TypeNameImpl.stringResource(R.string.settings_game_phone, composer11), null, null, AppHelpers.rememberValue(1090389423, new SettingsItemContent(this.owner, this.checkedState, 9), composer11), composer11, 3072, 6);
                } else {
                    composer11.M();
                }
                return ne0.a;
            // Switch nested by kind 12; handler number 10.
            case 11:
                ki composer12 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer12.y()) ? false : true) {
                    final MutableValue mutableValue7 = this.checkedState;
                    boolean booleanValue7 = ((Boolean) mutableValue7.getValue()).booleanValue();
                    composer12.S(-1171322868);
                    final SettingsStore view2 = this.owner;
                    boolean changed7 = composer12.i(view2);
                    Object rememberedValue7 = composer12.H();
                    if (changed7 || rememberedValue7 == DispatcherHolder.pool) {
                        rememberedValue7 = new SwitchChangeHandler(view2, mutableValue7, 10);
                        composer12.c0(rememberedValue7);
                    }
                    composer12.q(false);
                    androidx.compose.material3.a.a(booleanValue7, (mv) rememberedValue7, null, null, false, null, null, composer12, 0);
                } else {
                    composer12.M();
                }
                return ne0.a;
            // Header for subtitle background; nests kind 11.
            case 12:
                ki composer13 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer13.y()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(TypeNameImpl.stringResource(R.string.settings_subtitle_background, composer13), TypeNameImpl.stringResource(R.string.settings_subtitle_background_short, composer13), null, AppHelpers.rememberValue(-1041275664, new SettingsItemContent(this.owner, this.checkedState, 11), composer13), composer13, 3072, 4);
                } else {
                    composer13.M();
                }
                return ne0.a;
            // Switch nested by kind 14; handler number 13.
            case 13:
                ki composer14 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer14.y()) ? false : true) {
                    final MutableValue mutableValue8 = this.checkedState;
                    boolean booleanValue8 = ((Boolean) mutableValue8.getValue()).booleanValue();
                    composer14.S(-1171401789);
                    final SettingsStore view3 = this.owner;
                    boolean changed8 = composer14.i(view3);
                    Object rememberedValue8 = composer14.H();
                    if (changed8 || rememberedValue8 == DispatcherHolder.pool) {
                        rememberedValue8 = new SwitchChangeHandler(view3, mutableValue8, 13);
                        composer14.c0(rememberedValue8);
                    }
                    composer14.q(false);
                    androidx.compose.material3.a.a(booleanValue8, (mv) rememberedValue8, null, null, false, null, null, composer14, 0);
                } else {
                    composer14.M();
                }
                return ne0.a;
            // Header with no second string; nests kind 13.
            case 14:
                ki composer15 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer15.y()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(TypeNameImpl.stringResource(R.string.notify_disconnect, composer15), null, null, AppHelpers.rememberValue(954720625, new SettingsItemContent(this.owner, this.checkedState, 13), composer15), composer15, 3072, 6);
                } else {
                    composer15.M();
                }
                return ne0.a;
            // Switch nested by kind 16; handler number 14.
            case 15:
                ki composer16 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer16.y()) ? false : true) {
                    final MutableValue mutableValue9 = this.checkedState;
                    boolean booleanValue9 = ((Boolean) mutableValue9.getValue()).booleanValue();
                    composer16.S(-1171390979);
                    final SettingsStore prefs3 = this.owner;
                    boolean changed9 = composer16.i(prefs3);
                    Object rememberedValue9 = composer16.H();
                    if (changed9 || rememberedValue9 == DispatcherHolder.pool) {
                        rememberedValue9 = new SwitchChangeHandler(prefs3, mutableValue9, 14);
                        composer16.c0(rememberedValue9);
                    }
                    composer16.q(false);
                    androidx.compose.material3.a.a(booleanValue9, (mv) rememberedValue9, null, null, false, null, null, composer16, 0);
                } else {
                    composer16.M();
                }
                return ne0.a;
            // Header for background pip; nests kind 15.
            case 16:
                ki composer17 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer17.y()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(TypeNameImpl.stringResource(R.string.settings_background_pip, composer17), TypeNameImpl.stringResource(R.string.settings_background_pip_short, composer17), null, AppHelpers.rememberValue(-1787159310, new SettingsItemContent(this.owner, this.checkedState, 15), composer17), composer17, 3072, 4);
                } else {
                    composer17.M();
                }
                return ne0.a;
            // Switch nested by kind 18; handler number 15.
            case 17:
                ki composer18 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer18.y()) ? false : true) {
                    final MutableValue mutableValue10 = this.checkedState;
                    boolean booleanValue10 = ((Boolean) mutableValue10.getValue()).booleanValue();
                    composer18.S(-1171386084);
                    final SettingsStore activity4 = this.owner;
                    boolean changed10 = composer18.i(activity4);
                    Object rememberedValue10 = composer18.H();
                    if (changed10 || rememberedValue10 == DispatcherHolder.pool) {
                        rememberedValue10 = new SwitchChangeHandler(activity4, mutableValue10, 15);
                        composer18.c0(rememberedValue10);
                    }
                    composer18.q(false);
                    androidx.compose.material3.a.a(booleanValue10, (mv) rememberedValue10, null, null, false, null, null, composer18, 0);
                } else {
                    composer18.M();
                }
                return ne0.a;
            // Header with no second string; nests kind 17.
            case 18:
                ki composer19 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer19.y()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(TypeNameImpl.stringResource(R.string.notify_packs, composer19), null, null, AppHelpers.rememberValue(-234071949, new SettingsItemContent(this.owner, this.checkedState, 17), composer19), composer19, 3072, 6);
                } else {
                    composer19.M();
                }
                return ne0.a;
            // Switch nested by kind 20; handler number 16.
            case 19:
                ki composer20 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer20.y()) ? false : true) {
                    final MutableValue mutableValue11 = this.checkedState;
                    boolean booleanValue11 = ((Boolean) mutableValue11.getValue()).booleanValue();
                    composer20.S(-1171378351);
                    final SettingsStore prefs4 = this.owner;
                    boolean changed11 = composer20.i(prefs4);
                    Object rememberedValue11 = composer20.H();
                    if (changed11 || rememberedValue11 == DispatcherHolder.pool) {
                        rememberedValue11 = new SwitchChangeHandler(prefs4, mutableValue11, 16);
                        composer20.c0(rememberedValue11);
                    }
                    composer20.q(false);
                    androidx.compose.material3.a.a(booleanValue11, (mv) rememberedValue11, null, null, false, null, null, composer20, 0);
                } else {
                    composer20.M();
                }
                return ne0.a;
            // Header for ask game; nests kind 19.
            case 20:
                ki composer21 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer21.y()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(TypeNameImpl.stringResource(R.string.settings_ask_game, composer21), TypeNameImpl.stringResource(R.string.settings_ask_game_short, composer21), null, AppHelpers.rememberValue(-1167824152, new SettingsItemContent(this.owner, this.checkedState, 19), composer21), composer21, 3072, 4);
                } else {
                    composer21.M();
                }
                return ne0.a;
            // Switch nested by kind 22; handler number 17.
            case 21:
                ki composer22 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer22.y()) ? false : true) {
                    final MutableValue mutableValue12 = this.checkedState;
                    boolean booleanValue12 = ((Boolean) mutableValue12.getValue()).booleanValue();
                    composer22.S(-1171371201);
                    final SettingsStore prefs5 = this.owner;
                    boolean changed12 = composer22.i(prefs5);
                    Object rememberedValue12 = composer22.H();
                    if (changed12 || rememberedValue12 == DispatcherHolder.pool) {
                        rememberedValue12 = new SwitchChangeHandler(prefs5, mutableValue12, 17);
                        composer22.c0(rememberedValue12);
                    }
                    composer22.q(false);
                    androidx.compose.material3.a.a(booleanValue12, (mv) rememberedValue12, null, null, false, null, null, composer22, 0);
                } else {
                    composer22.M();
                }
                return ne0.a;
            // Header for speaker names; nests kind 21.
            case 22:
                ki composer23 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer23.y()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(TypeNameImpl.stringResource(R.string.settings_speaker_names, composer23), TypeNameImpl.stringResource(R.string.settings_speaker_names_short, composer23), null, AppHelpers.rememberValue(995478057, new SettingsItemContent(this.owner, this.checkedState, 21), composer23), composer23, 3072, 4);
                } else {
                    composer23.M();
                }
                return ne0.a;
            // Switch nested by kind 24; handler number 18.
            case 23:
                ki composer24 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer24.y()) ? false : true) {
                    final MutableValue mutableValue13 = this.checkedState;
                    boolean booleanValue13 = ((Boolean) mutableValue13.getValue()).booleanValue();
                    composer24.S(-1171363482);
                    final SettingsStore view4 = this.owner;
                    boolean changed13 = composer24.i(view4);
                    Object rememberedValue13 = composer24.H();
                    if (changed13 || rememberedValue13 == DispatcherHolder.pool) {
                        rememberedValue13 = new SwitchChangeHandler(view4, mutableValue13, 18);
                        composer24.c0(rememberedValue13);
                    }
                    composer24.q(false);
                    androidx.compose.material3.a.a(booleanValue13, (mv) rememberedValue13, null, null, false, null, null, composer24, 0);
                } else {
                    composer24.M();
                }
                return ne0.a;
            // Header for speaker colors; nests kind 23.
            case 24:
                ki composer25 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer25.y()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(TypeNameImpl.stringResource(R.string.settings_speaker_colors, composer25), TypeNameImpl.stringResource(R.string.settings_speaker_colors_short, composer25), null, AppHelpers.rememberValue(-1136187030, new SettingsItemContent(this.owner, this.checkedState, 23), composer25), composer25, 3072, 4);
                } else {
                    composer25.M();
                }
                return ne0.a;
            // Switch nested by kind 26; handler number 24.
            case 25:
                ki composer26 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer26.y()) ? false : true) {
                    final MutableValue mutableValue14 = this.checkedState;
                    boolean booleanValue14 = ((Boolean) mutableValue14.getValue()).booleanValue();
                    composer26.S(439829792);
                    final SettingsStore prefs6 = this.owner;
                    boolean changed14 = composer26.i(prefs6);
                    Object rememberedValue14 = composer26.H();
                    if (changed14 || rememberedValue14 == DispatcherHolder.pool) {
                        rememberedValue14 = new SwitchChangeHandler(prefs6, mutableValue14, 24);
                        composer26.c0(rememberedValue14);
                    }
                    composer26.q(false);
                    androidx.compose.material3.a.a(booleanValue14, (mv) rememberedValue14, null, null, false, null, null, composer26, 0);
                } else {
                    composer26.M();
                }
                return ne0.a;
            // Header with no second string; nests kind 25.
            case 26:
                ki composer27 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer27.y()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(TypeNameImpl.stringResource(R.string.settings_screen_on, composer27), null, null, AppHelpers.rememberValue(446768841, new SettingsItemContent(this.owner, this.checkedState, 25), composer27), composer27, 3072, 6);
                } else {
                    composer27.M();
                }
                return ne0.a;
            // Switch nested by kind 28; handler number 26.
            case 27:
                ki composer28 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer28.y()) ? false : true) {
                    final MutableValue mutableValue15 = this.checkedState;
                    boolean booleanValue15 = ((Boolean) mutableValue15.getValue()).booleanValue();
                    composer28.S(439924902);
                    final SettingsStore view5 = this.owner;
                    boolean changed15 = composer28.i(view5);
                    Object rememberedValue15 = composer28.H();
                    if (changed15 || rememberedValue15 == DispatcherHolder.pool) {
                        rememberedValue15 = new SwitchChangeHandler(view5, mutableValue15, 26);
                        composer28.c0(rememberedValue15);
                    }
                    composer28.q(false);
                    androidx.compose.material3.a.a(booleanValue15, (mv) rememberedValue15, null, null, false, null, null, composer28, 0);
                } else {
                    composer28.M();
                }
                return ne0.a;
            // Header for xbox audio. It nests kind 27, which builds a SwitchChangeHandler rather
            // than the default branch's handler.
            case 28:
                ki composer29 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer29.y()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(TypeNameImpl.stringResource(R.string.settings_xbox_audio, composer29), TypeNameImpl.stringResource(R.string.settings_xbox_audio_short, composer29), null, AppHelpers.rememberValue(275897090, new SettingsItemContent(this.owner, this.checkedState, 27), composer29), composer29, 3072, 4);
                } else {
                    composer29.M();
                }
                return ne0.a;
            // Every kind not listed above lands here. This is the only branch that builds
            // XboxAudioSwitchHandler, with argument 0.
            default:
                ki composer30 = (ki) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer30.y()) ? false : true) {
                    final MutableValue mutableValue16 = this.checkedState;
                    boolean booleanValue16 = ((Boolean) mutableValue16.getValue()).booleanValue();
                    composer30.S(439678950);
                    final SettingsStore xboxActive = this.owner;
                    boolean changed16 = composer30.i(xboxActive);
                    Object rememberedValue16 = composer30.H();
                    if (changed16 || rememberedValue16 == DispatcherHolder.pool) {
                        rememberedValue16 = new XboxAudioSwitchHandler(xboxActive, mutableValue16, 0);
                        composer30.c0(rememberedValue16);
                    }
                    composer30.q(false);
                    androidx.compose.material3.a.a(booleanValue16, (mv) rememberedValue16, null, null, false, null, null, composer30, 0);
                } else {
                    composer30.M();
                }
                return ne0.a;
        }
    }
}
