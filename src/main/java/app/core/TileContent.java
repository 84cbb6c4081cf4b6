/*
 * Supplies seven composable bodies behind one three-argument function, choosing one by tileId, and
 * all of them use the same stateHolder. Cases 0, 1, 2, 4, 5 and the default receive a tile or
 * scaffold scope, case 3 a box-with-constraints scope and case 6 an animated-visibility scope. In
 * every case the second argument is the composer and the third the changed-flags number. The cases
 * cast the holder's value to different types (Bitmap, String, LiveStatus, PairingInfo, Platform),
 * so a tileId must be paired with a holder of the matching type or the cast fails. Where a case
 * needs an action object, it builds it once per composition position and reuses it.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import android.graphics.Bitmap;

import com.targamgi.app.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TileContent implements Function3 {
    /**
     * This value selects the case in invoke, and any value other than 0 to 6 gives the
     * platform-choice body.
     */
    public final int tileId;
    /**
     * The value type depends on tileId. Cases 2, 4, 5 and the default also pass the holder itself
     * to remembered action objects.
     */
    public final MutableValue stateHolder;

    public TileContent(MutableValue stateHolder, int tileId) {
        this.tileId = tileId;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.tileId) {
            case 0:
                WeightModifiers Tile = (WeightModifiers) obj;
                UiComposer composer = (UiComposer) obj2;
                int i = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Tile, "$this$Tile");
                // The body is skipped only when the flags masked with 17 equal 16 and the composer
                // reports it can skip.
                if ((i & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The title and first step appear in both branches; only steps two and three
                    // depend on the flag.
                    TextComposable.Text(UiUtilsKt.stringResource(R.string.tvinstall_android_steps_title, composer), null, TypographyTokens.colorPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.labelStyle, composer, 0, 0, 65530);
                    String stringResource = UiUtilsKt.stringResource(R.string.tvinstall_android_step1, composer);
                    // The caption style and secondary color are read once and reused for the three
                    // step lines below.
                    Density2 density2 = TextStyles.captionStyle;
                    long j = TypographyTokens.colorSecondary;
                    TextComposable.Text(stringResource, null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, density2, composer, 0, 0, 65530);
                    if (AppUiHelpers.getBooleanValue(this.stateHolder)) {
                        // Each branch has its own group key, so toggling the flag replaces the two
                        // lines instead of updating them in place.
                        composer.startReplaceableGroup(1570746755);
                        TextComposable.Text(UiUtilsKt.stringResource(R.string.tvinstall_android_wireless_step2, composer), null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, density2, composer, 0, 0, 65530);
                        TextComposable.Text(UiUtilsKt.stringResource(R.string.tvinstall_android_wireless_step3, composer), null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, density2, composer, 0, 0, 65530);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1571040821);
                        TextComposable.Text(UiUtilsKt.stringResource(R.string.tvinstall_android_step2, composer), null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, density2, composer, 0, 0, 65530);
                        TextComposable.Text(UiUtilsKt.stringResource(R.string.tvinstall_android_step3, composer), null, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, density2, composer, 0, 0, 65530);
                        composer.endGroup(false);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                WeightModifiers Tile2 = (WeightModifiers) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int i2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Tile2, "$this$Tile");
                if ((i2 & 17) == 16 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The holder carries a nullable Bitmap; when it is null, only the note below
                    // is shown.
                    Bitmap value = (Bitmap) this.stateHolder.getValue();
                    // The group opens and closes whether or not an image exists, so the slot
                    // structure keeps the same shape in both cases.
                    composer2.startReplaceableGroup(2041057520);
                    if (value != null) {
                        BitmapImage asImageBitmap = new BitmapImage(value);
                        KeyStore2 contentScale = ImageDefaults.contentScale;
                        AppUiHelpers.showBitmapImage(asImageBitmap, null, AppHelpers.withShape(androidx.compose.foundation.layout.c.a, DpFactory.dp(Spacing.medium)), contentScale, composer2, 24624, 232);
                    }
                    composer2.endGroup(false);
                    String stringResource1 = UiUtilsKt.stringResource(R.string.demo_mode_frame_note, composer2);
                    Density2 density21 = TextStyles.buttonStyle;
                    TextComposable.Text(stringResource1, null, TypographyTokens.colorSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, density21, composer2, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            case 2:
                WeightModifiers Tile3 = (WeightModifiers) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int i3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Tile3, "$this$Tile");
                if ((i3 & 17) == 16 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The hint label is emitted before the layout node, outside it.
                    ThemeComponentsKt.hintText(UiUtilsKt.stringResource(R.string.pair_code, composer3), 0L, composer3, 0);
                    ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
                    // This fetches the top-left alignment policy through getOrCreate with false,
                    // and it becomes the measure policy of the node emitted below.
                    IntrinsicMeasurePolicy2 measurePolicyMaterializeAlignment = CachedPainters.getOrCreate(TextLayoutTranslator.TOP_LEFT, false);
                    int iGetCompoundKeyHash = composer3.compoundKeyHash;
                    KeyedMap compositionLocalMapCurrentCompositionLocalMap = composer3.currentCompositionLocalMap();
                    Modifier modifierMaterialize = ModifierMaterializer.materialize(composer3, companion2);
                    ComposeRuntime composeRuntime = ComposeRuntime.INSTANCE;
                    composeRuntime.getClass();
                    Function0 constructor = ComposeUpdaters.constructor;
                    // The node is created when the composer is inserting and reused otherwise. The
                    // rememberValue calls that follow then set its measure policy, composition
                    // locals and modifier.
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    ComposeUpdater.rememberValue(measurePolicyMaterializeAlignment, composer3, ComposeUpdaters.measurePolicy);
                    ComposeUpdater.rememberValue(compositionLocalMapCurrentCompositionLocalMap, composer3, ComposeUpdaters.compositionLocals);
                    ComposeBlock block = ComposeUpdaters.block;
                    // The compound key hash is written only when inserting or when the remembered
                    // value differs from the current hash.
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(iGetCompoundKeyHash))) {
                        ComposeRestart.updateCompositeKeyHash(iGetCompoundKeyHash, composer3, iGetCompoundKeyHash, block);
                    }
                    ComposeUpdater.rememberValue(modifierMaterialize, composer3, ComposeUpdaters.modifier);
                    MutableValue mutableValue = this.stateHolder;
                    // Only the digits of the held string are displayed, so "12-34 56" shows as
                    // "123456", while the field below still edits the raw string.
                    String strF = (String) mutableValue.getValue();
                    StringBuilder sb = new StringBuilder();
                    int length = strF.length();
                    for (int i4 = 0; i4 < length; i4++) {
                        char cCharAt = strF.charAt(i4);
                        if (Character.isDigit(cCharAt)) {
                            sb.append(cCharAt);
                        }
                    }
                    String string = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    ComposeHelpers.LtrText(0, 0, string, composer3);
                    String str = (String) mutableValue.getValue();
                    composer3.startReplaceableGroup(1574969308);
                    // DispatcherHolder.pool marks that nothing is stored yet. The PrefsValueSetter
                    // is therefore created on the first pass, and the same instance is given to
                    // the field afterwards.
                    Object objRememberedValue = composer3.rememberedValue();
                    EmptyMarker4 empty = DispatcherHolder.pool;
                    if (objRememberedValue == empty) {
                        objRememberedValue = new PrefsValueSetter(mutableValue, 7);
                        composer3.updateRememberedValue(objRememberedValue);
                    }
                    Function1 function1 = (Function1) objRememberedValue;
                    composer3.endGroup(false);
                    Modifier modifierB = androidx.compose.foundation.layout.c.b(androidx.compose.foundation.layout.c.a, 48);
                    // The field edits the raw held string, and its change callback is the
                    // remembered setter.
                    TextBlock.basicTextField(str, function1, AppHelpers.withScale(modifierB, 0.01f), false, false, null, new KeyboardConfig(0, 8, 0, 123), null, false, 0, 0, null, null, null, null, null, composer3, 1572912, 0, 65464);
                    // This closes the node opened with startNode, so the digit text and the field
                    // are its children and the note below is not.
                    composer3.endGroup(true);
                    String stringResource2 = UiUtilsKt.stringResource(R.string.pair_code_note, composer3);
                    Density2 density22 = TextStyles.buttonStyle;
                    TextComposable.Text(stringResource2, null, TypographyTokens.colorSecondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, density22, composer3, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            case 3:
                BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int i5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                // When bits masked by 6 are unset, the scope's change status is folded in as 4 if
                // it changed and 2 otherwise. The body is then skipped only if the result masked
                // with 19 equals 18 and the composer can skip.
                if ((((i5 & 6) == 0 ? i5 | (composer4.changed(BoxWithConstraints) ? 4 : 2) : i5) & 19) == 18 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The screen list is read again on every pass of this body, and its items are
                    // drawn in list order.
                    List<TextItem> list = (List<TextItem>) ((LiveStatus) this.stateHolder.getValue()).screen;
                    for (TextItem textItem : list) {
                        // This opens one replaceable group per item. In the plain branch it is
                        // closed before the text is emitted; in the other branch it is closed
                        // after renderTextItem.
                        composer4.startReplaceableGroup(-1917641142);
                        TextSurfaceKey textSurfaceKey = textItem.surface;
                        String text = textItem.translation;
                        // Items with no surface key are drawn here as a positioned text box; items
                        // with one go to renderTextItem.
                        if (textSurfaceKey == null) {
                            composer4.endGroup(false);
                            // Box width, at least 60
                            Dp it = new Dp(60);
                            float maxWidth = BoxWithConstraints.getMaxWidth();
                            TextBox textBox = textItem.box;
                            // The width is the item's horizontal span times the available width,
                            // kept at 60 or more. For example, maxWidth 400 with left 0.1 and
                            // right 0.5 gives 160.
                            Dp dp2 = new Dp(maxWidth * (float) (textBox.right - textBox.left));
                            if (it.compareTo(dp2) < 0) {
                                it = dp2;
                            }
                            // The font size is maxHeight times lineHeight times 0.8, clamped to
                            // between 10 and 28. For example, 800 × 0.02 × 0.8 gives 12.8, and 800
                            // × 0.05 × 0.8 gives 32, which is capped to 28.
                            float dFloat = (float) ExceptionsKt.coerceIn(BoxWithConstraints.getMaxHeight() * textItem.lineHeight * 0.8d, 10.0d, 28.0d);
                            Intrinsics.checkNotNullParameter(text, "text");
                            int textLength = text.length();
                            for (int i6 = 0; i6 < textLength; i6++) {
                                char cCharAt2 = text.charAt(i6);
                                // The check fires on any char in the Unicode Arabic block, U+0600
                                // up to U+0700 exclusive. In that case every run of Latin letters
                                // is rewritten once through TextFunctionSwitch(6), and the scan
                                // stops.
                                if ('\u0600' <= cCharAt2 && cCharAt2 < 1792) {
                                    text = new Regex("[A-Za-z][A-Za-z0-9'’ .-]*").replace(text, new TextFunctionSwitch(6));
                                    break;
                                }
                            }
                            // The copied style packs in dFloat and 1.2 × dFloat, so the spacing
                            // grows with the clamped size.
                            Density2 densityCopy = Density2.copy(TextStyles.buttonStyle, 0L, IntegerHelpers.packFloatBits(dFloat, 4294967296L), null, null, null, 0L, null, 0, IntegerHelpers.packFloatBits(1.2f * dFloat, 4294967296L), null, null, 16646141);
                            long color = TypographyTokens.colorPrimary;
                            // The text starts at the box's left fraction of the width, and its top
                            // sits 0.8 font sizes above the box's vertical center. For example,
                            // maxHeight 800, top 0.4, bottom 0.5 and size 12.8 give 360 − 10.24 =
                            // 349.76.
                            float fMax = BoxWithConstraints.getMaxWidth() * (float) textBox.left;
                            float fMax2 = BoxWithConstraints.getMaxHeight() * (float) ((textBox.top + textBox.bottom) / 2);
                            Modifier position = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.a.g(fMax, fMax2 - dFloat * 0.8f), it.value);
                            // The background is the base color at 85% alpha, with 4 of padding
                            // around the text.
                            long background = ColorDefaults.withAlpha(0.85f, ColorDefaults.baseColor);
                            float padding = 4;
                            String str2 = text;
                            TextComposable.Text(str2, androidx.compose.foundation.layout.a.i(androidx.compose.foundation.a.a(position, background, DpFactory.dp(padding)), padding), color, 0L, null, null, null, 0L, null, new TextAlignment(5), 0L, 0, false, 0, 0, null, densityCopy, composer4, 0, 0, 65016);
                        } else {
                            // Surface-bound items get the full available size and text passed
                            // through StringUtils.formatText, and the Arabic-range rewrite above
                            // does not apply to them.
                            CloseableUtil.renderTextItem(textItem, BoxWithConstraints.getMaxWidth(), BoxWithConstraints.getMaxHeight(), StringUtils.formatText(text), composer4, 8, 0);
                            composer4.endGroup(false);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                WeightModifiers Tile4 = (WeightModifiers) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int i7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Tile4, "$this$Tile");
                if ((i7 & 17) == 16 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    String stringResource3 = UiUtilsKt.stringResource(R.string.psn_sign_out, composer5);
                    composer5.startReplaceableGroup(-1124755171);
                    // This uses the same remember pattern as case 2: the StateSetterAction is
                    // built once for this position and the same object is reused on later passes.
                    Object objRememberedValue2 = composer5.rememberedValue();
                    EmptyMarker4 empty2 = DispatcherHolder.pool;
                    if (objRememberedValue2 == empty2) {
                        objRememberedValue2 = new StateSetterAction(this.stateHolder, 0);
                        composer5.updateRememberedValue(objRememberedValue2);
                    }
                    Clock clock = (Clock) objRememberedValue2;
                    composer5.endGroup(false);
                    // Case 5 below is identical except for the string resource and the
                    // StateSetterAction argument.
                    ThemeComponentsKt.sectionHeader(stringResource3, null, clock, null, composer5, 384, 10);
                }
                return Unit.INSTANCE;
            case 5:
                WeightModifiers Tile5 = (WeightModifiers) obj;
                UiComposer composer6 = (UiComposer) obj2;
                int i8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Tile5, "$this$Tile");
                if ((i8 & 17) == 16 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    String stringResource4 = UiUtilsKt.stringResource(R.string.xbox_sign_out, composer6);
                    composer6.startReplaceableGroup(-1538376621);
                    Object objRememberedValue3 = composer6.rememberedValue();
                    EmptyMarker4 empty3 = DispatcherHolder.pool;
                    if (objRememberedValue3 == empty3) {
                        objRememberedValue3 = new StateSetterAction(this.stateHolder, 7);
                        composer6.updateRememberedValue(objRememberedValue3);
                    }
                    Clock clock2 = (Clock) objRememberedValue3;
                    composer6.endGroup(false);
                    ThemeComponentsKt.sectionHeader(stringResource4, null, clock2, null, composer6, 384, 10);
                }
                return Unit.INSTANCE;
            case 6:
                // The changed flags are read but never tested, so this body has no skip path.
                ClockSource2 AnimatedVisibility = (ClockSource2) obj;
                UiComposer composer7 = (UiComposer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                PairingInfo pairingInfo = (PairingInfo) this.stateHolder.getValue();
                // When there is no pairing info, nothing is drawn inside the animated scope.
                if (pairingInfo != null) {
                    TextLayoutUtils.PairingScreen(pairingInfo, composer7, 0);
                }
                return Unit.INSTANCE;
            // Any tileId other than 0 to 6 lands here and shows a chooser with two options.
            default:
                WeightModifiers ScreenScaffold = (WeightModifiers) obj;
                UiComposer composer8 = (UiComposer) obj2;
                int i9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(ScreenScaffold, "$this$ScreenScaffold");
                if ((i9 & 17) == 16 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    ComposeHelpers.TitleWithSubtitles(UiUtilsKt.stringResource(R.string.platform_title, composer8), UiUtilsKt.stringResource(R.string.platform_body, composer8), null, composer8, 0, 4);
                    String stringResource5 = UiUtilsKt.stringResource(R.string.platform_ps, composer8);
                    String stringResource6 = UiUtilsKt.stringResource(R.string.platform_ps_body, composer8);
                    MutableValue mutableValue2 = this.stateHolder;
                    // Each option is marked selected only while the held Platform equals it, so
                    // with any other value neither option is selected.
                    boolean z3 = ((Platform) mutableValue2.getValue()) == Platform.PLAYSTATION;
                    composer8.startReplaceableGroup(4145742);
                    Object objRememberedValue4 = composer8.rememberedValue();
                    EmptyMarker4 empty4 = DispatcherHolder.pool;
                    if (objRememberedValue4 == empty4) {
                        // The two actions sit in separate groups with their own keys and are built
                        // with different arguments, 19 and 20, so each button keeps its own
                        // remembered object.
                        objRememberedValue4 = new StateSetterAction(mutableValue2, 19);
                        composer8.updateRememberedValue(objRememberedValue4);
                    }
                    Clock clock3 = (Clock) objRememberedValue4;
                    composer8.endGroup(false);
                    // The third argument is false for the PlayStation button and true for the Xbox
                    // button; the remaining arguments follow the same pattern.
                    LoginUtils.showActionButton(stringResource5, stringResource6, false, z3, clock3, composer8, 24960);
                    String stringResource7 = UiUtilsKt.stringResource(R.string.platform_xbox, composer8);
                    String stringResource8 = UiUtilsKt.stringResource(R.string.platform_xbox_body, composer8);
                    boolean z4 = ((Platform) mutableValue2.getValue()) == Platform.XBOX;
                    composer8.startReplaceableGroup(4152615);
                    Object objRememberedValue5 = composer8.rememberedValue();
                    EmptyMarker4 empty5 = DispatcherHolder.pool;
                    if (objRememberedValue5 == empty5) {
                        objRememberedValue5 = new StateSetterAction(mutableValue2, 20);
                        composer8.updateRememberedValue(objRememberedValue5);
                    }
                    Clock clock4 = (Clock) objRememberedValue5;
                    composer8.endGroup(false);
                    LoginUtils.showActionButton(stringResource7, stringResource8, true, z4, clock4, composer8, 24960);
                    // The beta note is emitted only while Xbox is the held value, so it appears
                    // and disappears with the selection.
                    if (((Platform) mutableValue2.getValue()) == Platform.XBOX) {
                        ComposeHelpers.CaptionText(UiUtilsKt.stringResource(R.string.xbox_beta_note, composer8), TypographyTokens.colorSecondary, composer8, 0, 0);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
