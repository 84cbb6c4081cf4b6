/*
 * A Function2 whose invoke, called with a composer and an integer of changed flags, emits one of
 * sixteen settings UI pieces chosen by variant, each bound to the same visibleState. Variants 0–7,
 * 10 and the default emit icon buttons, 8 and 9 emit switches showing visibleState's Boolean, and
 * 11–14 emit navigation rows titled from string resources. Each branch may skip redrawing;
 * otherwise it fetches its callback from the composer's remembered slot inside a replace group,
 * creating and storing it when the slot still holds the empty marker. Branches 11–14 and the
 * default also rebuild the callback when visibleState has changed; the others keep the first one
 * they stored.
 */
package app.core;

import com.targamgi.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsContent implements Function2 {
    /**
     * Selects the branch in invoke. Any value outside 0–14 takes the default branch.
     */
    public final int variant;
    /**
     * Captured by every callback the branches create, so all of them read or write this one value.
     */
    public final MutableValue visibleState;

    public SettingsContent(MutableValue visibleState, int i) {
        this.variant = i;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Marker stored in a remembered slot that has never been filled; comparing against it
        // detects the first composition.
        EmptyMarker4 emptyMarker4 = DispatcherHolder.pool;
        MutableValue mutableValue = this.visibleState;
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The remembered callback gets a group of its own. end(false) closes that
                    // group before the button is emitted, so the button sits outside it.
                    composer.startReplaceGroup(-893778080);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker4) {
                        // Created only on the first composition. Later compositions reuse it even
                        // if a different visibleState arrives.
                        remembered = new ClickAction(mutableValue, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.end(false);
                    // Only the click callback, the icon and the composer vary between the
                    // icon-button branches; the remaining arguments are the same in each.
                    Widgets.Button(onClick, null, false, null, null, null, null, null, null, IconResources.firstIcon, composer, 805306374, 510);
                }
                return unit;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-893770822);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker4) {
                        // Same shape as branch 0, but with ClickAction variant 5 and the second
                        // icon.
                        remembered = new ClickAction(mutableValue, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.end(false);
                    Widgets.Button(onClick, null, false, null, null, null, null, null, null, IconResources.secondIcon, composer, 805306374, 510);
                }
                return unit;
            }
            case 2: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1472290723);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker4) {
                        // ClickAction variant 10 paired with the eighth icon, stored once like the
                        // branches above.
                        remembered = new ClickAction(mutableValue, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.end(false);
                    Widgets.Button(onClick, null, false, null, null, null, null, null, null, IconResources.eighthIcon, composer, 805306374, 510);
                }
                return unit;
            }
            case 3: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1541956685);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker4) {
                        // ClickAction variants 13 and 14, in this branch and the next, pair with
                        // the two arrow icons.
                        remembered = new ClickAction(mutableValue, 13);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.end(false);
                    Widgets.Button(onClick, null, false, null, null, null, null, null, null, ArrowIcons.firstIcon, composer, 805306374, 510);
                }
                return unit;
            }
            case 4: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1541949713);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker4) {
                        remembered = new ClickAction(mutableValue, 14);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.end(false);
                    Widgets.Button(onClick, null, false, null, null, null, null, null, null, ArrowIcons.secondIcon, composer, 805306374, 510);
                }
                return unit;
            }
            case 5: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-2014483474);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker4) {
                        // ClickAction variant 17 with the second menu icon.
                        remembered = new ClickAction(mutableValue, 17);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.end(false);
                    Widgets.Button(onClick, null, false, null, null, null, null, null, null, MenuIcons.secondIcon, composer, 805306374, 510);
                }
                return unit;
            }
            case 6: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-2112408928);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker4) {
                        // Branches 6 and 7 use ClickAction variants 24 and 25 with two of the
                        // button icons.
                        remembered = new ClickAction(mutableValue, 24);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.end(false);
                    Widgets.Button(onClick, null, false, null, null, null, null, null, null, ButtonIcons.seventhIcon, composer, 805306374, 510);
                }
                return unit;
            }
            case 7: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1938209336);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker4) {
                        remembered = new ClickAction(mutableValue, 25);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.end(false);
                    Widgets.Button(onClick, null, false, null, null, null, null, null, null, ButtonIcons.secondIcon, composer, 805306374, 510);
                }
                return unit;
            }
            case 8: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ToggleStyle toggleStyle = ToggleDefaults.style;
                    // The value is cast to Boolean and unboxed, so visibleState must hold a
                    // non-null Boolean here or this line throws.
                    boolean booleanValue = (Boolean) mutableValue.getValue();
                    composer.startReplaceGroup(-1464219494);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker4) {
                        // The switch reports a new checked state through this setter, stored once
                        // on the first composition. Branch 9 is identical except for setter
                        // variant 10.
                        remembered = new PrefsValueSetter(mutableValue, 9);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onCheckedChange = (Function1) remembered;
                    composer.end(false);
                    // The switch shows the current value and changes it only through
                    // onCheckedChange.
                    androidx.compose.material3.a.a(booleanValue, onCheckedChange, null, null, false, null, null, composer, 48);
                }
                return unit;
            }
            case 9: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ToggleStyle toggleStyle = ToggleDefaults.style;
                    boolean booleanValue = (Boolean) mutableValue.getValue();
                    composer.startReplaceGroup(-1464213247);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker4) {
                        remembered = new PrefsValueSetter(mutableValue, 10);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onCheckedChange = (Function1) remembered;
                    composer.end(false);
                    androidx.compose.material3.a.a(booleanValue, onCheckedChange, null, null, false, null, null, composer, 48);
                }
                return unit;
            }
            case 10: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1124730722);
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker4) {
                        // Branch 10 uses a StateSetterAction instead of a ClickAction. It is still
                        // created only once, with no change check.
                        remembered = new StateSetterAction(mutableValue, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.end(false);
                    Widgets.Button(onClick, null, false, null, null, null, null, null, null, PlayIcons.sixthIcon, composer, 805306374, 510);
                }
                return unit;
            }
            case 11: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title is looked up on every composition; only the click callback is
                    // remembered.
                    String title = UiUtilsKt.stringResource(R.string.targamgi_appearance, composer);
                    composer.startReplaceGroup(-846013853);
                    // changed reports whether visibleState differs from the value recorded at this
                    // point in the last composition. Either that or an empty slot creates a new
                    // callback bound to the current value.
                    boolean changed = composer.changed(mutableValue);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker4) {
                        remembered = new StateSetterAction(mutableValue, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.end(false);
                    // Emits a navigation row with the title and click callback, leaving the other
                    // slots empty.
                    SettingsRows.navigationItem(title, null, onClick, null, composer, 0, 10);
                }
                return unit;
            }
            case 12: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = UiUtilsKt.stringResource(R.string.open_source_licenses, composer);
                    composer.startReplaceGroup(-845196413);
                    boolean changed = composer.changed(mutableValue);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker4) {
                        // Same row pattern as branch 11, with setter variant 5 and the licenses
                        // title.
                        remembered = new StateSetterAction(mutableValue, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.end(false);
                    SettingsRows.navigationItem(title, null, onClick, null, composer, 0, 10);
                }
                return unit;
            }
            case 13: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = UiUtilsKt.stringResource(R.string.targamgi_content, composer);
                    composer.startReplaceGroup(-846010429);
                    boolean changed = composer.changed(mutableValue);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker4) {
                        // Setter variants 4 and 6 drive the content and devices rows in this
                        // branch and the next.
                        remembered = new StateSetterAction(mutableValue, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.end(false);
                    SettingsRows.navigationItem(title, null, onClick, null, composer, 0, 10);
                }
                return unit;
            }
            case 14: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = UiUtilsKt.stringResource(R.string.targamgi_devices, composer);
                    composer.startReplaceGroup(-846007005);
                    boolean changed = composer.changed(mutableValue);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker4) {
                        remembered = new StateSetterAction(mutableValue, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.end(false);
                    SettingsRows.navigationItem(title, null, onClick, null, composer, 0, 10);
                }
                return unit;
            }
            default: {
                UiComposer composer = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-564217654);
                    // Like branches 11–14, the default rebuilds its callback when visibleState
                    // changes. It uses setter variant 15 with a button instead of a row.
                    boolean changed = composer.changed(mutableValue);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == emptyMarker4) {
                        remembered = new StateSetterAction(mutableValue, 15);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.end(false);
                    Widgets.Button(onClick, null, false, null, null, null, null, null, null, HashConstants.standardHashB, composer, 805306368, 510);
                }
                return unit;
            }
        }
    }
}
