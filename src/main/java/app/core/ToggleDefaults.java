/*
 * Holds default sizes and two composable bodies, each of which works out which arguments changed,
 * resolves defaults and registers itself for recomposition. drawToggle picks border and fill
 * colors from checked, rtl and a collected interaction state, animates them when checked, and
 * draws a bordered, filled box in shapes. drawActionRow mostly forwards its arguments to
 * FontSize.render: it rebuilds padding from FontSize.contentPadding unless the defaults group is
 * skipped, and it moves the changed bits into render's layout. Both methods wrap their work in a
 * restart group, and that group's scope re-invokes the method with the arguments it resolved.
 */
package app.core;

import androidx.compose.foundation.BorderModifierNodeElement;
import kotlin.jvm.functions.Function2;

public final class ToggleDefaults {
    /**
     * Default checkedSize, 2, which drawToggle uses when bit 64 of defaultsFlags is set. Together
     * with thinBorder it gives a border 2 wide when focused and 1 wide otherwise.
     */
    public static final float thickBorder;
    public static final float maxSize;
    public static final ToggleDefaults INSTANCE;
    public static final float minSize;
    /**
     * Default uncheckedSize, 1, which drawToggle uses when bit 128 of defaultsFlags is set.
     */
    public static final float thinBorder;
    /** The switch defaults object (SwitchDefaults), read before a Switch is drawn. */
    public static final ToggleStyle style = ToggleStyle.INSTANCE;
    /** OutlinedTextFieldDefaults.MinWidth and MinHeight (280 and 56 dp): maxSize and minSize under those names. */
    public static final float minWidth = 280;
    public static final float minHeight = 56;

    static {
        INSTANCE = new ToggleDefaults();
        minSize = 56;
        maxSize = 280;
        thinBorder = 1;
        thickBorder = 2;
    }

    public final void drawToggle(boolean checked, boolean rtl, Dispatcher interactionSource, Modifier modifier, MediaConfig colors, SessionFactory2 shapes, float checkedSize, float uncheckedSize, UiComposer composer, int changedFlags, int defaultsFlags) {
        // This group is opened on every call and closed by endRestartGroup on both the skip path
        // and the draw path. The scope that endRestartGroup returns receives the lambda that
        // re-invokes this method.
        composer.startRestartGroup(1035477640);
        int changedFlags2 = changedFlags;
        // Each parameter has a 3-bit slot, starting at bit 1 for checked. A value of 4 marks it
        // changed and 2 marks it unchanged. If the caller already set the slot's low bits, the
        // composer is not asked. Each later block does the same for the next parameter, three bits
        // higher.
        if ((changedFlags & 6) == 0) {
            changedFlags2 |= (composer.changedBoolean(checked) ? 4 : 2);
        }
        if ((changedFlags & 0x30) == 0) {
            changedFlags2 |= (composer.changedBoolean(rtl) ? 32 : 16);
        }
        if ((changedFlags & 0x180) == 0) {
            changedFlags2 |= (composer.changed(interactionSource) ? 256 : 128);
        }
        int modifierDefault = defaultsFlags & 8;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            // When the modifier is defaulted, 3072 sets both low bits of its slot (bits 10-11).
            // That marks the modifier as static, so it never counts as changed.
            changedFlags2 |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            changedFlags2 |= (composer.changed(modifier2) ? 2048 : 1024);
        }
        if ((changedFlags & 0x6000) == 0) {
            changedFlags2 |= (composer.changed(colors) ? 16384 : 8192);
        }
        if ((196608 & changedFlags) == 0) {
            changedFlags2 |= (composer.changed(shapes) ? 131072 : 65536);
        }
        if ((1572864 & changedFlags) == 0) {
            // The test is inverted compared with the others: a defaulted or unchanged checkedSize
            // gets 524288 (unchanged) and only a real change gets 1048576. The same pattern
            // follows for uncheckedSize.
            changedFlags2 |= (((defaultsFlags & 64) != 0) || !composer.changedFloat(checkedSize) ? 524288 : 1048576);
        }
        if ((12582912 & changedFlags) == 0) {
            changedFlags2 |= (((defaultsFlags & 128) != 0) || !composer.changedFloat(uncheckedSize) ? 4194304 : 8388608);
        }
        if ((100663296 & changedFlags) == 0) {
            // The receiver has a slot too, so calling through a different ToggleDefaults instance
            // counts as a change.
            changedFlags2 |= (composer.changed(this) ? 67108864 : 33554432);
        }
        // The mask 0x2492493 keeps bit 0 and the low bit of each of the nine slots. 38347922 is
        // that mask without bit 0. The low bit is set only by the unchanged values (2, 16, 128…)
        // and by static, so any changed or uncertain slot, bit 0, or a composer that cannot skip
        // makes the body run.
        if ((changedFlags2 & 0x2492493) != 38347922 || !composer.isSkipping()) {
            composer.startDefaults();
            // If bit 0 of the caller's flags is set and the defaults are still valid, the incoming
            // modifier and sizes are used as given. The slot bits of any defaulted size are still
            // cleared.
            if ((changedFlags & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultsFlags & 64) != 0) {
                    // -3670017 is ~0x380000, so this clears bits 19-21, the checkedSize slot. The
                    // next block clears bits 22-24 with ~0x1C00000 for uncheckedSize.
                    changedFlags2 &= -3670017;
                }
                if ((defaultsFlags & 128) != 0) {
                    changedFlags2 &= -29360129;
                }
            } else {
                // Otherwise each defaulted argument is replaced: the modifier by
                // ModifierCompanion.INSTANCE, checkedSize by thickBorder and uncheckedSize by
                // thinBorder.
                if (modifierDefault != 0) {
                    modifier2 = ModifierCompanion.INSTANCE;
                }
                if ((defaultsFlags & 64) != 0) {
                    changedFlags2 &= -3670017;
                    checkedSize = ToggleDefaults.thickBorder;
                }
                if ((defaultsFlags & 128) != 0) {
                    changedFlags2 &= -29360129;
                    uncheckedSize = ToggleDefaults.thinBorder;
                }
            }
            composer.endDefaults();
            // The shift moves interactionSource's slot (bits 7-9) down to bits 1-3, which is the
            // first-argument slot of the collector. For example, 256 (changed) >> 6 is 4, which
            // survives & 14.
            boolean focused = (Boolean) AppUtils3.collectInteractionState(interactionSource, composer, (changedFlags2 >> 6) & 14).getValue();
            float padding = FontSize.contentPadding;
            long onColor;
            // Precedence for the border color is: not checked gives borderDisabled, then rtl gives
            // borderAlternate, then focused gives borderFocused, and otherwise borderDefault.
            if (!checked) {
                onColor = colors.borderDisabled;
            }
            else if (rtl) {
                onColor = colors.borderAlternate;
            }
            else if (focused) {
                onColor = colors.borderFocused;
            }
            else {
                onColor = colors.borderDefault;
            }
            ValueHolder5 colorAnim;
            if (checked) {
                // Each branch has its own replace-group key, so when checked flips, the animated
                // state and the plain remembered state do not share one slot.
                composer.startReplaceGroup(1023053998);
                colorAnim = ColorAnimations.animateColor(onColor, ColorConstants.tween(150, 0, null, 6), composer);
                composer.end(false);
            }
            else {
                composer.startReplaceGroup(1023165505);
                colorAnim = PsnScreenHelpers.rememberStateOf(new ColorDefaults(onColor), composer);
                composer.end(false);
            }
            ValueHolder5 sizeAnim;
            float savedUncheckedSize;
            if (checked) {
                composer.startReplaceGroup(1023269417);
                // The animation target is checkedSize while focused and uncheckedSize otherwise.
                // With the defaults, focus animates the width from 1 to 2.
                float borderSize = focused ? checkedSize : uncheckedSize;
                AnimSpec tween = ColorConstants.tween(150, 0, null, 6);
                SpringAnimationSpec defaultSpec = StateHelper.defaultSpec;
                sizeAnim = StateHelper.rememberAnimateState(new Dp(borderSize), VectorConverters.dpConverter, tween, null, "DpAnimation", null, composer, 384, 8);
                composer.end(false);
                savedUncheckedSize = uncheckedSize;
            }
            else {
                composer.startReplaceGroup(1023478388);
                sizeAnim = PsnScreenHelpers.rememberStateOf(new Dp(savedUncheckedSize = uncheckedSize), composer);
                composer.end(false);
            }
            // The stroke is rebuilt from the current animated width and color, so it follows both
            // animations as they run.
            ValueHolder5 strokeState = PsnScreenHelpers.rememberStateOf(BorderStrokes.create(((Dp) sizeAnim.getValue()).value, ((ColorDefaults) colorAnim.getValue()).value), composer);
            // Unlike the border color, the fill color is animated even when checked is false. It
            // uses the same precedence as the border color.
            ValueHolder5 rememberStateOf = ColorAnimations.animateColor(!checked ? colors.fillDisabled : rtl ? colors.fillAlternate : focused ? colors.fillFocused : colors.fillDefault, ColorConstants.tween(150, 0, null, 6), composer);
            BorderStroke stroke = (BorderStroke) strokeState.getValue();
            float strokeWidth = stroke.width;
            StrokeBrush strokeBrush = stroke.brush;
            // The caller's modifier comes first, then the border drawn in shapes, then the fill
            // draw action wrapped around it.
            Modifier bordered = modifier2.then(new BorderModifierNodeElement(strokeWidth, strokeBrush, shapes));
            // The fill goes in as a reference to the state's value getter rather than as the
            // current color. DrawAction reads it through fillProvider.
            PropertyReference2 fillReference = new PropertyReference2(0, 1, ValueHolder5.class, rememberStateOf, "value", "getValue()Ljava/lang/Object;");
            StateProvider fillProvider = new StateProvider(fillReference);
            BoxLayouts.box(androidx.compose.ui.draw.a.b(bordered, new DrawAction(9, shapes, fillProvider)), composer, 0);
            uncheckedSize = savedUncheckedSize;
        }
        else {
            // When skipped, the previous output is kept. modifier2 still holds the caller's
            // modifier, so the scope below re-invokes with the incoming arguments.
            composer.skipToGroupEnd();
        }
        RecomposeScope s2 = composer.endRestartGroup();
        if (s2 != null) {
            // The lambda captures modifier2 and the sizes after defaults were resolved, together
            // with the original flag words.
            s2.block = new RecomposeScopeLambda(this, checked, rtl, interactionSource, modifier2, colors, shapes, checkedSize, uncheckedSize, changedFlags, defaultsFlags);
        }
    }

    /**
     * Both flag words use three bits per parameter slot, starting at bit 1. changedFlags covers,
     * in order: text, slot1, firstFlag, secondFlag, fontFamily, interactionSource, thirdFlag,
     * slot2, slot3 and slot4. changedFlags1 covers slot5 to slot8, then colors, padding, slot9 and
     * the receiver.
     */
    public final void drawActionRow(int changedFlags, int changedFlags1, String text, UiComposer composer, Function2 slot1, Function2 slot2, Function2 slot3, Function2 slot4, Function2 slot5, Function2 slot6, Function2 slot7, Function2 slot8, Function2 slot9, Dispatcher interactionSource, ClickHandler2 padding, MediaConfig colors, FontFamily fontFamily, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        composer.startRestartGroup(-350442135);
        // The unchangedBit locals hold the unchanged value for a given slot position. They are
        // reused for the same position in changedFlags1.
        int unchangedBit0 = 2;
        int dirty;
        if ((changedFlags & 6) == 0) {
            // The caller's bits are copied into dirty first, and every later check ORs into that
            // copy.
            dirty = (composer.changed(text) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        int unchangedBit1 = 16;
        if ((changedFlags & 0x30) == 0) {
            // Function slots are compared by instance with changedInstance; the other arguments
            // use changed or changedBoolean.
            dirty |= composer.changedInstance(slot1) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedBoolean(firstFlag) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedBoolean(secondFlag) ? 2048 : 1024;
        }
        int unchangedBit4 = 8192;
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(fontFamily) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            dirty |= composer.changed(interactionSource) ? 131072 : 65536;
        }
        int unchangedBit6 = 524288;
        if ((changedFlags & 0x180000) == 0) {
            dirty |= composer.changedBoolean(thirdFlag) ? 1048576 : 524288;
        }
        int unchangedBit7 = 4194304;
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composer.changedInstance(slot2) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composer.changedInstance(slot3) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= composer.changedInstance(slot4) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changedFlags1 & 6) == 0) {
            dirty1 = (composer.changedInstance(slot5) ? 4 : unchangedBit0) | changedFlags1;
        } else {
            dirty1 = changedFlags1;
        }
        if ((changedFlags1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(slot6) ? 32 : unchangedBit1;
        }
        if ((changedFlags1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(slot7) ? 256 : 128;
        }
        if ((changedFlags1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(slot8) ? 2048 : 1024;
        }
        if ((changedFlags1 & 0x6000) == 0) {
            dirty1 |= composer.changed(colors) ? 16384 : unchangedBit4;
        }
        if ((changedFlags1 & 0x30000) == 0) {
            // The padding slot is marked unchanged (0x10000) without asking the composer. It
            // therefore never blocks skipping, and its bits are cleared again below.
            dirty1 |= 0x10000;
        }
        if ((changedFlags1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(slot9) ? 1048576 : unchangedBit6;
        }
        if ((changedFlags1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(this) ? 8388608 : unchangedBit7;
        }
        ClickHandler2 padding2;
        // Skipping needs every low slot bit set and bit 0 clear in both words: 0x12492493 masks
        // bit 0 plus ten slots, and 0x492493 masks bit 0 plus eight slots.
        if ((dirty & 0x12492493) == 306783378 && (0x492493 & dirty1) == 4793490 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            padding2 = padding;
        } else {
            composer.startDefaults();
            int dirty1Defaults;
            // When this branch skips the defaults group, the incoming padding is kept. On any
            // other run it is replaced.
            if ((changedFlags & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // ~0x70000 clears bits 16-18, the padding slot, on both paths, so render sees
                // padding as uncertain.
                dirty1Defaults = dirty1 & ~0x70000;
                padding2 = padding;
            } else {
                float contentPadding = FontSize.contentPadding;
                // The same contentPadding value is used for all four sides, whatever padding the
                // caller passed in.
                padding2 = new ClickHandler2(contentPadding, contentPadding, contentPadding, contentPadding);
                dirty1Defaults = ~0x70000 & dirty1;
            }
            composer.endDefaults();
            int shiftedLeft3 = dirty << 3;
            int shiftedRight3 = dirty >> 3;
            int shiftedRight9 = dirty >> 9;
            int shiftedLeft21 = dirty1Defaults << 21;
            // The shifts move each slot to where render expects it. For example, text's slot (bits
            // 1-3) shifted left by 3 lands in bits 4-6 under 0x70, so a changed text (4) becomes
            // 32. Render's first slot is fixed at 6.
            FontSize.render(shiftedLeft3 & 0x70 | 6 | shiftedLeft3 & 0x380 | shiftedRight3 & 0x1c00 | shiftedRight9 & 0xe000 | shiftedRight9 & 0x70000 | shiftedRight9 & 0x380000
                    | shiftedLeft21 & 0x1c00000 | shiftedLeft21 & 0xe000000 | shiftedLeft21 & 0x70000000,
                    dirty & 0x380 | (dirty1Defaults >> 9 & 0xe | dirty >> 6 & 0x70) | shiftedRight9 & 0x1c00 | shiftedRight3 & 0xe000 | dirty1Defaults << 6 & 0x380000
                    | dirty1Defaults << 3 & 0x1c00000, text, composer, slot1, slot2, slot3, slot4, slot5, slot6, slot7, slot8, slot9, interactionSource, padding2, colors, fontFamily, secondFlag, firstFlag,
                    thirdFlag);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recompose lambda captures padding2, which is the rebuilt padding when defaults
            // were resolved, together with the original flag words.
            scope.block = new ActionRowRecomposer(this, text, slot1, firstFlag, secondFlag, fontFamily, interactionSource, thirdFlag, slot2, slot3, slot4, slot5, slot6, slot7, slot8, colors, padding2, slot9, changedFlags, changedFlags1);
        }
    }

    /** The slider colours of a colour scheme (SliderDefaults.colors' defaults). */
    public static TextButtonScope fromScheme(ColorScheme colorScheme) {
        return TextButtonScope.fromScheme(colorScheme);
    }
}
