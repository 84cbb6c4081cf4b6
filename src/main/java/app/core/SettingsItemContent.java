/*
 * Supplies the composable bodies of a settings screen through one Function2, with kind choosing
 * the body. Switch kinds read a Boolean from checkedState and pass it, with a change callback
 * remembered per owner, to androidx.compose.material3.a.a. Header kinds render
 * ThemeComponentsKt.sectionHeader from string resources and take as content a nested instance of
 * the switch kind just below them. Every invoke gets the composer and a changed-flags Number, may
 * skip its whole body, and returns Unit. Owner and state go unchanged from each header to its
 * nested switch, so both parts of an entry share one MutableValue.
 */
package app.core;

import com.targamgi.app.R;

import app.core.UiComposer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each header case builds the switch kind it wraps with kind minus one, so adding or renumbering a
 * case means updating the header that points at it.
 */
public final class SettingsItemContent implements Function2 {
    /**
     * Values 0 to 28 have their own case; any other value, negatives included, falls to the
     * default branch.
     */
    public final int kind;
    /**
     * Handed unchanged to every writer and every nested instance; changedInstance compares it
     * between passes to decide whether to rebuild the callback.
     */
    public final SettingsStore owner;
    /**
     * For switch kinds it must hold a non-null Boolean, because the value is cast and unboxed;
     * header kinds never read it and only pass it to the nested switch.
     */
    public final MutableValue checkedState;

    /**
     * The arguments come in the order owner, state, kind, which differs from the order of the
     * field declarations.
     */
    public SettingsItemContent(SettingsStore view, MutableValue checked, int i) {
        this.kind = i;
        this.owner = view;
        this.checkedState = checked;
    }

    /**
     * obj must be the UiComposer and obj2 a Number holding the changed flags; otherwise the casts
     * throw. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Odd kinds 1 to 27, kind 0 and the default render switches; even kinds 2 to 28 render
        // headers that wrap kind minus one, for example 12 wraps 11.
        switch (this.kind) {
            // Kind 0 is a switch that uses writer kind 1. No header here wraps it, because case 2
            // wraps kind 1.
            case 0:
                UiComposer composer = (UiComposer) obj;
                // The body is skipped only when the low two flag bits equal 2 and the composer
                // allows skipping. For example, flags 6 give 6 & 3 = 2, so the body is skipped if
                // getSkipping is true; flags 1 give 1, so it always renders.
                if (((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) ? false : true) {
                    final MutableValue mutableValue = this.checkedState;
                    // The value is read on every pass that is not skipped, so the switch shows the
                    // state as it stands at that moment.
                    boolean booleanValue = ((Boolean) mutableValue.getValue()).booleanValue();
                    // Opens a group under a key that no other case uses. It must be closed by the
                    // end(false) below on every path, or the composer's group nesting breaks.
                    composer.startReplaceGroup(-719538574);
                    final SettingsStore activity = this.owner;
                    // True when the owner differs from the instance recorded for this group last
                    // time.
                    boolean changed = composer.changedInstance(activity);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt only when the owner changed or the slot still holds
                    // DispatcherHolder.pool. Otherwise the stored callback is reused, so the
                    // switch gets the same object on every pass while the owner stays the same.
                    if (changed || rememberedValue == DispatcherHolder.pool) {
                        // Writer kind 1 decides what the writer does with the owner and the state;
                        // it is not the same number as this case's kind.
                        rememberedValue = new PreferenceWriter3(activity, mutableValue, 1);
                        // Saves the new callback so that later passes find it and skip rebuilding
                        // it.
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Closes the group after the remembered value is stored, so the value belongs
                    // to this group's slots.
                    composer.end(false);
                    // Only the Boolean and the callback differ between switch cases; the trailing
                    // nulls, false and 0 are the same in every one.
                    androidx.compose.material3.a.a(booleanValue, (Function1) rememberedValue, null, null, false, null, null, composer, 0);
                } else {
                    // When skipping, the composer moves past this group and keeps what it produced
                    // last time.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Switch wrapped by case 2, with group key 400133573 and writer kind 3.
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) ? false : true) {
                    final MutableValue mutableValue2 = this.checkedState;
                    boolean booleanValue2 = ((Boolean) mutableValue2.getValue()).booleanValue();
                    composer2.startReplaceGroup(400133573);
                    final SettingsStore activity2 = this.owner;
                    boolean changed2 = composer2.changedInstance(activity2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == DispatcherHolder.pool) {
                        // Kind 1 maps to writer kind 3, so the writer numbers do not follow the
                        // case numbers.
                        rememberedValue2 = new PreferenceWriter3(activity2, mutableValue2, 3);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    composer2.end(false);
                    androidx.compose.material3.a.a(booleanValue2, (Function1) rememberedValue2, null, null, false, null, null, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Header titled by settings_packs with packs_switch_note as subtitle; its content is
            // the kind 1 switch.
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) ? false : true) {
                    // A new kind 1 instance is built on every render of this header and handed to
                    // AppHelpers.rememberValue under its own key, with the same owner and state,
                    // so header and switch read one MutableValue.
                    ThemeComponentsKt.sectionHeader(StringResources.stringResource(R.string.settings_packs, composer3), StringResources.stringResource(R.string.packs_switch_note, composer3), null, AppHelpers.rememberValue(-1351963402, new SettingsItemContent(this.owner, this.checkedState, 1), composer3), composer3, 3072, 4);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Switch wrapped by case 4, which uses writer kind 6.
            case 3:
                UiComposer composer4 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) ? false : true) {
                    final MutableValue mutableValue3 = this.checkedState;
                    boolean booleanValue3 = ((Boolean) mutableValue3.getValue()).booleanValue();
                    // Each switch case has its own key; a new case needs a fresh one so its
                    // remembered callback does not mix with another's.
                    composer4.startReplaceGroup(-1171354335);
                    final SettingsStore prefs = this.owner;
                    boolean changed3 = composer4.changedInstance(prefs);
                    Object rememberedValue3 = composer4.rememberedValue();
                    if (changed3 || rememberedValue3 == DispatcherHolder.pool) {
                        rememberedValue3 = new PreferenceWriter3(prefs, mutableValue3, 6);
                        composer4.updateRememberedValue(rememberedValue3);
                    }
                    composer4.end(false);
                    androidx.compose.material3.a.a(booleanValue3, (Function1) rememberedValue3, null, null, false, null, null, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Header built from settings_game_area_presets and its short string, wrapping the kind
            // 3 switch.
            case 4:
                UiComposer composer5 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(StringResources.stringResource(R.string.settings_game_area_presets, composer5), StringResources.stringResource(R.string.settings_game_area_presets_short, composer5), null, AppHelpers.rememberValue(1027115179, new SettingsItemContent(this.owner, this.checkedState, 3), composer5), composer5, 3072, 4);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Switch wrapped by case 6, which uses writer kind 7.
            case 5:
                UiComposer composer6 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) ? false : true) {
                    final MutableValue mutableValue4 = this.checkedState;
                    boolean booleanValue4 = ((Boolean) mutableValue4.getValue()).booleanValue();
                    composer6.startReplaceGroup(-1171345248);
                    final SettingsStore activity3 = this.owner;
                    boolean changed4 = composer6.changedInstance(activity3);
                    Object rememberedValue4 = composer6.rememberedValue();
                    if (changed4 || rememberedValue4 == DispatcherHolder.pool) {
                        rememberedValue4 = new PreferenceWriter3(activity3, mutableValue4, 7);
                        composer6.updateRememberedValue(rememberedValue4);
                    }
                    composer6.end(false);
                    androidx.compose.material3.a.a(booleanValue4, (Function1) rememberedValue4, null, null, false, null, null, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Header built from settings_set_text_apart and its short subtitle, wrapping the kind
            // 5 switch.
            case 6:
                UiComposer composer7 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(StringResources.stringResource(R.string.settings_set_text_apart, composer7), StringResources.stringResource(R.string.settings_set_text_apart_short, composer7), null, AppHelpers.rememberValue(1058752301, new SettingsItemContent(this.owner, this.checkedState, 5), composer7), composer7, 3072, 4);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Switch wrapped by case 8, which uses writer kind 8.
            case 7:
                UiComposer composer8 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) ? false : true) {
                    final MutableValue mutableValue5 = this.checkedState;
                    boolean booleanValue5 = ((Boolean) mutableValue5.getValue()).booleanValue();
                    composer8.startReplaceGroup(-1171336733);
                    final SettingsStore view = this.owner;
                    boolean changed5 = composer8.changedInstance(view);
                    Object rememberedValue5 = composer8.rememberedValue();
                    if (changed5 || rememberedValue5 == DispatcherHolder.pool) {
                        rememberedValue5 = new PreferenceWriter3(view, mutableValue5, 8);
                        composer8.updateRememberedValue(rememberedValue5);
                    }
                    composer8.end(false);
                    androidx.compose.material3.a.a(booleanValue5, (Function1) rememberedValue5, null, null, false, null, null, composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Header for settings_fast_reading with its short subtitle, wrapping the kind 7
            // switch.
            case 8:
                UiComposer composer9 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(StringResources.stringResource(R.string.settings_fast_reading, composer9), StringResources.stringResource(R.string.settings_fast_reading_short, composer9), null, AppHelpers.rememberValue(-1072912786, new SettingsItemContent(this.owner, this.checkedState, 7), composer9), composer9, 3072, 4);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Switch wrapped by case 10; here the writer kind, 9, happens to equal the case kind.
            case 9:
                UiComposer composer10 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) ? false : true) {
                    final MutableValue mutableValue6 = this.checkedState;
                    boolean booleanValue6 = ((Boolean) mutableValue6.getValue()).booleanValue();
                    composer10.startReplaceGroup(-1171330979);
                    final SettingsStore prefs2 = this.owner;
                    boolean changed6 = composer10.changedInstance(prefs2);
                    Object rememberedValue6 = composer10.rememberedValue();
                    if (changed6 || rememberedValue6 == DispatcherHolder.pool) {
                        rememberedValue6 = new PreferenceWriter3(prefs2, mutableValue6, 9);
                        composer10.updateRememberedValue(rememberedValue6);
                    }
                    composer10.end(false);
                    androidx.compose.material3.a.a(booleanValue6, (Function1) rememberedValue6, null, null, false, null, null, composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Header titled settings_game_phone with no subtitle, wrapping the kind 9 switch.
            case 10:
                UiComposer composer11 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) ? false : true) {
                    // The subtitle is null, and the final argument is 6 where headers with a
                    // subtitle pass 4; cases 14, 18 and 26 pair null with 6 the same way.
                    ThemeComponentsKt.sectionHeader(StringResources.stringResource(R.string.settings_game_phone, composer11), null, null, AppHelpers.rememberValue(1090389423, new SettingsItemContent(this.owner, this.checkedState, 9), composer11), composer11, 3072, 6);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Switch wrapped by case 12, which uses writer kind 10.
            case 11:
                UiComposer composer12 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer12.getSkipping()) ? false : true) {
                    final MutableValue mutableValue7 = this.checkedState;
                    boolean booleanValue7 = ((Boolean) mutableValue7.getValue()).booleanValue();
                    composer12.startReplaceGroup(-1171322868);
                    final SettingsStore view2 = this.owner;
                    boolean changed7 = composer12.changedInstance(view2);
                    Object rememberedValue7 = composer12.rememberedValue();
                    if (changed7 || rememberedValue7 == DispatcherHolder.pool) {
                        rememberedValue7 = new PreferenceWriter3(view2, mutableValue7, 10);
                        composer12.updateRememberedValue(rememberedValue7);
                    }
                    composer12.end(false);
                    androidx.compose.material3.a.a(booleanValue7, (Function1) rememberedValue7, null, null, false, null, null, composer12, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Header for settings_subtitle_background with its short subtitle, wrapping the kind
            // 11 switch.
            case 12:
                UiComposer composer13 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer13.getSkipping()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(StringResources.stringResource(R.string.settings_subtitle_background, composer13), StringResources.stringResource(R.string.settings_subtitle_background_short, composer13), null, AppHelpers.rememberValue(-1041275664, new SettingsItemContent(this.owner, this.checkedState, 11), composer13), composer13, 3072, 4);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Switch wrapped by case 14, which uses writer kind 13.
            case 13:
                UiComposer composer14 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer14.getSkipping()) ? false : true) {
                    final MutableValue mutableValue8 = this.checkedState;
                    boolean booleanValue8 = ((Boolean) mutableValue8.getValue()).booleanValue();
                    composer14.startReplaceGroup(-1171401789);
                    final SettingsStore view3 = this.owner;
                    boolean changed8 = composer14.changedInstance(view3);
                    Object rememberedValue8 = composer14.rememberedValue();
                    if (changed8 || rememberedValue8 == DispatcherHolder.pool) {
                        rememberedValue8 = new PreferenceWriter3(view3, mutableValue8, 13);
                        composer14.updateRememberedValue(rememberedValue8);
                    }
                    composer14.end(false);
                    androidx.compose.material3.a.a(booleanValue8, (Function1) rememberedValue8, null, null, false, null, null, composer14, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Header titled notify_disconnect with no subtitle, so it passes 6 like case 10; it
            // wraps the kind 13 switch.
            case 14:
                UiComposer composer15 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer15.getSkipping()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(StringResources.stringResource(R.string.notify_disconnect, composer15), null, null, AppHelpers.rememberValue(954720625, new SettingsItemContent(this.owner, this.checkedState, 13), composer15), composer15, 3072, 6);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Switch wrapped by case 16, which uses writer kind 14.
            case 15:
                UiComposer composer16 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer16.getSkipping()) ? false : true) {
                    final MutableValue mutableValue9 = this.checkedState;
                    boolean booleanValue9 = ((Boolean) mutableValue9.getValue()).booleanValue();
                    composer16.startReplaceGroup(-1171390979);
                    final SettingsStore prefs3 = this.owner;
                    boolean changed9 = composer16.changedInstance(prefs3);
                    Object rememberedValue9 = composer16.rememberedValue();
                    if (changed9 || rememberedValue9 == DispatcherHolder.pool) {
                        rememberedValue9 = new PreferenceWriter3(prefs3, mutableValue9, 14);
                        composer16.updateRememberedValue(rememberedValue9);
                    }
                    composer16.end(false);
                    androidx.compose.material3.a.a(booleanValue9, (Function1) rememberedValue9, null, null, false, null, null, composer16, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Header for settings_background_pip with its short subtitle, wrapping the kind 15
            // switch.
            case 16:
                UiComposer composer17 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer17.getSkipping()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(StringResources.stringResource(R.string.settings_background_pip, composer17), StringResources.stringResource(R.string.settings_background_pip_short, composer17), null, AppHelpers.rememberValue(-1787159310, new SettingsItemContent(this.owner, this.checkedState, 15), composer17), composer17, 3072, 4);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Switch wrapped by case 18, which uses writer kind 15.
            case 17:
                UiComposer composer18 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer18.getSkipping()) ? false : true) {
                    final MutableValue mutableValue10 = this.checkedState;
                    boolean booleanValue10 = ((Boolean) mutableValue10.getValue()).booleanValue();
                    composer18.startReplaceGroup(-1171386084);
                    final SettingsStore activity4 = this.owner;
                    boolean changed10 = composer18.changedInstance(activity4);
                    Object rememberedValue10 = composer18.rememberedValue();
                    if (changed10 || rememberedValue10 == DispatcherHolder.pool) {
                        rememberedValue10 = new PreferenceWriter3(activity4, mutableValue10, 15);
                        composer18.updateRememberedValue(rememberedValue10);
                    }
                    composer18.end(false);
                    androidx.compose.material3.a.a(booleanValue10, (Function1) rememberedValue10, null, null, false, null, null, composer18, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Header titled notify_packs with no subtitle and final argument 6, wrapping the kind
            // 17 switch.
            case 18:
                UiComposer composer19 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer19.getSkipping()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(StringResources.stringResource(R.string.notify_packs, composer19), null, null, AppHelpers.rememberValue(-234071949, new SettingsItemContent(this.owner, this.checkedState, 17), composer19), composer19, 3072, 6);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Switch wrapped by case 20, which uses writer kind 16.
            case 19:
                UiComposer composer20 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer20.getSkipping()) ? false : true) {
                    final MutableValue mutableValue11 = this.checkedState;
                    boolean booleanValue11 = ((Boolean) mutableValue11.getValue()).booleanValue();
                    composer20.startReplaceGroup(-1171378351);
                    final SettingsStore prefs4 = this.owner;
                    boolean changed11 = composer20.changedInstance(prefs4);
                    Object rememberedValue11 = composer20.rememberedValue();
                    if (changed11 || rememberedValue11 == DispatcherHolder.pool) {
                        rememberedValue11 = new PreferenceWriter3(prefs4, mutableValue11, 16);
                        composer20.updateRememberedValue(rememberedValue11);
                    }
                    composer20.end(false);
                    androidx.compose.material3.a.a(booleanValue11, (Function1) rememberedValue11, null, null, false, null, null, composer20, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Header for settings_ask_game with its short subtitle, wrapping the kind 19 switch.
            case 20:
                UiComposer composer21 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer21.getSkipping()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(StringResources.stringResource(R.string.settings_ask_game, composer21), StringResources.stringResource(R.string.settings_ask_game_short, composer21), null, AppHelpers.rememberValue(-1167824152, new SettingsItemContent(this.owner, this.checkedState, 19), composer21), composer21, 3072, 4);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Switch wrapped by case 22, which uses writer kind 17.
            case 21:
                UiComposer composer22 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer22.getSkipping()) ? false : true) {
                    final MutableValue mutableValue12 = this.checkedState;
                    boolean booleanValue12 = ((Boolean) mutableValue12.getValue()).booleanValue();
                    composer22.startReplaceGroup(-1171371201);
                    final SettingsStore prefs5 = this.owner;
                    boolean changed12 = composer22.changedInstance(prefs5);
                    Object rememberedValue12 = composer22.rememberedValue();
                    if (changed12 || rememberedValue12 == DispatcherHolder.pool) {
                        rememberedValue12 = new PreferenceWriter3(prefs5, mutableValue12, 17);
                        composer22.updateRememberedValue(rememberedValue12);
                    }
                    composer22.end(false);
                    androidx.compose.material3.a.a(booleanValue12, (Function1) rememberedValue12, null, null, false, null, null, composer22, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Header for settings_speaker_names with its short subtitle, wrapping the kind 21
            // switch.
            case 22:
                UiComposer composer23 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer23.getSkipping()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(StringResources.stringResource(R.string.settings_speaker_names, composer23), StringResources.stringResource(R.string.settings_speaker_names_short, composer23), null, AppHelpers.rememberValue(995478057, new SettingsItemContent(this.owner, this.checkedState, 21), composer23), composer23, 3072, 4);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Switch wrapped by case 24, which uses writer kind 18.
            case 23:
                UiComposer composer24 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer24.getSkipping()) ? false : true) {
                    final MutableValue mutableValue13 = this.checkedState;
                    boolean booleanValue13 = ((Boolean) mutableValue13.getValue()).booleanValue();
                    composer24.startReplaceGroup(-1171363482);
                    final SettingsStore view4 = this.owner;
                    boolean changed13 = composer24.changedInstance(view4);
                    Object rememberedValue13 = composer24.rememberedValue();
                    if (changed13 || rememberedValue13 == DispatcherHolder.pool) {
                        rememberedValue13 = new PreferenceWriter3(view4, mutableValue13, 18);
                        composer24.updateRememberedValue(rememberedValue13);
                    }
                    composer24.end(false);
                    androidx.compose.material3.a.a(booleanValue13, (Function1) rememberedValue13, null, null, false, null, null, composer24, 0);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Header for settings_speaker_colors with its short subtitle, wrapping the kind 23
            // switch.
            case 24:
                UiComposer composer25 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer25.getSkipping()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(StringResources.stringResource(R.string.settings_speaker_colors, composer25), StringResources.stringResource(R.string.settings_speaker_colors_short, composer25), null, AppHelpers.rememberValue(-1136187030, new SettingsItemContent(this.owner, this.checkedState, 23), composer25), composer25, 3072, 4);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Switch wrapped by case 26; the writer kind jumps to 24 here, and the group key
            // 439829792 does not follow the run of keys used above.
            case 25:
                UiComposer composer26 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer26.getSkipping()) ? false : true) {
                    final MutableValue mutableValue14 = this.checkedState;
                    boolean booleanValue14 = ((Boolean) mutableValue14.getValue()).booleanValue();
                    composer26.startReplaceGroup(439829792);
                    final SettingsStore prefs6 = this.owner;
                    boolean changed14 = composer26.changedInstance(prefs6);
                    Object rememberedValue14 = composer26.rememberedValue();
                    if (changed14 || rememberedValue14 == DispatcherHolder.pool) {
                        rememberedValue14 = new PreferenceWriter3(prefs6, mutableValue14, 24);
                        composer26.updateRememberedValue(rememberedValue14);
                    }
                    composer26.end(false);
                    androidx.compose.material3.a.a(booleanValue14, (Function1) rememberedValue14, null, null, false, null, null, composer26, 0);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Header titled settings_screen_on with no subtitle and final argument 6, wrapping the
            // kind 25 switch.
            case 26:
                UiComposer composer27 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer27.getSkipping()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(StringResources.stringResource(R.string.settings_screen_on, composer27), null, null, AppHelpers.rememberValue(446768841, new SettingsItemContent(this.owner, this.checkedState, 25), composer27), composer27, 3072, 6);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Switch wrapped by case 28, which uses writer kind 26.
            case 27:
                UiComposer composer28 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer28.getSkipping()) ? false : true) {
                    final MutableValue mutableValue15 = this.checkedState;
                    boolean booleanValue15 = ((Boolean) mutableValue15.getValue()).booleanValue();
                    composer28.startReplaceGroup(439924902);
                    final SettingsStore view5 = this.owner;
                    boolean changed15 = composer28.changedInstance(view5);
                    Object rememberedValue15 = composer28.rememberedValue();
                    if (changed15 || rememberedValue15 == DispatcherHolder.pool) {
                        rememberedValue15 = new PreferenceWriter3(view5, mutableValue15, 26);
                        composer28.updateRememberedValue(rememberedValue15);
                    }
                    composer28.end(false);
                    androidx.compose.material3.a.a(booleanValue15, (Function1) rememberedValue15, null, null, false, null, null, composer28, 0);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Header for settings_xbox_audio with its short subtitle; its content is the kind 27
            // switch, not the default branch.
            case 28:
                UiComposer composer29 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer29.getSkipping()) ? false : true) {
                    ThemeComponentsKt.sectionHeader(StringResources.stringResource(R.string.settings_xbox_audio, composer29), StringResources.stringResource(R.string.settings_xbox_audio_short, composer29), null, AppHelpers.rememberValue(275897090, new SettingsItemContent(this.owner, this.checkedState, 27), composer29), composer29, 3072, 4);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by kind 29 and by any kind outside 0 to 28. It renders a switch like the
            // other switch cases but builds its callback from XboxAudioSwitchHandler instead of
            // PreferenceWriter3.
            default:
                UiComposer composer30 = (UiComposer) obj;
                if (((((Number) obj2).intValue() & 3) == 2 && composer30.getSkipping()) ? false : true) {
                    final MutableValue mutableValue16 = this.checkedState;
                    boolean booleanValue16 = ((Boolean) mutableValue16.getValue()).booleanValue();
                    composer30.startReplaceGroup(439678950);
                    final SettingsStore xboxActive = this.owner;
                    boolean changed16 = composer30.changedInstance(xboxActive);
                    Object rememberedValue16 = composer30.rememberedValue();
                    if (changed16 || rememberedValue16 == DispatcherHolder.pool) {
                        // Handler kind 0 gets the same owner and state a writer would; it is
                        // rebuilt under the same owner-changed or empty-slot rule.
                        rememberedValue16 = new XboxAudioSwitchHandler(xboxActive, mutableValue16, 0);
                        composer30.updateRememberedValue(rememberedValue16);
                    }
                    composer30.end(false);
                    androidx.compose.material3.a.a(booleanValue16, (Function1) rememberedValue16, null, null, false, null, null, composer30, 0);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
