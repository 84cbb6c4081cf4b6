/*
 * Renders a full-screen subtitle view as a Compose function that takes a composer and a
 * changed-flags integer. A second mode of the same class wraps that view in the app theme. The
 * render observes one LiveStatus state and branches on it: picture-in-picture shows only a compact
 * view. Otherwise a root box holds a top control row, a centre column with an optional faded
 * secondary line above the main subtitle, a bottom hint column and two overlays. Text scale and
 * horizontal offset are read once from SharedPreferences, clamped and kept in remembered holders
 * that the drag handler and the centre column's position lambda share. Each remembered object is
 * read from its slot, compared with the composer's empty marker, and created and stored only when
 * the slot is empty or its keys changed.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import android.content.SharedPreferences;

import androidx.compose.foundation.layout.FillElement;

import com.taldelor.mobile.ui.PhoneSubtitleActivity;
import com.targamgi.app.R;

import app.core.KeyedMap;
import app.core.Alignments;
import app.core.UiComposer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.core.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps every input of the render in final fields, so the same instance can be invoked again on
 * each recomposition and the mode field picks which of the two renders runs.
 */
public final class SubtitleScreenContent implements Function2 {
    public final PhoneSubtitleActivity $activity;
    public final SettingsStore $settings;
    /**
     * Despite its name, the render uses this value as the subtitle text color: at full strength
     * for the main line and at 0.4 alpha for the secondary line.
     */
    public final long $backgroundColor;
    public final boolean $boldText;
    public final boolean $compact;
    public final boolean $showTranslation;
    /**
     * Multiplied by the saved drag scale to get the font multiplier. For example, 1.2 here and a
     * saved scale of 1.5 give 1.8.
     */
    public final float $textScale;
    /**
     * Mode selector: 0 draws the screen body, and any other value wraps a new mode-0 instance in
     * the app theme.
     */
    public final int $switch;

    /**
     * The parameter order differs from the field order: the float comes first, then
     * showTranslation, boldText, the long color, compact, and finally the mode.
     */
    public SubtitleScreenContent(PhoneSubtitleActivity phoneSubtitleActivity, SettingsStore settingsStore, float f, boolean z, boolean z2, long j, boolean z3, int i) {
        this.$switch = i;
        this.$activity = phoneSubtitleActivity;
        this.$settings = settingsStore;
        this.$textScale = f;
        this.$showTranslation = z;
        this.$boldText = z2;
        this.$backgroundColor = j;
        this.$compact = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$switch) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                // When the low two bits equal 2, the caller reports that no inputs changed, so
                // with skipping allowed the whole group is jumped over instead of being drawn
                // again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Converts the app-wide status flow into composition state, so each getValue
                    // read below makes this scope recompose when the status changes.
                    MutableValue psnLiveStatus = PsnScreenHelpers.rememberValueState(AppStateHolder.statusFlow, composer);
                    // The running flag becomes the effect key, so the status effect is relaunched
                    // each time running toggles.
                    Boolean lifecycleKey = ((LiveStatus) psnLiveStatus.getValue()).running;
                    composer.startReplaceGroup(373799016);
                    PhoneSubtitleActivity phoneSubtitleActivity = this.$activity;
                    // The effect object is rebuilt only when the activity or the state holder
                    // changes; otherwise the remembered instance is reused.
                    boolean zG = composer.changed(phoneSubtitleActivity) | composer.changed(psnLiveStatus);
                    Object myEffect = composer.rememberedValue();
                    // The composer returns this sentinel for a slot that holds nothing yet, and
                    // every remember check below compares against it.
                    EmptyMarker4 answerForCondition = DispatcherHolder.pool;
                    if (zG || myEffect == answerForCondition) {
                        myEffect = new StatusChangeEffect(phoneSubtitleActivity, psnLiveStatus, null);
                        composer.updateRememberedValue(myEffect);
                    }
                    Function2 statusEffect = (Function2) myEffect;
                    composer.end(false);
                    // Because the effect is keyed on the running flag, a change from stopped to
                    // running or back cancels the running coroutine and starts it again.
                    ColorConverter.launchEffect(lifecycleKey, composer, statusEffect);
                    composer.startReplaceGroup(373803086);
                    // In picture-in-picture mode, only the compact content is emitted, and all of
                    // the full-screen layout, notice and screen effects are skipped.
                    if ((Boolean) phoneSubtitleActivity.isPipMode.getValue()) {
                        ComposeComponents.PipContent((LiveStatus) psnLiveStatus.getValue(), composer, 8);
                        composer.end(false);
                    } else {
                        Object obj3mK = HashUtils.nextGroupValue(composer, false, 373811895);
                        SettingsStore settingsStore = this.$settings;
                        float defaultOffset = 0.0F;
                        SharedPreferences prefs = (SharedPreferences) settingsStore.prefs;
                        // Preferences are read only when the slot is empty, so later preference
                        // writes do not reset the value already held by this composition.
                        if (obj3mK == answerForCondition) {
                            // Saved scale, falling back to 1 when it is not a positive finite number
                            float savedScale = prefs.getFloat("phoneSubtitleScale", 1.0F);
                            // Examples: a stored 3.0 becomes 2.0 and 0.3 becomes 0.6, while NaN,
                            // infinity, 0 or -1 fall back to 1.0.
                            obj3mK = CoreUtilsKt.newFloatHolder(!Float.isInfinite(savedScale) && !Float.isNaN(savedScale) && savedScale > 0.0F ? RangesKt.coerceIn(savedScale, 0.6F, 2.0F)
                                    : 1.0F);
                            composer.updateRememberedValue(obj3mK);
                        }
                        FloatHolder scale$delegate = (FloatHolder) obj3mK;
                        Object obj5mK = HashUtils.nextGroupValue(composer, false, 373815000);
                        if (obj5mK == answerForCondition) {
                            float savedOffset = prefs.getFloat("phoneSubtitleOffset", 0.0F);
                            // Unlike scale, zero and negative offsets are accepted. A stored 0.7
                            // becomes 0.4, -0.9 becomes -0.4, and NaN or infinity fall back to 0.
                            obj5mK = CoreUtilsKt.newFloatHolder(!Float.isInfinite(savedOffset) && !Float.isNaN(savedOffset) ? RangesKt.coerceIn(savedOffset, -0.4F, 0.4F) : defaultOffset);
                            composer.updateRememberedValue(obj5mK);
                        }
                        FloatHolder offsetX$delegate = (FloatHolder) obj5mK;
                        Object obj7mK = HashUtils.nextGroupValue(composer, false, 373818075);
                        if (obj7mK == answerForCondition) {
                            // The width holder starts at 0 and keeps that value until the callback
                            // attached to the root modifier writes to it.
                            obj7mK = AppUtils.createWithSize(0);
                            composer.updateRememberedValue(obj7mK);
                        }
                        ProgressState measuredWidth$delegate = (ProgressState) obj7mK;
                        composer.end(false);
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        FillElement fillElementC = androidx.compose.foundation.layout.c.c;
                        long black = ColorDefaults.black;
                        Modifier modifierH = androidx.compose.foundation.layout.a.i(SemanticsModifiers.semantics(androidx.compose.foundation.a.a(fillElementC, black,
                                CoreUtilsKt.largeArrayPool), new ComposeLambda3(3, 7)), ThemeTokens.screenPadding);
                        composer.startReplaceGroup(373824020);
                        Object myEffect2 = composer.rememberedValue();
                        if (myEffect2 == answerForCondition) {
                            // Remembered once with no keys, because it captures only the width
                            // holder, which keeps its identity for the life of this composition.
                            myEffect2 = new DispatchFunction(measuredWidth$delegate, 5);
                            composer.updateRememberedValue(myEffect2);
                        }
                        Function1 onSizeChanged = (Function1) myEffect2;
                        composer.end(false);
                        Modifier modifierE = androidx.compose.ui.layout.a.e(modifierH, onSizeChanged);
                        composer.startReplaceGroup(373826593);
                        // The drag handler captures the settings store and both holders. Only a
                        // different settings instance forces a new handler, because the holders
                        // are fixed once created.
                        boolean zA = composer.changedInstance(settingsStore);
                        Object obj9mH = composer.rememberedValue();
                        if (zA || obj9mH == answerForCondition) {
                            obj9mH = new DragGestureHandler(settingsStore, offsetX$delegate, scale$delegate, null);
                            composer.updateRememberedValue(obj9mH);
                        }
                        Function2 dragBlock = (Function2) obj9mH;
                        composer.end(false);
                        // Pointer input is keyed on Unit, so the key never changes between
                        // recompositions.
                        Modifier modifierPointerInput = PointerModifiers.pointerInput(modifierE, unit, dragBlock);
                        // The root box aligns children to the top start by default; the rows and
                        // columns below set their own alignment through the box scope.
                        IntrinsicMeasurePolicy2 measurePolicyOrCreate = CachedPainters.getOrCreate(Alignments.topStart, false);
                        int iHashCode = composer.compoundKeyHash;
                        KeyedMap compositionLocals = composer.currentCompositionLocalMap();
                        Modifier modifierC = ModifierMaterializer.materialize(composer, modifierPointerInput);
                        Function0 composeNodeFactoryA = NodeSetters.constructor;
                        // Emits the root layout node: the node is created while the composer is
                        // inserting and reused otherwise. The measure policy, composition locals,
                        // key hash and materialized modifier are then pushed into it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(composeNodeFactoryA);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdateBlock block$iv = NodeSetters.setMeasurePolicy;
                        ComposeUpdater.set(measurePolicyOrCreate, composer, block$iv);
                        NodeUpdateBlock block$iv2 = NodeSetters.setCompositionLocals;
                        ComposeUpdater.set(compositionLocals, composer, block$iv2);
                        NodeUpdateBlock block$iv3 = NodeSetters.setCompositeKeyHash;
                        // The key hash is written only on first insertion or when the stored hash
                        // differs, so an unchanged node gets no extra update.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode)) {
                            ComposeRestart.updateKeyHash(iHashCode, composer, iHashCode, block$iv3);
                        }
                        NodeUpdateBlock modifier$iv = NodeSetters.setModifier;
                        ComposeUpdater.set(modifierC, composer, modifier$iv);
                        androidx.compose.foundation.layout.b arrangement2ScopeA = androidx.compose.foundation.layout.b.a;
                        FillElement fillElementB = androidx.compose.foundation.layout.c.a;
                        // The top row is aligned to the top centre of the root box.
                        Modifier modifierJ = arrangement2ScopeA.a(fillElementB, Alignments.topCenter);
                        VerticalAlignment verticalAlignment = Alignments.centerVertically;
                        float spacing = ThemeTokens.spacing;
                        // Children are spaced by the theme spacing and centred vertically; the
                        // centre column reuses the same spacing.
                        LayoutFactory rowMeasurePolicy = ComposeStateUtils.rowPolicy(LayoutSpacing.spacedBy(spacing), verticalAlignment, composer, 48);
                        int iHashCode2 = composer.compoundKeyHash;
                        KeyedMap compositionLocals2 = composer.currentCompositionLocalMap();
                        Modifier modifierC2 = ModifierMaterializer.materialize(composer, modifierJ);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(composeNodeFactoryA);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(rowMeasurePolicy, composer, block$iv);
                        ComposeUpdater.set(compositionLocals2, composer, block$iv2);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode2)) {
                            ComposeRestart.updateKeyHash(iHashCode2, composer, iHashCode2, block$iv3);
                        }
                        ComposeUpdater.set(modifierC2, composer, modifier$iv);
                        // Connected requires both running and connected, so a status that is
                        // connected but not running is shown as not connected.
                        boolean isConnected = ((LiveStatus) psnLiveStatus.getValue()).running && ((LiveStatus) psnLiveStatus.getValue()).connected;
                        String str;
                        if (isConnected) {
                            str = ComposeRestart.groupString(composer, -1917822589, R.string.subtitle_connected, composer, false);
                        } else {
                            composer.startReplaceGroup(677131477);
                            String psnStatusText = ((LiveStatus) psnLiveStatus.getValue()).statusText;
                            // An empty status text falls back to the localized waiting string.
                            String psnStatusText2 = psnStatusText.length() == 0 ? ComposeUtils.stringResource(R.string.subtitle_waiting, composer) : psnStatusText;
                            composer.end(false);
                            str = psnStatusText2;
                        }
                        // isConnected is passed for both boolean parameters of the label.
                        Launcher.statusLabel(str, isConnected, isConnected, null, composer, 0, 8);
                        String runningPackName = ((LiveStatus) psnLiveStatus.getValue()).runningPack;
                        composer.startReplaceGroup(-1917813765);
                        // The pack label appears only while the status carries a pack name.
                        if (runningPackName != null) {
                            Launcher.infoLabel(ComposeUtils.formatStringResource(R.string.running_pack, new Object[]{runningPackName}, composer), null, true, composer, 384, 2);
                        }
                        Object obj16mK = HashUtils.nextGroupValue(composer, false, -1917804977);
                        if (obj16mK == answerForCondition) {
                            // Seeded with the wall-clock time at first composition. The reconnect
                            // check below reads this holder, and the ticker effect receives it.
                            obj16mK = PsnScreenHelpers.mutableValueOf(System.currentTimeMillis(), StyleKey.structural);
                            composer.updateRememberedValue(obj16mK);
                        }
                        MutableValue nowMs$delegate = (MutableValue) obj16mK;
                        Object obj18mK = HashUtils.nextGroupValue(composer, false, -1917801572);
                        if (obj18mK == answerForCondition) {
                            obj18mK = new ClockTicker(nowMs$delegate, null);
                            composer.updateRememberedValue(obj18mK);
                        }
                        Function2 dispatch = (Function2) obj18mK;
                        composer.end(false);
                        // Keyed on Unit, so the ticker effect is launched once and not restarted
                        // by later recompositions.
                        ColorConverter.launchEffect(unit, composer, dispatch);
                        composer.startReplaceGroup(-1917793412);
                        // A reconnect button is considered only while running and neither
                        // connecting nor connected.
                        if (((LiveStatus) psnLiveStatus.getValue()).running && !((LiveStatus) psnLiveStatus.getValue()).connecting && !((LiveStatus) psnLiveStatus.getValue()).connected) {
                            Long disconnectedAtMs = ((LiveStatus) psnLiveStatus.getValue()).disconnectedAtMs;
                            boolean gaveUp = ((LiveStatus) psnLiveStatus.getValue()).gaveUp;
                            long now = ((Number) nowMs$delegate.getValue()).longValue();
                            // Offer a reconnect once the link has been down for 45 s or retrying stopped
                            if (gaveUp || disconnectedAtMs != null && now - disconnectedAtMs >= 45000L) {
                                String onReconnect = ComposeUtils.stringResource(R.string.reconnect, composer);
                                composer.startReplaceGroup(-1917785414);
                                Object obj22mK = composer.rememberedValue();
                                if (obj22mK == answerForCondition) {
                                    // Remembered once without keys, because the action captures
                                    // nothing from this scope.
                                    obj22mK = new ActionTask(27);
                                    composer.updateRememberedValue(obj22mK);
                                }
                                ClickAction2 action = (ClickAction2) obj22mK;
                                composer.end(false);
                                Launcher.textButton(onReconnect, null, 0L, action, composer, 3072, 6);
                            }
                        }
                        composer.end(false);
                        // A spacer sized by the row filler sits between the status labels and the
                        // icon buttons.
                        WidgetHelpers.spacer(composer, TopBarScope.filler());
                        StyleKey rotateIcon = AppIcons.rotateIcon();
                        String str$iv = ComposeUtils.stringResource(R.string.screen_rotate, composer);
                        composer.startReplaceGroup(-1917779444);
                        // The rotate action captures the activity, so it is rebuilt whenever that
                        // instance changes.
                        boolean rotateChanged = composer.changed(phoneSubtitleActivity);
                        Object obj28mK = composer.rememberedValue();
                        if (rotateChanged || obj28mK == answerForCondition) {
                            obj28mK = new ActivityActionRunner(phoneSubtitleActivity, 0);
                            composer.updateRememberedValue(obj28mK);
                        }
                        ClickAction2 action$iv = (ClickAction2) obj28mK;
                        composer.end(false);
                        ComposeHelpers.iconButton(rotateIcon, str$iv, action$iv, composer, 0);
                        composer.startReplaceGroup(-1917774672);
                        // The translate or remove button is shown only while connected.
                        if (isConnected) {
                            PhaseKind screenState = ((LiveStatus) psnLiveStatus.getValue()).screenState;
                            PhaseKind idle = PhaseKind.IDLE;
                            StyleKey vector$iv$iv;
                            // In the idle state, a search vector is built from path commands on
                            // first use and stored in a static cache, so later compositions reuse
                            // it. Any other state uses the remove icon.
                            if (screenState == idle) {
                                vector$iv$iv = SearchIcon.cached;
                                if (vector$iv$iv == null) {
                                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Search", 24.0F, 24.0F, false, 96);
                                    ColorValue fill = new ColorValue(black);
                                    PathBuilder path = new PathBuilder(3);
                                    path.moveTo(15.5F, 14.0F);
                                    path.horizontalLineToRelative(-0.79F);
                                    path.lineToRelative(-0.28F, -0.27F);
                                    path.curveTo(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
                                    path.curveTo(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
                                    path.reflectiveCurveTo(3.0F, 5.91F, 3.0F, 9.5F);
                                    path.reflectiveCurveTo(5.91F, 16.0F, 9.5F, 16.0F);
                                    path.curveToRelative(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
                                    path.lineToRelative(0.27F, 0.28F);
                                    path.verticalLineToRelative(0.79F);
                                    path.lineToRelative(5.0F, 4.99F);
                                    path.lineTo(20.49F, 19.0F);
                                    path.lineToRelative(-4.99F, -5.0F);
                                    path.close();
                                    path.moveTo(9.5F, 14.0F);
                                    path.curveTo(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                                    path.reflectiveCurveTo(7.01F, 5.0F, 9.5F, 5.0F);
                                    path.reflectiveCurveTo(14.0F, 7.01F, 14.0F, 9.5F);
                                    path.reflectiveCurveTo(11.99F, 14.0F, 9.5F, 14.0F);
                                    path.close();
                                    ImageVectorBuilder.addPath(builder, path.segments, fill, null, 1.0F, 0, 2, 1.0F);
                                    vector$iv$iv = builder.build();
                                    SearchIcon.cached = vector$iv$iv;
                                }
                            } else {
                                vector$iv$iv = AppUtils4.removeIcon();
                            }
                            // The label uses the same idle test as the icon: translate when idle,
                            // remove otherwise.
                            String str$iv2 = ComposeUtils.stringResource(((LiveStatus) psnLiveStatus.getValue()).screenState == idle ? R.string.screen_translate
                                    : R.string.screen_remove, composer);
                            composer.startReplaceGroup(-1917764256);
                            Object obj32mK = composer.rememberedValue();
                            if (obj32mK == answerForCondition) {
                                // Like the reconnect action, this click action has no keys and is
                                // created only once per slot.
                                obj32mK = new ActionTask(28);
                                composer.updateRememberedValue(obj32mK);
                            }
                            ClickAction2 action$iv2 = (ClickAction2) obj32mK;
                            composer.end(false);
                            ComposeHelpers.iconButton(vector$iv$iv, str$iv2, action$iv2, composer, 384);
                        }
                        composer.end(false);
                        StyleKey closeIcon = ComposeHelpers.getCloseIcon();
                        String str$iv3 = ComposeUtils.stringResource(R.string.close, composer);
                        composer.startReplaceGroup(-1917760188);
                        // Like rotate, the close action is keyed on the activity instance.
                        boolean closeChanged = composer.changed(phoneSubtitleActivity);
                        Object obj36mK = composer.rememberedValue();
                        if (closeChanged || obj36mK == answerForCondition) {
                            obj36mK = new ActivityActionRunner(phoneSubtitleActivity, 1);
                            composer.updateRememberedValue(obj36mK);
                        }
                        ClickAction2 action$iv3 = (ClickAction2) obj36mK;
                        composer.end(false);
                        ComposeHelpers.iconButton(closeIcon, str$iv3, action$iv3, composer, 0);
                        // Closes the top row. Each node opened with startReusableNode is closed by
                        // end(true), while plain replace groups close with end(false).
                        composer.end(true);
                        // The centre column is aligned to the centre of the root box.
                        Modifier modifierJ2 = arrangement2ScopeA.a(companion, Alignments.center).j(fillElementB);
                        composer.startReplaceGroup(-1454163253);
                        Object obj38mK = composer.rememberedValue();
                        if (obj38mK == answerForCondition) {
                            // The lambda captures the offset holder and the width holder, so the
                            // modifier it feeds depends on both. It is remembered once because
                            // neither holder changes identity.
                            obj38mK = new CompositeFunction(9, offsetX$delegate, measuredWidth$delegate);
                            composer.updateRememberedValue(obj38mK);
                        }
                        Function1 dragOffset = (Function1) obj38mK;
                        composer.end(false);
                        Modifier modifierF = androidx.compose.foundation.layout.a.f(modifierJ2, dragOffset);
                        HorizontalAlignment horizontalAlignmentQ = Alignments.centerHorizontally;
                        // The centre column stacks the optional secondary line over the main
                        // subtitle, centred horizontally and spaced like the top row.
                        Layout4 columnMeasurePolicy = ButtonLayoutFactory.columnPolicy(LayoutSpacing.spacedBy(spacing), horizontalAlignmentQ, composer, 48);
                        int iHashCode3 = composer.compoundKeyHash;
                        KeyedMap compositionLocals3 = composer.currentCompositionLocalMap();
                        Modifier modifierC3 = ModifierMaterializer.materialize(composer, modifierF);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(composeNodeFactoryA);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(columnMeasurePolicy, composer, block$iv);
                        ComposeUpdater.set(compositionLocals3, composer, block$iv2);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode3)) {
                            ComposeRestart.updateKeyHash(iHashCode3, composer, iHashCode3, block$iv3);
                        }
                        ComposeUpdater.set(modifierC3, composer, modifier$iv);
                        TextStyleSpec subtitleStyle = TextStyleSet.subtitle;
                        // Example: a saved scale of 1.5 and a text scale of 1.2 give 1.8, which
                        // scales both font size and line height of every subtitle line.
                        float fontScale = scale$delegate.floatValue() * this.$textScale;
                        String secondaryText = ((LiveStatus) psnLiveStatus.getValue()).secondaryText;
                        composer.startReplaceGroup(-1917736430);
                        // The secondary line needs all four conditions: translation enabled, a
                        // non-empty secondary text, a non-empty main subtitle and texts that
                        // differ. A secondary text equal to the subtitle is therefore never drawn
                        // twice.
                        boolean showTranslation = this.$showTranslation;
                        boolean boldText = this.$boldText;
                        long textColor = this.$backgroundColor;
                        // Secondary line above the subtitle: smaller and faded
                        if (showTranslation && secondaryText.length() > 0 && ((LiveStatus) psnLiveStatus.getValue()).subtitleText.length() > 0
                                && !secondaryText.equals(((LiveStatus) psnLiveStatus.getValue()).subtitleText)) {
                            // fitText returns the text to draw and a scale factor, and that factor
                            // multiplies both the size and the line height below.
                            AnnotatedText phoneticResult = TextLayoutUtils.fitText(secondaryText);
                            boolean phoneticIsRtl = ScriptDetector.isRtl(secondaryText);
                            String fittedText = phoneticResult.text;
                            float fitScale = phoneticResult.scale;
                            // Right-to-left text is drawn as plain text with a 0.4 alpha modifier.
                            // Other text is styled with the bold flag and a 0.4-alpha color. Both
                            // use the same size math.
                            if (phoneticIsRtl) {
                                composer.startReplaceGroup(-1917728545);
                                long spanSize = subtitleStyle.a.b;
                                TextUnits.requireSp(spanSize);
                                // Each pack call keeps the unit bits of the packed value and
                                // replaces only its magnitude, and requireSp runs before each step
                                // so every value stays in sp.
                                long scaledSpan = TextUnits.pack(TextUnits.value(spanSize) * fontScale, spanSize & 0xff00000000L);
                                TextUnits.requireSp(scaledSpan);
                                // Example: a 20 sp style size at font scale 1.8 becomes 36 sp,
                                // then 28.8 sp after the 0.8 reduction, then 23.04 sp with a fit
                                // scale of 0.8. Line height follows the same chain.
                                long reducedSpan = TextUnits.pack(TextUnits.value(scaledSpan) * 0.8F, scaledSpan & 0xff00000000L);
                                TextUnits.requireSp(reducedSpan);
                                long fittedSpan = TextUnits.pack(TextUnits.value(reducedSpan) * fitScale, reducedSpan & 0xff00000000L);
                                long lineHeight = subtitleStyle.b.c;
                                TextUnits.requireSp(lineHeight);
                                long scaledLine = TextUnits.pack(TextUnits.value(lineHeight) * fontScale, lineHeight & 0xff00000000L);
                                TextUnits.requireSp(scaledLine);
                                long reducedLine = TextUnits.pack(TextUnits.value(scaledLine) * 0.8F, scaledLine & 0xff00000000L);
                                TextUnits.requireSp(reducedLine);
                                ComposeHelpers.plainText(fittedText, TextStyleSpec.copy(subtitleStyle, 0L, fittedSpan, null, null, null, 0L, null, 0,
                                        TextUnits.pack(TextUnits.value(reducedLine) * fitScale, reducedLine & 0xff00000000L), null, null, 16646141),
                                        AppHelpers.alpha(androidx.compose.foundation.layout.a.j(companion, 16, 6), 0.4F), composer, 384);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(680286688);
                                // The styling call receives both the fitted text and the unfitted
                                // original, plus the bold flag.
                                AnnotatedText translatedResult$iv = SpeakerText.styled(fittedText, secondaryText, boldText);
                                long spanSize = subtitleStyle.a.b;
                                TextUnits.requireSp(spanSize);
                                long scaledSpan = TextUnits.pack(TextUnits.value(spanSize) * fontScale, spanSize & 0xff00000000L);
                                TextUnits.requireSp(scaledSpan);
                                long reducedSpan = TextUnits.pack(TextUnits.value(scaledSpan) * 0.8F, scaledSpan & 0xff00000000L);
                                TextUnits.requireSp(reducedSpan);
                                long fittedSpan = TextUnits.pack(TextUnits.value(reducedSpan) * fitScale, reducedSpan & 0xff00000000L);
                                long lineHeight = subtitleStyle.b.c;
                                TextUnits.requireSp(lineHeight);
                                long scaledLine = TextUnits.pack(TextUnits.value(lineHeight) * fontScale, lineHeight & 0xff00000000L);
                                TextUnits.requireSp(scaledLine);
                                long reducedLine = TextUnits.pack(TextUnits.value(scaledLine) * 0.8F, scaledLine & 0xff00000000L);
                                TextUnits.requireSp(reducedLine);
                                TextStyleSpec style = TextStyleSpec.copy(subtitleStyle, 0L, fittedSpan, null, null, null, 0L, null, 3,
                                        TextUnits.pack(TextUnits.value(reducedLine) * fitScale, reducedLine & 0xff00000000L), null, null, 16580605);
                                // The color is the text color at 0.4 alpha, which matches the 0.4
                                // alpha modifier used by the right-to-left branch.
                                TextComposable.Text(translatedResult$iv, null, ColorDefaults.withAlpha(0.4F, textColor), 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0,
                                        false, 0, 0, null, null, style, composer, 0, 0);
                                composer.end(false);
                            }
                        }
                        composer.end(false);
                        String text = ((LiveStatus) psnLiveStatus.getValue()).subtitleText;
                        // An empty subtitle draws an empty line while running and the fixed
                        // placeholder text when stopped, so the main line is always emitted.
                        if (text.length() == 0) {
                            if (((LiveStatus) psnLiveStatus.getValue()).running) {
                                text = "";
                            } else {
                                text = "SubTV";
                            }
                        }
                        // The main line follows the same fit-and-scale path as the secondary line
                        // but without the 0.8 reduction. For example, 20 sp at 1.8 with a fit
                        // scale of 0.8 gives 28.8 sp.
                        AnnotatedText m$iv = TextLayoutUtils.fitText(text);
                        boolean textIsRtl = ScriptDetector.isRtl(text);
                        String fittedText = m$iv.text;
                        float fitScale = m$iv.scale;
                        if (textIsRtl) {
                            composer.startReplaceGroup(-1917695940);
                            long spanSize = subtitleStyle.a.b;
                            TextUnits.requireSp(spanSize);
                            long scaledSpan = TextUnits.pack(TextUnits.value(spanSize) * fontScale, spanSize & 0xff00000000L);
                            TextUnits.requireSp(scaledSpan);
                            long fittedSpan = TextUnits.pack(TextUnits.value(scaledSpan) * fitScale, scaledSpan & 0xff00000000L);
                            long lineHeight = subtitleStyle.b.c;
                            TextUnits.requireSp(lineHeight);
                            long scaledLine = TextUnits.pack(TextUnits.value(lineHeight) * fontScale, lineHeight & 0xff00000000L);
                            TextUnits.requireSp(scaledLine);
                            // Right-to-left main text gets a modifier chain: a size constraint, a
                            // 0.88-alpha black fill on a rounded shape, then padding.
                            ComposeHelpers.plainText(fittedText, TextStyleSpec.copy(subtitleStyle, 0L, fittedSpan, null, null, null, 0L, null, 0,
                                    TextUnits.pack(TextUnits.value(scaledLine) * fitScale, scaledLine & 0xff00000000L), null, null, 16646141),
                                    androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.l(companion,
                                    Float.NaN, 960), ColorDefaults.withAlpha(0.88F, black), RoundedShapes.rounded(8)), 20, 12), composer, 0);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(681412422);
                            // For left-to-right text, the bold flag applies to the main line as it
                            // does to the secondary line.
                            AnnotatedText translatedResult$iv2 = SpeakerText.styled(fittedText, text, boldText);
                            long spanSize = subtitleStyle.a.b;
                            TextUnits.requireSp(spanSize);
                            long scaledSpan = TextUnits.pack(TextUnits.value(spanSize) * fontScale, spanSize & 0xff00000000L);
                            TextUnits.requireSp(scaledSpan);
                            long fittedSpan = TextUnits.pack(TextUnits.value(scaledSpan) * fitScale, scaledSpan & 0xff00000000L);
                            long lineHeight = subtitleStyle.b.c;
                            TextUnits.requireSp(lineHeight);
                            long scaledLine = TextUnits.pack(TextUnits.value(lineHeight) * fontScale, lineHeight & 0xff00000000L);
                            TextUnits.requireSp(scaledLine);
                            TextStyleSpec style = TextStyleSpec.copy(subtitleStyle, 0L, fittedSpan, null, null, null, 0L, null, 3,
                                    TextUnits.pack(TextUnits.value(scaledLine) * fitScale, scaledLine & 0xff00000000L), null, null, 16580605);
                            // The main line uses the full text color, while the secondary line
                            // used it at 0.4 alpha.
                            TextComposable.Text(translatedResult$iv2, null, textColor, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0,
                                    null, null, style, composer, 0, 0);
                            composer.end(false);
                        }
                        // Closes the centre column node.
                        composer.end(true);
                        Modifier modifierJ3 = arrangement2ScopeA.a(companion, Alignments.bottomCenter);
                        // The bottom column centres its children and holds the gesture hint and
                        // the note, both in the muted hint style.
                        Layout4 columnMeasurePolicy2 = ButtonLayoutFactory.columnPolicy(LayoutSpacing.center, horizontalAlignmentQ, composer, 48);
                        int iHashCode4 = composer.compoundKeyHash;
                        KeyedMap compositionLocals4 = composer.currentCompositionLocalMap();
                        Modifier modifierC4 = ModifierMaterializer.materialize(composer, modifierJ3);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(composeNodeFactoryA);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(columnMeasurePolicy2, composer, block$iv);
                        ComposeUpdater.set(compositionLocals4, composer, block$iv2);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iHashCode4)) {
                            ComposeRestart.updateKeyHash(iHashCode4, composer, iHashCode4, block$iv3);
                        }
                        ComposeUpdater.set(modifierC4, composer, modifier$iv);
                        String gestureHint = ComposeUtils.stringResource(R.string.subtitle_screen_gesture_hint, composer);
                        TextStyleSpec hintStyle = TextStyleSet.hint;
                        long hintColor = ColorTokens.muted;
                        TextComposable.Text(gestureHint, null, hintColor, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                                hintStyle, composer, 0, 0, 65018);
                        TextComposable.Text(ComposeUtils.stringResource(R.string.subtitle_screen_note, composer), null, hintColor, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, hintStyle, composer, 0, 0, 65530);
                        composer.end(true);
                        // Two full-size overlays are added after the columns, so they are drawn
                        // over the earlier children. Each reads the same status state, and the
                        // second also receives the compact flag.
                        BoxWithConstraints.a(fillElementC, null, false, LambdaFactory.composableLambda(1672717825, new TileContent(psnLiveStatus, 3), composer), composer, 3078);
                        BoxWithConstraints.a(fillElementC, null, false, LambdaFactory.composableLambda(-673621014, new MainScreenLambda(psnLiveStatus, this.$compact), composer), composer, 3078);
                        // Closes the root box. The notice and screen effects that follow sit
                        // outside it but still run only in the full-screen branch.
                        composer.end(true);
                        // The notice comes from the current status snapshot on every
                        // recomposition.
                        TextLayoutUtils.showNotice(((LiveStatus) psnLiveStatus.getValue()).notice, composer, 0);
                        AppUiHelpers.screenEffects(0, composer);
                    }
                }
                return unit;
            default:
                // Theme wrapper mode applies the same skip rule and then builds a mode-0 copy of
                // this instance with identical field values.
                UiComposer composer2 = (UiComposer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    SettingsStore settingsStore = this.$settings;
                    long backgroundColor = this.$backgroundColor;
                    boolean compact = this.$compact;
                    // A fresh mode-0 instance is created each time this branch runs, and it is
                    // wrapped by composableLambda before appTheme composes it as content.
                    Launcher.appTheme(LambdaFactory.composableLambda(1716308061, new SubtitleScreenContent(this.$activity, settingsStore, this.$textScale, this.$showTranslation, this.$boldText, backgroundColor, compact, 0), composer2), composer2, 6);
                }
                return unit;
        }
    }
}
