/*
 * Gathers static helpers of several kinds: range and coercion utilities, Result failure wrapping
 * and unchecked rethrow, duration and hash formatting, text-selection and cursor geometry, hit
 * testing of rectangles, rounded rectangles and paths, a cached warning icon, and the composable
 * UI for checking, showing and acting on app updates. The update composables read AppUpdater's
 * state and checking flows and remember their own checking flag and check result. Every non-idle
 * state dialog goes through UpdateDialog, which fills in a defaulted title, dismiss label, dismiss
 * action and autoDismiss. The selection helpers share SelectionInfo offsets and packed boundary
 * longs whose high 32 bits hold a start and whose low 32 bits hold an end. The one static field,
 * warningIconCache, is the only state kept between calls.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;

import kotlin.text.StringsKt;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.targamgi.app.R;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Result.Failure;
import kotlin.collections.CollectionsKt;

public abstract class ExceptionsKt {
    /**
     * Holds the warning icon once getWarningIcon has run for the first time. It is null until
     * then, and later calls return it instead of rebuilding the paths.
     */
    public static StyleKey warningIconCache;

    /**
     * Tests the point against the ellipse centred at (cx, cy), whose half-axes come from the
     * packed radius via RadiusPair.x and RadiusPair.y, using (dx/rx)² + (dy/ry)² ≤ 1. Points on
     * the edge count as inside. Example: radius 2 by 1 centred at the origin and point (1, 0.5)
     * give 0.25 + 0.25 = 0.5, so the result is true. With a zero radius, an off-centre point
     * divides to infinity and the centre itself gives NaN, and both compare false.
     */
    public static final boolean isPointInEllipse(float x, float y, long radius, float cx, float cy) {
        float dx = x - cx;
        float dy = y - cy;
        float rxf = RadiusPair.x(radius);
        float ryf = RadiusPair.y(radius);
        return ((dy * dy) / (ryf * ryf)) + ((dx * dx) / (rxf * rxf)) <= 1.0f;
    }

    /**
     * Rebuilds the range as a progression with the given step, keeping its first and last values.
     * The step's sign follows the range's own step, so a descending source stays descending.
     * Example: 0..10 with step 3 yields 0, 3, 6, 9. A zero or negative step throws
     * IllegalArgumentException before anything is built.
     */
    public static IntProgression withStep(IntRange intRange, int step) {
        Intrinsics.checkNotNullParameter(intRange, "<this>");
        boolean positive = true;
        if (step <= 0) {
            positive = false;
        }
        if (positive) {
            int signedStep = intRange.getStep() <= 0 ? -step : step;
            return new IntProgression(intRange.getFirst(), intRange.getLast(), signedStep);
        }
        throw new IllegalArgumentException("Step must be positive, was: " + Integer.valueOf(step) + ".");
    }

    /**
     * Result values arrive unboxed as Object. A Failure instance carries the thrown exception,
     * which is rethrown as is even when it is checked. Any other object is a success value, and
     * the call returns normally.
     */
    public static final void throwIfFailure(Object result) {
        if (result instanceof Failure) {
            throw ExceptionsKt.<RuntimeException>sneakyThrow(((Failure) result).exception);
        }
    }

    public static final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Half-open range from start until end, returned as start..end-1. Example: untilRange(2, 5) is
     * 2..4, and untilRange(3, 3) is 3..2, which is empty. An end of Integer.MIN_VALUE would wrap
     * to MAX_VALUE when decremented, so that case returns the shared empty range instead.
     */
    public static IntRange untilRange(int start, int end) {
        return end <= Integer.MIN_VALUE ? IntRange.Companion.getEMPTY() : new IntRange(start, end - 1);
    }

    /**
     * Composable column holding the update button and an optional status caption. A zero changed
     * value while the composer is skipping reuses the previous output. Otherwise it remembers a
     * coroutine scope, a checking flag and a check result, and reads AppUpdater's state and
     * checking flows. The button is wired to an UpdateCheckAction built from those remembered
     * values and the current Context.
     */
    public static final void UpdateCheckSection(int changed, UiComposer composer) {
        composer.startRestartGroup(-973626911);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeRemembered = composer.rememberedValue();
            EmptyMarker4 empty = DispatcherHolder.pool;
            // The scope is wrapped in a ScopeHolder and stored only while the slot is still empty.
            // The same scope is therefore handed back on every recomposition, and the click action
            // built below keeps the scope it was given.
            if (scopeRemembered == empty) {
                CoroutineScopeImpl scope = CoreHelpers.rememberScope(composer);
                ScopeHolder scopeHolder = new ScopeHolder(scope);
                composer.updateRememberedValue(scopeHolder);
                scopeRemembered = scopeHolder;
            }
            CoroutineScopeImpl coroutineScope = ((ScopeHolder) scopeRemembered).scope;
            // Both flows are read through collectAsState. Their current values feed only the
            // highlighted decision below, not the button's enabled state.
            ValueHolder5 updaterState = PsnScreenHelpers.collectAsState(AppUpdater.stateFlow, composer);
            ValueHolder5 checkingState = PsnScreenHelpers.collectAsState(AppUpdater.checkingFlow, composer);
            composer.startReplaceGroup(-1298100220);
            Object checkingRemembered = composer.rememberedValue();
            KeyStore2 policy = KeyStore2.DEFAULT;
            // The checking flag starts false and the result starts null. Each is created once per
            // slot, so later passes read the same mutable objects that were handed to
            // UpdateCheckAction.
            if (checkingRemembered == empty) {
                checkingRemembered = PsnScreenHelpers.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(checkingRemembered);
            }
            MutableValue checking = (MutableValue) checkingRemembered;
            Object resultRemembered = HashUtils.nextRememberedValue(composer, false, -1298098511);
            if (resultRemembered == empty) {
                resultRemembered = PsnScreenHelpers.mutableStateOf(null, policy);
                composer.updateRememberedValue(resultRemembered);
            }
            MutableValue checkResult = (MutableValue) resultRemembered;
            composer.end(false);
            // Highlight the button while a check runs or an update state is pending
            boolean highlighted = ((Boolean) checkingState.getValue()).booleanValue() || !(((Marker4) updaterState.getValue()) instanceof IdleState);
            composer.startReplaceGroup(-1298093497);
            // The click action is rebuilt only when the scope or the Context instance changes.
            // checking and checkResult need no key, because the remembered slots above always hand
            // back the same objects.
            boolean invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(context);
            Object onClickRemembered = composer.rememberedValue();
            if (invalid || onClickRemembered == empty) {
                onClickRemembered = new UpdateCheckAction(coroutineScope, checking, checkResult, context);
                composer.updateRememberedValue(onClickRemembered);
            }
            Clock onClick = (Clock) onClickRemembered;
            composer.end(false);
            Arrangement2 alignment = Arrangement2.INSTANCE;
            Arrangement2 spacedArrangement = Arrangement2.spacedBy(ThemeTokens.spacing);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // Column layout with ThemeTokens.spacing between its children. The node is created on
            // first insertion and reused afterwards. Its measure policy, locals, key hash and
            // modifier are then pushed in through the ComposeUpdaters setters, and the key hash is
            // written only when inserting or when the remembered hash differs.
            ButtonLayout columnMeasurePolicy = ButtonLayoutFactory.columnMeasurePolicy(spacedArrangement, Alignment.TOP_EDGE, composer, 0);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.getCurrentLocalMap();
            Modifier materializedModifier = ModifierMaterializer.materialize(composer, modifier);
            ComposeRuntime.Companion.getClass();
            Function0 nodeFactory = ComposeUpdaters.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LoginUtils.rememberValue(columnMeasurePolicy, composer, ComposeUpdaters.setMeasurePolicy);
            LoginUtils.rememberValue(localMap, composer, ComposeUpdaters.setLocalMap);
            ComposeBlock setKeyHash = ComposeUpdaters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeRestart.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            LoginUtils.rememberValue(materializedModifier, composer, ComposeUpdaters.setModifier);
            // Both button styles show update_checking and are disabled while checking is true, so
            // a second tap cannot be made during a running check. When idle, the filled style
            // reads home_update_available and the outlined style reads home_update_button.
            if (highlighted) {
                composer.startReplaceGroup(-1827220718);
                ThemeComponentsKt.filledButton(UiUtilsKt.stringResource(((Boolean) checking.getValue()).booleanValue() ? R.string.update_checking : R.string.home_update_available, composer), null, !((Boolean) checking.getValue()).booleanValue(), onClick, composer, 0, 2);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1826977709);
                ThemeComponentsKt.outlinedButton(UiUtilsKt.stringResource(((Boolean) checking.getValue()).booleanValue() ? R.string.update_checking : R.string.home_update_button, composer), null, !((Boolean) checking.getValue()).booleanValue(), onClick, composer, 0, 2);
                composer.end(false);
            }
            // A null result, meaning no check has completed in this composition, or any value
            // other than UP_TO_DATE or FAILED, leaves status null. The empty replace group in that
            // branch keeps the group sequence parallel to the branches that fetch a string.
            CheckResult result = (CheckResult) checkResult.getValue();
            String status;
            if (result == CheckResult.UP_TO_DATE) {
                status = StringUtils2.stringInGroup(composer, -197472304, R.string.home_update_up_to_date, composer, false);
            } else if (result == CheckResult.FAILED) {
                status = StringUtils2.stringInGroup(composer, -197469683, R.string.update_check_failed, composer, false);
            } else {
                composer.startReplaceGroup(-1826529636);
                composer.end(false);
                status = null;
            }
            composer.startReplaceGroup(-197466798);
            if (status != null) {
                TextStyle textStyle = TextStyleSet.caption;
                TextComposable.text(status, null, ColorTokens.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            }
            composer.end(false);
            // end(true) closes the column node opened by startReusableNode, after all of its
            // children have been emitted.
            composer.end(true);
        }
        // When a restart scope exists, its block is set to a SectionRestarter holding the same
        // changed value, so the scope has what it needs to run this section again.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SectionRestarter(changed, 1);
        }
    }

    /**
     * Shows the update's version as a title and, when showNotes is on, its release notes in a
     * vertically scrollable column. Bit 4 of defaults marks showNotes as not supplied, and an
     * unsupplied showNotes becomes true.
     */
    public static final void UpdateVersionInfo(UpdateInfo updateInfo, boolean english, boolean showNotes, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1616587361);
        // dirty records, for each parameter, whether a change was seen. When the caller's changed
        // bits for a slot are zero, this function asks the composer itself and sets the higher
        // value of the pair (4, 32, 256) for changed or the lower value (2, 16, 128) for same. A
        // defaulted showNotes is marked 384 and is never compared.
        int dirty = (changed & 6) == 0 ? (composer.changed(updateInfo) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedFlag(english) ? 32 : 16;
        }
        int showNotesDefault = defaults & 4;
        if (showNotesDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changedFlag(showNotes) ? 256 : 128;
        }
        // Skipping requires all three slots to read same and the value-1 bit to be clear: 2 + 16 +
        // 128 = 146 under mask 147. Any changed parameter, or that low bit, draws the content
        // again.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (showNotesDefault != 0) {
                showNotes = true;
            }
            // The version is wrapped in Unicode first-strong isolate and pop directional isolate
            // characters. A version such as 1.2.3 therefore keeps its order inside right-to-left
            // translations of update_version.
            String versionText = UiUtilsKt.formattedStringResource(R.string.update_version, new Object[]{StringConcat.wrap("\u2068", updateInfo.version, "\u2069")}, composer);
            TextStyle textStyle = TextStyleSet.title;
            TextComposable.text(versionText, null, ColorTokens.primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            String notes = updateInfo.notes;
            String notesEnglish = updateInfo.notesEnglish;
            // English notes win when requested and present, and stand in for missing local notes
            if (english ? !StringsKt.isBlank(notesEnglish) : StringsKt.isBlank(notes)) {
                notes = notesEnglish;
            }
            // If the notes are still blank after the English fallback, or showNotes is false, only
            // the version title is drawn. The notes column node is opened and closed with
            // end(true) entirely inside this branch.
            if (showNotes && !StringsKt.isBlank(notes)) {
                Modifier scrollModifier = ScrollUtils.verticalScroll(androidx.compose.foundation.layout.c.d(ModifierCompanion.INSTANCE, 0.0f, 220, 1), ScrollUtils.rememberScrollState(composer));
                ButtonLayout columnMeasurePolicy = ButtonLayoutFactory.columnMeasurePolicy(Arrangement2.top, Alignment.TOP_EDGE, composer, 0);
                int keyHash = composer.compoundKeyHash;
                CompositionLocalMap localMap = composer.getCurrentLocalMap();
                Modifier materializedModifier = ModifierMaterializer.materialize(composer, scrollModifier);
                ComposeRuntime.Companion.getClass();
                Function0 nodeFactory = ComposeUpdaters.nodeFactory;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                LoginUtils.rememberValue(columnMeasurePolicy, composer, ComposeUpdaters.setMeasurePolicy);
                LoginUtils.rememberValue(localMap, composer, ComposeUpdaters.setLocalMap);
                ComposeBlock setKeyHash = ComposeUpdaters.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeRestart.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                LoginUtils.rememberValue(materializedModifier, composer, ComposeUpdaters.setModifier);
                TextStyle bodyStyle = TextStyleSet.body;
                TextComposable.text(notes, null, ColorTokens.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                composer.end(true);
            }
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restarter receives the original changed and defaults values, so a rerun again
            // treats showNotes as defaulted when bit 4 was set.
            recomposeScope.block = new VersionInfoRestarter(updateInfo, english, showNotes, changed, defaults);
        }
    }

    /**
     * Alert dialog used for every non-idle updater state. confirmText and onConfirm fill one
     * button slot, dismissText and onDismiss fill the other, title becomes a text slot and content
     * becomes the body. Bits 4, 8, 16 and 32 of defaults mark title, dismissText, onDismiss and
     * autoDismiss as not supplied.
     */
    public static final void UpdateDialog(String confirmText, Clock onConfirm, String title, String dismissText, Clock onDismiss, boolean autoDismiss, ComposableReference content, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1667603688);
        // Each parameter has a three-bit slot in dirty. The masks 6, 48, 384, 3072, 24576, 196608
        // and 1572864 select the caller's bits for confirmText, onConfirm, title, dismissText,
        // onDismiss, autoDismiss and content. A zero slot triggers a composer comparison, a
        // defaulted parameter gets its slot fully set, and a defaulted title reports same (128).
        int dirty = (changed & 6) == 0 ? (composer.changed(confirmText) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onConfirm) ? 32 : 16;
        }
        String titleText = title;
        if ((changed & 384) == 0) {
            dirty |= ((defaults & 4) == 0 && composer.changed(title)) ? 256 : 128;
        }
        int dismissTextDefault = defaults & 8;
        String dismissLabel = dismissText;
        if (dismissTextDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(dismissText) ? 2048 : 1024;
        }
        int onDismissDefault = defaults & 16;
        Clock dismissAction = onDismiss;
        if (onDismissDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 16384 : 8192;
        }
        int autoDismissDefault = defaults & 32;
        if (autoDismissDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.changedFlag(autoDismiss) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(content) ? 1048576 : 524288;
        }
        // 599186 is the sum of the same values 2, 16, 128, 1024, 8192, 65536 and 524288. With mask
        // 599187, skipping also needs the value-1 bit to be clear.
        if ((dirty & 599187) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            EmptyMarker4 empty = DispatcherHolder.pool;
            // When the caller set the value-1 bit and the defaults group is still valid, the
            // default block is skipped rather than recomputed. The mask -897 clears the title slot
            // bits 128, 256 and 512.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
            } else {
                // Fresh defaults: title becomes the update_title string, dismissText becomes null,
                // onDismiss becomes an EmptyAction that is remembered once per slot, and
                // autoDismiss becomes true.
                if ((defaults & 4) != 0) {
                    titleText = UiUtilsKt.stringResource(R.string.update_title, composer);
                    dirty &= -897;
                }
                if (dismissTextDefault != 0) {
                    dismissLabel = null;
                }
                if (onDismissDefault != 0) {
                    composer.startReplaceGroup(-1901333587);
                    Object dismissRemembered = composer.rememberedValue();
                    if (dismissRemembered == empty) {
                        dismissRemembered = new EmptyAction(0);
                        composer.updateRememberedValue(dismissRemembered);
                    }
                    dismissAction = (Clock) dismissRemembered;
                    composer.end(false);
                }
                if (autoDismissDefault != 0) {
                    autoDismiss = true;
                }
            }
            composer.endDefaults();
            long containerColor = ColorTokens.dialogContainer;
            composer.startReplaceGroup(-1901325877);
            // The masks 458752 and 112 select the autoDismiss and onConfirm slots. A new
            // ConfirmAction is built when either reads changed (131072 or 32), or when the slot is
            // empty; otherwise the remembered one is reused. Example: passing a new onConfirm sets
            // 32 in its slot and forces a rebuild.
            boolean invalid = ((dirty & 458752) == 131072) | ((dirty & 112) == 32);
            Object requestRemembered = composer.rememberedValue();
            if (invalid || requestRemembered == empty) {
                requestRemembered = new ConfirmAction(onConfirm, autoDismiss);
                composer.updateRememberedValue(requestRemembered);
            }
            Clock dismissRequest = (Clock) requestRemembered;
            composer.end(false);
            // The remembered ConfirmAction is the first argument. The dismiss pair, the confirm
            // pair, the title and the content are each wrapped in a composableLambda under a fixed
            // key, and the container colour comes from ColorTokens.dialogContainer.
            Widgets.AlertDialog(dismissRequest, LambdaFactory.composableLambda(1443729200, new DialogSlot(dismissLabel, dismissAction), composer), null, LambdaFactory.composableLambda(1788557362, new DialogSlot(onConfirm, confirmText), composer), null, LambdaFactory.composableLambda(2133385524, new TextSlot(titleText, 7), composer), LambdaFactory.composableLambda(-1989167691, new ContentSlot(content, 1), composer), null, containerColor, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16020);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restarter receives the resolved titleText, dismissLabel and dismissAction,
            // together with the original changed and defaults values.
            recomposeScope.block = new DialogRestarter(confirmText, onConfirm, titleText, dismissLabel, dismissAction, autoDismiss, content, changed, defaults);
        }
    }

    /**
     * Settings-row form of the update check, titled update_check, with a status line and a click
     * that runs an UpdateCheckAction. It keeps its own remembered scope, checking flag and result,
     * which are separate from those in UpdateCheckSection.
     */
    public static final void UpdateCheckStatus(int changed, UiComposer composer) {
        composer.startRestartGroup(393255296);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeRemembered = composer.rememberedValue();
            EmptyMarker4 empty = DispatcherHolder.pool;
            if (scopeRemembered == empty) {
                CoroutineScopeImpl scope = CoreHelpers.rememberScope(composer);
                ScopeHolder scopeHolder = new ScopeHolder(scope);
                composer.updateRememberedValue(scopeHolder);
                scopeRemembered = scopeHolder;
            }
            CoroutineScopeImpl coroutineScope = ((ScopeHolder) scopeRemembered).scope;
            composer.startReplaceGroup(553279301);
            Object checkingRemembered = composer.rememberedValue();
            KeyStore2 policy = KeyStore2.DEFAULT;
            if (checkingRemembered == empty) {
                checkingRemembered = PsnScreenHelpers.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(checkingRemembered);
            }
            MutableValue checking = (MutableValue) checkingRemembered;
            Object resultRemembered = HashUtils.nextRememberedValue(composer, false, 553281010);
            if (resultRemembered == empty) {
                resultRemembered = PsnScreenHelpers.mutableStateOf(null, policy);
                composer.updateRememberedValue(resultRemembered);
            }
            MutableValue checkResult = (MutableValue) resultRemembered;
            composer.end(false);
            String title = UiUtilsKt.stringResource(R.string.update_check, composer);
            String status = null;
            // Status is chosen in order: a running check first, then UP_TO_DATE, then FAILED. With
            // nothing to report, status stays null and settingsItem receives null.
            if (((Boolean) checking.getValue()).booleanValue()) {
                status = StringUtils2.stringInGroup(composer, 553285707, R.string.update_checking, composer, false);
            } else if (((CheckResult) checkResult.getValue()) == CheckResult.UP_TO_DATE) {
                status = StringUtils2.stringInGroup(composer, 553288557, R.string.update_up_to_date, composer, false);
            } else if (((CheckResult) checkResult.getValue()) == CheckResult.FAILED) {
                status = StringUtils2.stringInGroup(composer, 553291343, R.string.update_check_failed, composer, false);
            } else {
                composer.startReplaceGroup(-27774310);
                composer.end(false);
            }
            composer.startReplaceGroup(553294734);
            // As in UpdateCheckSection, the action is rebuilt only for a new scope or Context
            // instance. The remembered checking and result objects stay the same across passes.
            boolean invalid = composer.changedInstance(coroutineScope) | composer.changedInstance(context);
            Object onClickRemembered = composer.rememberedValue();
            if (invalid || onClickRemembered == empty) {
                onClickRemembered = new UpdateCheckAction(coroutineScope, checking, context, checkResult);
                composer.updateRememberedValue(onClickRemembered);
            }
            Clock onClick = (Clock) onClickRemembered;
            composer.end(false);
            ThemeComponentsKt.settingsItem(title, status, onClick, null, composer, 0, 8);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SectionRestarter(changed, 3);
        }
    }

    /**
     * Picks a dialog from AppUpdater's current state. IdleState shows nothing, while the
     * installed, downloading, needs-permission, installing and failed states each get an
     * UpdateDialog with different buttons and body. In every branch the first button runs
     * AppUpdater.later through a remembered method reference. Any other state type throws
     * NoWhenBranchMatchedException.
     */
    public static final void UpdateStateDialog(int changed, UiComposer composer) {
        composer.startRestartGroup(1311634250);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            AppUpdater appUpdater = AppUpdater.INSTANCE;
            ValueHolder5 updaterState = PsnScreenHelpers.collectAsState(AppUpdater.stateFlow, composer);
            // Whether to prefer English release notes is read from the ui_english boolean resource
            // on each pass and handed to the StateContent bodies.
            boolean english = context.getResources().getBoolean(R.bool.ui_english);
            EmptyMarker4 empty = DispatcherHolder.pool;
            Marker4 state = (Marker4) updaterState.getValue();
            if (Intrinsics.areEqual(state, IdleState.INSTANCE)) {
                composer.startReplaceGroup(557960285);
                composer.end(false);
            } else {
                if (state instanceof InstalledState) {
                    composer.startReplaceGroup(116948478);
                    String updateNow = UiUtilsKt.stringResource(R.string.update_now, composer);
                    String updateLater = UiUtilsKt.stringResource(R.string.update_later, composer);
                    composer.startReplaceGroup(557968016);
                    // The later reference is rebuilt only when the AppUpdater instance differs,
                    // and the ActionTask3 only when the Context differs. Both are reused
                    // otherwise.
                    boolean laterInvalid = composer.changedInstance(appUpdater);
                    Object laterRemembered = composer.rememberedValue();
                    if (laterInvalid || laterRemembered == empty) {
                        laterRemembered = new MethodRef(0, appUpdater, AppUpdater.class, "later", "later()V", 0, 19);
                        composer.updateRememberedValue(laterRemembered);
                    }
                    FunctionReferenceImpl later = (FunctionReferenceImpl) laterRemembered;
                    composer.end(false);
                    composer.startReplaceGroup(557964322);
                    boolean actionInvalid = composer.changedInstance(context);
                    Object actionRemembered = composer.rememberedValue();
                    if (actionInvalid || actionRemembered == empty) {
                        actionRemembered = new ActionTask3(context, 20);
                        composer.updateRememberedValue(actionRemembered);
                    }
                    composer.end(false);
                    // defaults 36 is 4 + 32, so title and autoDismiss are defaulted: the title
                    // becomes update_title and autoDismiss becomes true, while update_now with the
                    // ActionTask3 fills the other button. changed 1572864 fills the content slot,
                    // so UpdateDialog does not compare the content lambda.
                    UpdateDialog(updateLater, (Clock) later, null, updateNow, (Clock) actionRemembered, false, LambdaFactory.composableLambda(-156408755, new StateContent((InstalledState) state, english, 1), composer), composer, 1572864, 36);
                    composer.end(false);
                } else if (state instanceof DownloadingState) {
                    composer.startReplaceGroup(557972231);
                    String cancel = UiUtilsKt.stringResource(R.string.cancel, composer);
                    composer.startReplaceGroup(557973968);
                    boolean laterInvalid = composer.changedInstance(appUpdater);
                    Object laterRemembered = composer.rememberedValue();
                    if (laterInvalid || laterRemembered == empty) {
                        laterRemembered = new MethodRef(0, appUpdater, AppUpdater.class, "later", "later()V", 0, 21);
                        composer.updateRememberedValue(laterRemembered);
                    }
                    FunctionReferenceImpl later = (FunctionReferenceImpl) laterRemembered;
                    composer.end(false);
                    // defaults 28 is 4 + 8 + 16, so title, dismissText and onDismiss are defaulted
                    // and only the cancel button remains. autoDismiss is passed as false, and
                    // changed 1769472 = 1572864 + 196608 fills both the content and autoDismiss
                    // slots, so neither is compared.
                    UpdateDialog(cancel, (Clock) later, null, null, null, false, LambdaFactory.composableLambda(952406444, new StateContent((DownloadingState) state, english, 2), composer), composer, 1769472, 28);
                    composer.end(false);
                } else if (state instanceof NeedsPermissionState) {
                    composer.startReplaceGroup(118138785);
                    String openSettings = UiUtilsKt.stringResource(R.string.update_open_settings, composer);
                    String updateLater = UiUtilsKt.stringResource(R.string.update_later, composer);
                    composer.startReplaceGroup(558006352);
                    boolean laterInvalid = composer.changedInstance(appUpdater);
                    Object laterRemembered = composer.rememberedValue();
                    if (laterInvalid || laterRemembered == empty) {
                        laterRemembered = new MethodRef(0, appUpdater, AppUpdater.class, "later", "later()V", 0, 22);
                        composer.updateRememberedValue(laterRemembered);
                    }
                    FunctionReferenceImpl later = (FunctionReferenceImpl) laterRemembered;
                    composer.end(false);
                    composer.startReplaceGroup(558002875);
                    boolean actionInvalid = composer.changedInstance(context);
                    Object actionRemembered = composer.rememberedValue();
                    if (actionInvalid || actionRemembered == empty) {
                        actionRemembered = new ActionTask3(context, 21);
                        composer.updateRememberedValue(actionRemembered);
                    }
                    composer.end(false);
                    // Same arrangement as the installed state, but with update_open_settings as
                    // the action label and its own ActionTask3.
                    UpdateDialog(updateLater, (Clock) later, null, openSettings, (Clock) actionRemembered, false, LambdaFactory.composableLambda(2061221643, new StateContent((NeedsPermissionState) state, english, 3), composer), composer, 1572864, 36);
                    composer.end(false);
                } else if (state instanceof InstallingState) {
                    composer.startReplaceGroup(558014984);
                    String close = UiUtilsKt.stringResource(R.string.close, composer);
                    composer.startReplaceGroup(558017168);
                    boolean laterInvalid = composer.changedInstance(appUpdater);
                    Object laterRemembered = composer.rememberedValue();
                    if (laterInvalid || laterRemembered == empty) {
                        laterRemembered = new MethodRef(0, appUpdater, AppUpdater.class, "later", "later()V", 0, 23);
                        composer.updateRememberedValue(laterRemembered);
                    }
                    FunctionReferenceImpl later = (FunctionReferenceImpl) laterRemembered;
                    composer.end(false);
                    // defaults 60 adds 32 to 28, so autoDismiss also defaults to true. Only the
                    // close button remains, and it runs later.
                    UpdateDialog(close, (Clock) later, null, null, null, false, LambdaFactory.composableLambda(-1124930454, new StateContent((InstallingState) state, english, 0), composer), composer, 1572864, 60);
                    composer.end(false);
                } else {
                    // FailedResult2 is the last accepted state. For any other type, the groups
                    // opened so far are ended before the exception is thrown.
                    if (!(state instanceof FailedResult2)) {
                        composer.startReplaceGroup(557961510);
                        composer.end(false);
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceGroup(119007436);
                    String failedTitle = UiUtilsKt.stringResource(R.string.update_failed_title, composer);
                    String retry = UiUtilsKt.stringResource(R.string.update_retry, composer);
                    String close = UiUtilsKt.stringResource(R.string.close, composer);
                    composer.startReplaceGroup(558035824);
                    boolean laterInvalid = composer.changedInstance(appUpdater);
                    Object laterRemembered = composer.rememberedValue();
                    if (laterInvalid || laterRemembered == empty) {
                        laterRemembered = new MethodRef(0, appUpdater, AppUpdater.class, "later", "later()V", 0, 20);
                        composer.updateRememberedValue(laterRemembered);
                    }
                    FunctionReferenceImpl later = (FunctionReferenceImpl) laterRemembered;
                    composer.end(false);
                    composer.startReplaceGroup(558032354);
                    boolean actionInvalid = composer.changedInstance(context);
                    Object actionRemembered = composer.rememberedValue();
                    if (actionInvalid || actionRemembered == empty) {
                        actionRemembered = new ActionTask3(context, 22);
                        composer.updateRememberedValue(actionRemembered);
                    }
                    composer.end(false);
                    // defaults 32 leaves only autoDismiss defaulted. The title is therefore
                    // update_failed_title instead of update_title, retry runs the ActionTask3 and
                    // close runs later.
                    UpdateDialog(close, (Clock) later, failedTitle, retry, (Clock) actionRemembered, false, LambdaFactory.composableLambda(-16115255, new ValueContent((FailedResult2) state, 8), composer), composer, 1572864, 32);
                    composer.end(false);
                }
            }
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new SectionRestarter(changed, 2);
        }
    }

    /**
     * Builds a TextSelection from both handles of the layout, snapping each end through
     * getOffsetForPosition with finder. A cross status of 1 is passed on as crossed, which flips
     * which half of each boundary is picked.
     */
    public static final TextSelection createSelectionLayout(SelectionLayout layout, BoundaryFinder finder) {
        boolean crossed = layout.getCrossStatus() == 1;
        return new TextSelection(getOffsetForPosition(layout.getStartInfo(), crossed, true, layout.getStartSlot(), finder), getOffsetForPosition(layout.getEndInfo(), crossed, false, layout.getEndSlot(), finder), crossed);
    }

    /**
     * Logs at FINE level: the queue name, the message left-aligned and padded to 22 characters, a
     * colon, then the entry name. Example: queue Q1, message scheduled (9 characters plus 13
     * spaces) and entry job line up their colons with other log lines.
     */
    public static final void logMessage(TimedEntry timedEntry, WorkQueue queue, String message) {
        WorkRunner.Companion.getClass();
        WorkRunner.logger.fine(queue.name + " " + String.format("%-22s", new Object[]{message}) + ": " + timedEntry.name);
    }

    /**
     * Resolves the anchor for the handle being moved. The raw offset is rangeStart for a start
     * handle and rangeEnd otherwise, and outside the layout's slot for this range it is used
     * directly. Inside the slot, the adjusted anchor from IndexRangeResolver is used when the
     * anchor belongs to another selectable, when the offset moved to a different line, or when a
     * move starts from a word edge. Otherwise the raw offset wins, and an unchanged offset keeps
     * the passed anchor.
     */
    public static final SelectionAnchor updateOffsetSelection(SelectionLayout layout, SelectionInfo selectionInfo, SelectionAnchor selectionAnchor) {
        int offset = layout.isStartHandle() ? selectionInfo.rangeStart : selectionInfo.rangeEnd;
        if ((layout.isStartHandle() ? layout.getStartSlot() : layout.getEndSlot()) != selectionInfo.range) {
            selectionAnchor = selectionInfo.toPoint(offset);
        } else {
            LazyMode lazyMode = LazyMode.NONE;
            // line and adjusted are read through getValue only in the branches that need them. A
            // branch that returns the raw offset never runs the IndexRangeResolver.
            ValueHolder line = CoreHelpers.lazy(lazyMode, new LineOfOffset(selectionInfo, offset));
            int otherOffset = layout.isStartHandle() ? selectionInfo.rangeEnd : selectionInfo.rangeStart;
            ValueHolder adjusted = CoreHelpers.lazy(lazyMode, new IndexRangeResolver(selectionInfo, offset, otherOffset, layout, line));
            long anchorId = selectionAnchor.id;
            if (selectionInfo.id != anchorId) {
                selectionAnchor = (SelectionAnchor) adjusted.getValue();
            } else {
                int prevOffset = selectionInfo.prevOffset;
                if (offset != prevOffset) {
                    AnchorContext text = selectionInfo.text;
                    int prevLine = text.getLineForOffset(prevOffset);
                    if (((Number) line.getValue()).intValue() != prevLine) {
                        selectionAnchor = (SelectionAnchor) adjusted.getValue();
                    } else {
                        int anchorOffset = selectionAnchor.offset;
                        long wordBoundary = text.getWordBoundary(anchorOffset);
                        // startHandle feeds the direction test below. A start handle with
                        // direction other than 1, or an end handle with direction 1, counts a move
                        // as forward-relevant when offset < prevOffset; the other two combinations
                        // use offset > prevOffset. A prevOffset of -1 always takes that branch.
                        boolean startHandle = layout.isStartHandle();
                        // Moving away from the previous offset snaps to the raw offset unless the anchor sits on a word edge
                        if (prevOffset == -1 || offset != prevOffset && (startHandle ^ selectionInfo.getDirection() == 1 ? offset < prevOffset : offset > prevOffset)) {
                            int zeroIndex = TextRange2.ZERO_INDEX;
                            // wordBoundary holds the word's start in its high 32 bits and its end
                            // in the low 32 bits, and anchorOffset is compared against both
                            // halves.
                            if (anchorOffset != (int) (wordBoundary >> 32) && anchorOffset != (int) (wordBoundary & 0xffffffffL)) {
                                selectionAnchor = selectionInfo.toPoint(offset);
                            } else {
                                selectionAnchor = (SelectionAnchor) adjusted.getValue();
                            }
                        } else {
                            selectionAnchor = selectionInfo.toPoint(offset);
                        }
                    }
                }
            }
        }
        return selectionAnchor;
    }

    /**
     * Snaps one end of a selection to a boundary from finder when slot matches this range;
     * otherwise the raw rangeStart or rangeEnd is used. The boundary packs a start in the high 32
     * bits and an end in the low 32 bits. Example: a word at 4..9 packed as (4 << 32) | 9 gives 4
     * for an uncrossed start and 9 for an uncrossed end, and crossed swaps them.
     */
    public static final SelectionAnchor getOffsetForPosition(SelectionInfo selectionInfo, boolean crossed, boolean start, int slot, BoundaryFinder finder) {
        int offset = start ? selectionInfo.rangeStart : selectionInfo.rangeEnd;
        if (slot != selectionInfo.range) {
            return selectionInfo.toPoint(offset);
        }
        long boundary = finder.findBoundary(selectionInfo, offset);
        if (crossed ^ start) {
            int zeroIndex = TextRange2.ZERO_INDEX;
            boundary >>= 32;
        } else {
            int zeroIndex = TextRange2.ZERO_INDEX;
            boundary &= 4294967295L;
        }
        return selectionInfo.toPoint((int) boundary);
    }

    /**
     * Appends value to sb through transform when one is given; a transform result that is not a
     * CharSequence fails the cast. Without a transform, null and CharSequence values are appended
     * unchanged, a Character is appended as one char, and anything else goes through
     * String.valueOf. A null value appends the text null, as StringBuilder does for a null
     * CharSequence.
     */
    public static void appendValue(StringBuilder sb, Object value, Function1 transform) throws IOException {
        CharSequence str;
        if (transform != null) {
            str = (CharSequence) transform.invoke(value);
        } else {
            if (value == null ? true : value instanceof CharSequence) {
                ((Appendable) sb).append((CharSequence) value);
                return;
            }
            if (value instanceof Character) {
                ((Appendable) sb).append(((Character) value).charValue());
                return;
            }
            str = (CharSequence) String.valueOf(value);
        }
        ((Appendable) sb).append(str);
    }

    /**
     * New anchor at offset that keeps the old anchor's id, with its direction read from the text's
     * bidi run at that offset.
     */
    public static final SelectionAnchor selectionAt(SelectionAnchor selectionAnchor, SelectionInfo selectionInfo, int offset) {
        return new SelectionAnchor(selectionInfo.text.getBidiRunDirection(offset), offset, selectionAnchor.id);
    }

    /**
     * Returns minimum when value is below it, and value otherwise. A NaN value fails the
     * comparison and comes back as NaN.
     */
    public static float maxFloat(float value, float minimum) {
        return value < minimum ? minimum : value;
    }

    /**
     * Negative values, Long.MIN_VALUE included, become 0, and other values are returned unchanged.
     */
    public static long clampNonNegative(long value) {
        return value < 0 ? 0L : value;
    }

    /**
     * Returns maximum when value exceeds it. As with maxFloat, a NaN value is returned unchanged.
     */
    public static float minFloat(float value, float maximum) {
        return value > maximum ? maximum : value;
    }

    /**
     * min equal to max is allowed and returns that bound, while min greater than max throws with
     * both bounds in the message. Example: coerceInDouble(5, 0, 3) is 3. A NaN value fails both
     * comparisons and is returned as NaN, and a NaN bound makes min <= max false, so it throws.
     */
    public static double coerceInDouble(double value, double min, double max) {
        if (min <= max) {
            return value < min ? min : value > max ? max : value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
    }

    /**
     * Float form of the same rule, used by getCursorHorizontalPosition to keep positions inside
     * the layout size.
     */
    public static float coerceInFloat(float value, float min, float max) {
        if (min <= max) {
            return value < min ? min : value > max ? max : value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
    }

    /**
     * Int form. Examples: coerceInInt(-4, 0, 10) is 0 and coerceInInt(7, 0, 10) is 7.
     */
    public static int coerceInInt(int value, int min, int max) {
        if (min <= max) {
            return value < min ? min : value > max ? max : value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
    }

    /**
     * Long form, with the same empty-range check before any comparison.
     */
    public static long coerceInLong(long value, long min, long max) {
        if (min <= max) {
            return value < min ? min : value > max ? max : value;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
    }

    /**
     * Clamps a boxed Float into range, doing every comparison through
     * FloatBounds.lessThanOrEquals. A value at or below start but not equal to it returns start,
     * and a value above endInclusive returns the end. Anything else, including the bounds
     * themselves, returns f unchanged. An empty range throws before any comparison.
     */
    public static Comparable coerceInRange(Float f, FloatBounds range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        float start = range.start;
        if (FloatBounds.lessThanOrEquals(f, start) && !FloatBounds.lessThanOrEquals(start, f)) {
            return Float.valueOf(start);
        }
        float end = range.endInclusive;
        return FloatBounds.lessThanOrEquals(end, f) && !FloatBounds.lessThanOrEquals(f, end) ? Float.valueOf(end) : f;
    }

    /**
     * Checks exception for null, then wraps it in Result's Failure so it can travel as the failed
     * value that throwIfFailure rethrows.
     */
    public static final Failure wrapException(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Failure(exception);
    }

    /** wrapException under the short name a runCatching's catch calls (Result.failure of the throwable). */
    public static final Failure t(Throwable exception) {
        return wrapException(exception);
    }

    /**
     * Hashes the text's UTF-8 bytes with SHA-256 and renders the 32 digest bytes through
     * ArrayUtils.joinToString with a ByteFormatter. Any throwable, including
     * NoSuchAlgorithmException from getInstance, is rethrown unchecked through sneakyThrow rather
     * than wrapped.
     */
    public static String sha256Hex(String text) {
        try {
            Intrinsics.checkNotNullParameter(text, "text");
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = text.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            byte[] digest = messageDigest.digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            return ArrayUtils.joinToString(digest, new ByteFormatter(5));
        } catch (Throwable thrown) {
            throw ExceptionsKt.<RuntimeException>sneakyThrow(thrown);
        }
    }

    /**
     * Formats nanoseconds in µs, ms or s, choosing the unit from the thresholds 999500 and
     * 999500000 on both signs. Integer division truncates toward zero, so adding half a unit for
     * positive values and subtracting it for negative ones rounds away from zero. Examples: 999499
     * ns gives 999 µs, 999500 ns gives 1 ms, and -1500 ns gives -2 µs. Zero takes the µs branch
     * and gives 0 µs.
     */
    public static final String formatDuration(long nanos) {
        String str;
        if (nanos <= -999500000) {
            str = StringConcat.concat((nanos - 500000000) / 1000000000, " s ", new StringBuilder());
        } else if (nanos <= -999500) {
            str = StringConcat.concat((nanos - 500000) / 1000000, " ms", new StringBuilder());
        } else if (nanos <= 0) {
            str = StringConcat.concat((nanos - 500) / 1000, " µs", new StringBuilder());
        } else if (nanos < 999500) {
            str = StringConcat.concat((nanos + 500) / 1000, " µs", new StringBuilder());
        } else if (nanos < 999500000) {
            str = StringConcat.concat((nanos + 500000) / 1000000, " ms", new StringBuilder());
        } else {
            str = StringConcat.concat((nanos + 500000000) / 1000000000, " s ", new StringBuilder());
        }
        // %6s right-aligns to at least six characters. Every unit suffix is three characters (the
        // seconds form carries a trailing space), so lines stay aligned. Example: 1500 ns becomes
        // "  2 µs".
        return String.format("%6s", new Object[]{str});
    }

    /**
     * Returns the packed top position at offset on its line. An offset whose line index reaches
     * the line count returns PackedOffset.UNSPECIFIED. Otherwise it picks the primary or secondary
     * horizontal from the paragraph holding offset.
     */
    public static final long getCursorHorizontalPosition(AnchorContext layout, int offset, boolean isStart, boolean isRtl) {
        int line = layout.getLineForOffset(offset);
        ParagraphList paragraphs = layout.multiParagraph;
        if (line >= paragraphs.lineCount) {
            return PackedOffset.UNSPECIFIED;
        }
        // primary is true when the bidi direction at the probed character matches the paragraph
        // direction at offset. The probe is offset itself for a start handle in left-to-right text
        // or an end handle in right-to-left text. Otherwise it is the preceding character, clamped
        // to 0 so that offset 0 does not go negative.
        boolean primary = layout.getBidiRunDirection(isStart && !isRtl || !isStart && isRtl ? offset : Math.max(offset - 1, 0)) == layout.getParagraphDirection(offset);
        paragraphs.requireValidOffset(offset);
        int length = ((AnnotatedText) paragraphs.intrinsics.annotatedString).text.length();
        ArrayList infos = paragraphs.paragraphInfoList;
        // An offset equal to the text length lies after the last character, so it maps to the last
        // paragraph. Any other offset is looked up with findParagraphIndex.
        ParagraphInfo paragraphInfo = (ParagraphInfo) infos.get(offset == length ? CollectionsKt.getLastIndex(infos) : GraphicsUtils.findParagraphIndex(offset, infos));
        ParagraphEntry entry = (ParagraphEntry) paragraphInfo.paragraph;
        int localIndex = paragraphInfo.toLocalIndex(offset);
        TextParagraph paragraph = (TextParagraph) entry.impl;
        float horizontal = primary ? paragraph.getPrimaryHorizontal(localIndex, false) : paragraph.getSecondaryHorizontal(localIndex, false);
        long size = layout.size;
        // The horizontal is clamped to 0..width and the line top to 0..height, where the width is
        // the high and the height the low 32 bits of size, and both are then packed into one
        // offset. Example: a horizontal of 310 in a 300-wide layout becomes 300.
        return AppUiHelpers.packOffset(coerceInFloat(horizontal, 0.0f, (int) (size >> 32)), coerceInFloat(paragraphs.getLineTop(line), 0.0f, (int) (size & 4294967295L)));
    }

    /**
     * Builds a 24 by 24 icon named Filled.Warning with a black fill on the first call, stores it
     * in warningIconCache and returns the stored instance afterwards. The path is a triangle with
     * corners (1, 21), (23, 21) and (12, 2), followed by two closed rectangles between x 11 and
     * 13, at y 16..18 and y 10..14.
     */
    public static final StyleKey getWarningIcon() {
        StyleKey styleKey = warningIconCache;
        if (styleKey != null) {
            return styleKey;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Warning", 24.0f, 24.0f, false, 96);
        int fillType = Defaults6.defaultFillType;
        ColorValue colorValue = new ColorValue(ColorDefaults.black);
        PathBuilder pathBuilder = new PathBuilder(3);
        pathBuilder.moveTo(1.0f, 21.0f);
        pathBuilder.horizontalLineToRelative(22.0f);
        pathBuilder.lineTo(12.0f, 2.0f);
        pathBuilder.lineTo(1.0f, 21.0f);
        pathBuilder.close();
        pathBuilder.moveTo(13.0f, 18.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(13.0f, 14.0f);
        pathBuilder.horizontalLineToRelative(-2.0f);
        pathBuilder.verticalLineToRelative(-4.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.segments, colorValue, null, 1.0f, 0, 2, 1.0f);
        StyleKey icon = imageVectorBuilder.build();
        warningIconCache = icon;
        return icon;
    }

    /**
     * Hit test for an outline. Plain rectangles include their left and top edges and exclude their
     * right and bottom edges. Rounded rectangles first reject points outside their bounds; when
     * the radii fit, a point inside a corner region is tested against that corner's ellipse, and
     * any other point inside the bounds is a hit. Path outlines, and rounded rectangles whose
     * radii do not fit, use intersectsShape, and any other outline type throws.
     */
    public static final boolean isPointInsideShape(OutlineShape outline, float x, float y, PathShape probePath, PathShape resultPath) {
        if (outline instanceof RectOutline) {
            FloatRect rect = ((RectOutline) outline).rect;
            return rect.left <= x && x < rect.right && rect.top <= y && y < rect.bottom;
        }
        if (!(outline instanceof ShapeOutline)) {
            if (outline instanceof DelegatingProvider) {
                return intersectsShape(((DelegatingProvider) outline).path, x, y, probePath, resultPath);
            }
            throw new NoWhenBranchMatchedException();
        }
        RoundedRectangle roundedRectangle = ((ShapeOutline) outline).shape;
        float left = roundedRectangle.left;
        if (!(x < left)) {
            float right = roundedRectangle.right;
            if (!(x >= right)) {
                float top = roundedRectangle.top;
                if (!(y < top)) {
                    float bottom = roundedRectangle.bottom;
                    if (!(y >= bottom)) {
                        long topLeft = roundedRectangle.topLeftRadius;
                        // Corners are tested as ellipses only when the radii fit inside the rectangle
                        if (RadiusPair.x(topLeft) + RadiusPair.x(roundedRectangle.topRightRadius) <= roundedRectangle.getWidth()) {
                            long bottomLeft = roundedRectangle.bottomLeftRadius;
                            if (RadiusPair.x(bottomLeft) + RadiusPair.x(roundedRectangle.bottomRightRadius) <= roundedRectangle.getWidth()) {
                                if (RadiusPair.y(topLeft) + RadiusPair.y(bottomLeft) <= roundedRectangle.getHeight()) {
                                    long topRight = roundedRectangle.topRightRadius;
                                    long bottomRight = roundedRectangle.bottomRightRadius;
                                    if (RadiusPair.y(topRight) + RadiusPair.y(bottomRight) <= roundedRectangle.getHeight()) {
                                        float topLeftX = RadiusPair.x(topLeft) + left;
                                        float topLeftY = RadiusPair.y(topLeft) + top;
                                        float topRightX = right - RadiusPair.x(topRight);
                                        float topRightY = RadiusPair.y(topRight) + top;
                                        float bottomRightX = right - RadiusPair.x(bottomRight);
                                        float bottomRightY = bottom - RadiusPair.y(bottomRight);
                                        float bottomLeftY = bottom - RadiusPair.y(bottomLeft);
                                        float bottomLeftX = left + RadiusPair.x(bottomLeft);
                                        // Example: a 0..100 square with 10 by 10 corner radii and
                                        // the point (1, 1) falls in the top-left region. The
                                        // ellipse centred at (10, 10) gives 0.81 + 0.81 = 1.62 >
                                        // 1, so the point is outside.
                                        if (x < topLeftX && y < topLeftY) {
                                            return isPointInEllipse(x, y, roundedRectangle.topLeftRadius, topLeftX, topLeftY);
                                        }
                                        if (x < bottomLeftX && y > bottomLeftY) {
                                            return isPointInEllipse(x, y, roundedRectangle.bottomLeftRadius, bottomLeftX, bottomLeftY);
                                        }
                                        if (x > topRightX && y < topRightY) {
                                            return isPointInEllipse(x, y, roundedRectangle.topRightRadius, topRightX, topRightY);
                                        }
                                        if (x > bottomRightX && y > bottomRightY) {
                                            return isPointInEllipse(x, y, roundedRectangle.bottomRightRadius, bottomRightX, bottomRightY);
                                        }
                                        return true;
                                    }
                                }
                            }
                        }
                        // For oversized radii, the rounded rectangle is added to resultPath, or to
                        // a new path when none was passed, and the test falls back to path
                        // intersection.
                        PathShape shapePath = resultPath;
                        if (resultPath == null) {
                            shapePath = ComposeHelpers.newPath();
                        }
                        PathShape.addRoundRect(shapePath, roundedRectangle);
                        return intersectsShape(shapePath, x, y, probePath, resultPath);
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Treats the point as a 0.01 by 0.01 square and combines it with shape, using operation 1,
     * into resultPath or a new path. The point counts as a hit when the combined path is not
     * empty. Both the probe path and the result path are reset before returning, so paths a caller
     * passes in can be used again on the next call.
     */
    public static final boolean intersectsShape(PathShape shape, float x, float y, PathShape probePath, PathShape resultPath) {
        FloatRect probe = new FloatRect(x - 0.005f, y - 0.005f, x + 0.005f, y + 0.005f);
        if (probePath == null) {
            probePath = ComposeHelpers.newPath();
        }
        PathShape.addRect(probePath, probe);
        AndroidPath androidPath = (AndroidPath) (resultPath == null ? ComposeHelpers.newPath() : resultPath);
        androidPath.combine(shape, probePath, 1);
        boolean isEmpty = androidPath.path.isEmpty();
        androidPath.reset();
        ((AndroidPath) probePath).reset();
        return !isEmpty;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable, checked or
        // not, propagates unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), so the Java flow check treats the branch as ending.
        throw (T) thrown;
    }

    /** coerceIn(value, min, max) for doubles. */
    public static double coerceIn(double value, double min, double max) {
        return coerceInDouble(value, min, max);
    }

    /** kotlin.ResultKt.createFailure: the failed result holding exception. */
    public static final Object createFailure(Throwable exception) {
        // Returns the Failure itself, typed as Object to match how Result values are passed
        // elsewhere, such as the argument of throwIfFailure.
        return wrapException(exception);
    }

    /** value kept within min..max (coerceIn for ints). */
    public static int clamp(int value, int min, int max) {
        // Throws IllegalArgumentException when min is greater than max, exactly as coerceInInt
        // does.
        return coerceInInt(value, min, max);
    }

    /** coerceIn(value, min, max) for ints. */
    public static int coerceIn(int value, int min, int max) {
        return coerceInInt(value, min, max);
    }

    /** coerceIn(value, min, max) for longs. */
    public static long coerceIn(long value, long min, long max) {
        return coerceInLong(value, min, max);
    }
}
