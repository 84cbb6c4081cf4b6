/*
 * Builds the screens for installing to a TV and holds a set of small helpers used elsewhere.
 * TvInstallEntry picks a device type from a one-shot session, a saved preference, the saved TV app
 * or a detector effect. It then checks that the app is installed and routes to one of three
 * screens; the default route is TvInstallScreen. TvInstallScreen keeps its address, status,
 * connection and error values in remembered states that its effects and content lambdas share, and
 * startConnect launches the connection on its remembered coroutine scope. The remaining static
 * methods are independent helpers: text-box geometry, text-view padding and direction, vector tree
 * and slot-table copying, parsing of a token response, local IPv4 lookup and sharing the install
 * log.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.icu.text.DecimalFormatSymbols;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.targamgi.app.R;

import java.io.File;
import java.net.Inet4Address;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import app.core.PathComponent;
import kotlin.sequences.Sequence;
import app.core.PackedSize;
import app.core.Coroutines;
import app.core.NodeBase;
import app.core.KeyboardConfig;
import app.core.TextMetricsParams;
import app.core.CoroutineScopeImpl;
import app.core.Context2;
import app.core.Density;
import app.core.FontResolver;
import kotlin.text.Charsets;
import app.core.CounterState;
import app.core.ArrayUtils;
import app.core.GroupAnchor;
import app.core.ChannelOffer;
import app.core.ColorUtils;
import app.core.RecomposeScope;
import app.core.NodeCoordinator;
import app.core.TextComposable;
import app.core.AnchorContext;
import app.core.TextDelegate;
import app.core.FloatRect;
import kotlin.sequences.SequencesKt;
import app.core.GroupComponent;
import app.core.StringResources;
import kotlin.collections.CollectionsKt;
import app.core.Measurable;
import kotlin.io.FilesKt;
import app.core.GroupSourceInformation;
import app.core.DispatcherHolder;
import app.core.OffsetTranslator;
import java.util.Iterator;
import app.core.SlotWriter;
import app.core.MutableValue;
import app.core.LinkLauncher;
import kotlin.sequences.FilteringSequence;
import app.core.RowColumnParentData;
import app.core.ComposableReference;
import app.core.UiComposer;
import kotlin.jvm.functions.Function0;
import app.core.TextRange2;
import kotlin.jvm.functions.Function1;
import app.core.PackedOffset;
import app.core.VectorGroup;
import kotlin.Result.Failure;
import kotlin.Unit;
import app.core.VectorPath;
import app.core.EmptyMarker4;
import app.core.VectorNode;
import kotlin.jvm.functions.Function2;
import app.core.CommonOps;
import app.core.TextViewHelper;
import kotlin.collections.EmptyList;
import app.core.StringUtils;
import app.core.LoginCallbackServer;
import app.core.TileState;
import app.core.TvSetupHelper;
import kotlin.NoWhenBranchMatchedException;
import app.core.TextStyleSpec;
import kotlin.text.StringsKt;
import app.core.AppUiHelpers;
import app.core.LambdaFactory;
import kotlin.ResultKt;
import app.core.KeyStore2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static members, and the class is abstract, so it is never instantiated directly.
 */
public abstract class TvInstallUtils {
    /**
     * Picks the label by step.ordinal(), so labels follow the declaration order of
     * ConnectionState: reordering or inserting a constant shifts every label after it. Ordinal 0
     * gives the connecting text and ordinal 11 the play text. Any ordinal past 11 falls to the
     * default branch and throws NoWhenBranchMatchedException, which leaves the replace group open.
     */
    public static final String getStepLabel(ConnectionState step, UiComposer composer) {
        composer.startReplaceGroup(1935963006);
        String str = switch (step.ordinal()) {
            case 0 -> StringResources.stringResource(R.string.tvinstall_step_connecting, composer);
            case 1 -> StringResources.stringResource(R.string.tvinstall_step_reading, composer);
            case 2 -> StringResources.stringResource(R.string.tvinstall_step_signin, composer);
            case 3 -> StringResources.stringResource(R.string.tvinstall_step_certificate, composer);
            case 4 -> StringResources.stringResource(R.string.tvinstall_step_signing, composer);
            case 5 -> StringResources.stringResource(R.string.tvinstall_step_installing, composer);
            case 6 -> StringResources.stringResource(R.string.tvinstall_step_uninstalling, composer);
            case 7 -> StringResources.stringResource(R.string.tvinstall_step_launching, composer);
            case 8 -> StringResources.stringResource(R.string.tvinstall_step_pairing, composer);
            case 9 -> StringResources.stringResource(R.string.tvinstall_step_approve, composer);
            case 10 -> StringResources.stringResource(R.string.tvinstall_step_key, composer);
            case 11 -> StringResources.stringResource(R.string.tvinstall_step_play, composer);
            default -> throw new NoWhenBranchMatchedException();
        };
        // Closes the replace group opened above before returning, so the caller sees a balanced
        // group.
        composer.end(false);
        return str;
    }

    /**
     * Left and top come from the offset, right adds the width to x and bottom adds the height to
     * y. An offset of (10, 20) with a size of (30, 40) gives a rect spanning 10..40 across and
     * 20..60 down. Nothing clamps a negative size, so a negative width gives right < left.
     */
    public static final FloatRect createRect(long offset, long size) {
        float x = PackedOffset.getX(offset);
        float y = PackedOffset.getY(offset);
        float xs = PackedOffset.getX(offset);
        float xs2 = xs + PackedSize.width(size);
        float y2 = PackedOffset.getY(offset);
        return new FloatRect(x, y, xs2, y2 + PackedSize.height(size));
    }

    public static final void TvInstallScreen(Function0 onBack, Function0 onClose, ComposableReference brandContent, LanguageInfo languageInfo, UiComposer composer, int changed) {
        composer.startRestartGroup(1108136177);
        int dirty;
        // Each parameter owns a three-bit field of changed and dirty: onBack bits 0-2, onClose
        // bits 3-5, brandContent bits 6-8 and languageInfo bits 9-11. When the caller left a field
        // at zero, the composer is asked, and the field becomes the "changed" or "same" value
        // shifted into place: 4/2, 32/16, 256/128 and, through composer.g, 2048/1024.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClose) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(brandContent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(languageInfo) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the low bit of each field. It equals 0x492 (1170) only when bit 0
        // is clear and all four fields hold their "same" value (2, 16, 128, 1024). Only then, and
        // only while the composer is skipping, is the whole body skipped.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Context comes from a composition local read through consume, and it is reread on
            // every pass that is not skipped.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The coroutine scope is created on the first composition only and is stored wrapped
            // in an Effects.ScopeCanceller. Later passes read the same scope back from the
            // canceller, so coroutines launched by startConnect survive recomposition.
            // DispatcherHolder.pool is the value compared against to detect an empty slot.
            Object scopeHolder = composer.rememberedValue();
            EmptyMarker4 empty = DispatcherHolder.pool;
            if (scopeHolder == empty) {
                CoroutineScopeImpl newScope = Effects.createCompositionScope(composer);
                Effects.ScopeCanceller canceller = new Effects.ScopeCanceller(newScope);
                composer.c0(canceller);
                scopeHolder = canceller;
            }
            CoroutineScopeImpl scope = ((Effects.ScopeCanceller) scopeHolder).a;
            composer.startReplaceGroup(372812247);
            // The local IP is looked up once per slot. A null result is stored as the remembered
            // value, and null differs from the empty marker, so a failed lookup is not retried on
            // recomposition.
            Object localIpHolder = composer.rememberedValue();
            if (localIpHolder == empty) {
                localIpHolder = getLocalIpAddress(context);
                composer.updateRememberedValue(localIpHolder);
            }
            String localIp = (String) localIpHolder;
            // Each state below is created with the structural-equality policy the first time its
            // slot is empty and is reused afterwards: status and error start null, the odin flag
            // starts false and the connection starts at IdleState2.
            Object statusHolder = HashUtils.rememberKeyed(composer, false, 372814095);
            KeyStore2 policy = KeyStore2.STRUCTURAL_EQUALITY;
            if (statusHolder == empty) {
                statusHolder = new SnapshotMutableState(null, policy);
                composer.updateRememberedValue(statusHolder);
            }
            MutableValue statusState = (MutableValue) statusHolder;
            Object addressHolder = HashUtils.rememberKeyed(composer, false, 372816563);
            if (addressHolder == empty) {
                String address;
                // The initial address is languageInfo.label when both are non-null. Otherwise it
                // is the saved TV app's label, taken only when that app's deviceType is SAMSUNG,
                // and otherwise the empty string. Since the state is remembered, a later
                // languageInfo does not overwrite what the user typed.
                if (languageInfo == null || (address = languageInfo.label) == null) {
                    LanguageInfo tvApp = AppState.getSettings().getTvApp();
                    if (tvApp != null) {
                        DeviceType samsung = DeviceType.SAMSUNG;
                        if (tvApp.deviceType != samsung) {
                            tvApp = null;
                        }
                        if (tvApp != null) {
                            address = tvApp.label;
                        } else {
                            address = "";
                        }
                    } else {
                        address = "";
                    }
                }
                addressHolder = new SnapshotMutableState(address, policy);
                composer.updateRememberedValue(addressHolder);
            }
            MutableValue addressState = (MutableValue) addressHolder;
            Object odinHolder = HashUtils.rememberKeyed(composer, false, 372821111);
            if (odinHolder == empty) {
                odinHolder = new SnapshotMutableState(Boolean.FALSE, policy);
                composer.updateRememberedValue(odinHolder);
            }
            MutableValue odinState = (MutableValue) odinHolder;
            Object connectionHolder = HashUtils.rememberKeyed(composer, false, 372822801);
            if (connectionHolder == empty) {
                connectionHolder = new SnapshotMutableState(IdleState2.INSTANCE, policy);
                composer.updateRememberedValue(connectionHolder);
            }
            MutableValue connectionState = (MutableValue) connectionHolder;
            Object errorHolder = HashUtils.rememberKeyed(composer, false, 372825294);
            if (errorHolder == empty) {
                errorHolder = new SnapshotMutableState(null, policy);
                composer.updateRememberedValue(errorHolder);
            }
            MutableValue connectionError = (MutableValue) errorHolder;
            composer.end(false);
            // isActiveOp is true only while the connection state holds a ConnectingState, such as
            // the one startConnect sets. Both content lambdas receive it.
            boolean isActiveOp = connectionState.getValue() instanceof ConnectingState;
            composer.startReplaceGroup(372829257);
            Object logFileHolder = composer.rememberedValue();
            if (logFileHolder == empty) {
                // The log lives at a fixed name under the app's files directory. The same File
                // object goes to the connect coroutine and both content lambdas, and it is also
                // part of the connect coroutine's invalidation check.
                logFileHolder = new File(context.getFilesDir(), "tvinstall.log");
                composer.updateRememberedValue(logFileHolder);
            }
            File tvLogFile = (File) logFileHolder;
            composer.end(false);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(372831958);
            Object signInHolder = composer.rememberedValue();
            if (signInHolder == empty) {
                // The sign-in coroutine is built once and handed to launchedEffect keyed on Unit.
                // It therefore starts when the screen enters composition and is not restarted by
                // recomposition. It captures localIp and the status, address and odin states.
                signInHolder = new SignInCoroutine(localIp, statusState, addressState, odinState, null);
                composer.updateRememberedValue(signInHolder);
            }
            Function2 signInEffect = (Function2) signInHolder;
            composer.end(false);
            Effects.launchedEffect(unit, composer, signInEffect);
            composer.startReplaceGroup(372842965);
            Object disposeHolder = composer.rememberedValue();
            if (disposeHolder == empty) {
                // The disposable effect keyed on Unit is set up once on entry and torn down only
                // when the screen leaves composition. It is given the connectionError state.
                disposeHolder = new PrefsValueSetter(connectionError, 12);
                composer.updateRememberedValue(disposeHolder);
            }
            Function1 disposeEffect = (Function1) disposeHolder;
            composer.end(false);
            Effects.disposableEffect(unit, disposeEffect, composer);
            composer.startReplaceGroup(372941716);
            // (dirty & 0x1c00) == 2048 is true when languageInfo's field reports "changed". The
            // non-short-circuit | makes all three changedInstance calls run on every pass, so the
            // composer reads the same sequence each time. Any true value rebuilds the
            // ConnectCoroutine with fresh captures.
            boolean invalid = (dirty & 0x1c00) == 2048 | composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(tvLogFile);
            Object connectHolder = composer.rememberedValue();
            if (invalid || connectHolder == empty) {
                connectHolder = new ConnectCoroutine(languageInfo, connectionState, scope, addressState, context, tvLogFile, connectionError, localIp, null);
                composer.updateRememberedValue(connectHolder);
            }
            Function2 connectEffect = (Function2) connectHolder;
            composer.end(false);
            // The connect effect is keyed on languageInfo, so passing a different languageInfo
            // cancels the running coroutine and starts the rebuilt one.
            Effects.launchedEffect(languageInfo, composer, connectEffect);
            LoginCallbackServer error = (LoginCallbackServer) connectionError.getValue();
            composer.startReplaceGroup(372944177);
            // A non-null error replaces the whole screen with StepContainer. Its back action is a
            // TaskAction built from the error and is rebuilt whenever composer.i reports the error
            // as changed.
            if (error != null) {
                composer.startReplaceGroup(-421409368);
                boolean errorChanged = composer.i(error);
                Object backHolder = composer.rememberedValue();
                if (errorChanged || backHolder == empty) {
                    backHolder = new TaskAction(error, 5);
                    composer.updateRememberedValue(backHolder);
                }
                Function0 errorBack = (Function0) backHolder;
                composer.end(false);
                StepContainer(errorBack, composer, 0);
                composer.end(false);
                // This branch returns early, so it ends the restart group itself and installs its
                // own ScreenUpdate with the original arguments. Without it, the group opened at
                // the top would stay open and the screen could not be recomposed.
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new ScreenUpdate(onBack, onClose, brandContent, languageInfo, changed, 2);
                }
                return;
            }
            composer.end(false);
            // Otherwise the themed provider gets three remembered composable lambdas. The first
            // wraps onBack, the second gets the connection machinery (scope, context, log file and
            // states), and the third gets brandContent with the same states for the scaffold.
            ThemeComponentsKt.themedProvider(LambdaFactory.rememberComposableLambda(-1607862080, new ActionHandler(onBack, 10), composer),
                    LambdaFactory.rememberComposableLambda(1675232529, new InstallPageContent(isActiveOp, onClose, localIp, scope, context, tvLogFile, odinState, connectionState, addressState, connectionError), composer), false,
                    LambdaFactory.rememberComposableLambda(-94239085, new ScreenScaffoldContent(isActiveOp, brandContent, localIp, context, tvLogFile, statusState, addressState, odinState, connectionState), composer), composer, 3126, 4);
        }
        // The normal exit registers a ScreenUpdate carrying the same arguments and the caller's
        // changed bits, so a restart replays this call exactly.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenUpdate(onBack, onClose, brandContent, languageInfo, changed, 3);
        }
    }

    /**
     * Shows the error step screen. onBack owns bits 0-2; (dirty & 3) == 2 holds only with bit 0
     * clear and onBack reported "same", and only then is the body skipped while the composer is
     * skipping. Two counters starting at 0, a showSteps flag starting false and a help step
     * starting null are created on first composition and shared with StepContent.
     */
    public static final void StepContainer(Function0 onBack, UiComposer composer, int changed) {
        composer.startRestartGroup(26393625);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The accent colour is converted to an ARGB int on every pass and handed to
            // StepContent by value.
            int accentColor = ColorUtils.toArgb(AppColors.accent);
            Function1 launcher = LinkLauncher.remember(composer);
            composer.startReplaceGroup(1349378485);
            Object logEntriesHolder = composer.rememberedValue();
            EmptyMarker4 empty = DispatcherHolder.pool;
            if (logEntriesHolder == empty) {
                logEntriesHolder = new CounterState(0);
                composer.updateRememberedValue(logEntriesHolder);
            }
            CounterState logEntries = (CounterState) logEntriesHolder;
            Object automationHolder = HashUtils.rememberKeyed(composer, false, 1349380213);
            if (automationHolder == empty) {
                automationHolder = new CounterState(0);
                composer.updateRememberedValue(automationHolder);
            }
            CounterState automationSteps = (CounterState) automationHolder;
            Object showStepsHolder = HashUtils.rememberKeyed(composer, false, 1349381910);
            KeyStore2 policy = KeyStore2.STRUCTURAL_EQUALITY;
            if (showStepsHolder == empty) {
                showStepsHolder = new SnapshotMutableState(Boolean.FALSE, policy);
                composer.updateRememberedValue(showStepsHolder);
            }
            MutableValue showSteps = (MutableValue) showStepsHolder;
            Object helpStepHolder = HashUtils.rememberKeyed(composer, false, 1349383669);
            if (helpStepHolder == empty) {
                helpStepHolder = new SnapshotMutableState(null, policy);
                composer.updateRememberedValue(helpStepHolder);
            }
            MutableValue currentHelpStep = (MutableValue) helpStepHolder;
            composer.end(false);
            // dirty << 3 & 0x70 moves onBack's field from bits 0-2 into bits 4-6, the field of
            // backHandler's second parameter, so its change information passes through. For
            // example, a "changed" value of 4 becomes 32.
            CommonOps.backHandler(false, onBack, composer, dirty << 3 & 0x70, 1);
            ThemeComponentsKt.themedContent(LambdaFactory.rememberComposableLambda(-1407649157, new StepContent(onBack, context, currentHelpStep, automationSteps, accentColor, logEntries, showSteps, launcher), composer), composer, 6);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StepContainerUpdate(changed, 8, onBack);
        }
    }

    /**
     * Fields: value bits 0-2, onChange 3-5, phoneAddress 6-8, label 9-11, placeholder 12-14. Bit 8
     * of defaults means label was omitted and bit 0x10 means placeholder was omitted. An omitted
     * parameter's field is always set to "same" (1024 or 8192), because the && fails before the
     * composer is asked.
     */
    public static final void AddressField(String value, Function1 onChange, String phoneAddress, String label, String placeholder, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1300443862);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(phoneAddress) ? 256 : 128;
        }
        String labelText = label;
        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && composer.changed(label) ? 2048 : 1024;
        }
        String placeholderText = placeholder;
        if ((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && composer.changed(placeholder) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 plus the low bit of the five fields. 0x2492 (9362) means every field
        // reports "same", so the body is skipped.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the values computed
            // on an earlier pass stand, and the group is skipped up to its end. In every case the
            // fields of omitted parameters are cleared, so they are not forwarded as
            // caller-supplied.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // On a fresh pass, an omitted label and placeholder are read from string
                // resources. Supplied values are kept as given.
                if ((defaults & 8) != 0) {
                    labelText = StringResources.stringResource(R.string.tvinstall_address, composer);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    placeholderText = StringResources.stringResource(R.string.tvinstall_address_example, composer);
                    dirty &= ~0xe000;
                }
            }
            composer.endDefaults();
            // The flags forward value (dirty & 0xe) and onChange (dirty & 0x70) unchanged. dirty
            // >> 3 & 0x380 moves label's field from bits 9-11 to 6-8, and dirty << 9 & 0x1c00000
            // moves placeholder's field from 12-14 to 21-23, matching the slots of
            // labeledTextField.
            ThemeComponentsKt.labeledTextField(value, onChange, labelText, null, false, new KeyboardConfig(0, 5, 0, 123), 0, placeholderText, composer,
                    dirty & 0xe | 0x30000 | dirty & 0x70 | dirty >> 3 & 0x380 | dirty << 9 & 0x1c00000, 88);
            // Warn when the entered host is this phone's own address
            String enteredHost;
            // The host is the trimmed value cut before the first ':', so " tv-host:8002 " gives
            // "tv-host" and is compared with the trimmed phoneAddress. An empty host, as from ""
            // or ":80", never matches, and a null or blank phoneAddress skips the check.
            if (phoneAddress != null && !StringsKt.isBlank(phoneAddress) && (enteredHost = StringUtils.substringBefore(StringsKt.trim(value).toString(), ':')).length() > 0
                    && enteredHost.equals(StringsKt.trim(phoneAddress).toString())) {
                composer.startReplaceGroup(-673614003);
                Widgets.note(StringResources.stringResource(R.string.tvinstall_address_is_phone, composer), 0L, composer, 0, 2);
                composer.end(false);
            } else {
                // When there is no match but phoneAddress is non-null, including blank, a warning
                // caption shows the phone address. When it is null, an empty replace group is
                // opened and closed, so both branches end the same way.
                if (phoneAddress != null) {
                    composer.startReplaceGroup(592895730);
                    String uiText = StringResources.stringResourceWithArgs(R.string.tvinstall_address_not_phone, new Object[]{phoneAddress}, composer);
                    TextStyleSpec style = TextStyles.caption;
                    TextComposable.Text(uiText, null, AppColors.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                            65530);
                } else {
                    composer.startReplaceGroup(593018738);
                }
                composer.end(false);
            }
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the resolved labelText and placeholderText together with
            // the original defaults bits.
            endRestartGroup.block = new AddressFieldUpdate(value, onChange, phoneAddress, labelText, placeholderText, changed, defaults, 1);
        }
    }

    /**
     * The skip test computes onBack-style bits inline: onUpdate's field is 4 or 2, and the body is
     * skipped only when it is 2 with bit 0 clear.
     */
    public static final void UpdateNotice(Function1 onUpdate, UiComposer composer, int changed) {
        composer.startRestartGroup(777169276);
        if ((((changed & 6) == 0 ? (composer.changedInstance(onUpdate) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Collects TvSetupHelper.sessionStateCopy as state, so a new value recomposes this
            // notice. Only an OutdatedVersion shows the card. Any other value or null returns
            // early after installing its own restart block, and nothing is drawn.
            UpdateState updateState = (UpdateState) SnapshotMutableState.collectAsState(TvSetupHelper.sessionStateCopy, composer).getValue();
            OutdatedVersion outdated = updateState instanceof OutdatedVersion ? (OutdatedVersion) updateState : null;
            if (outdated == null) {
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new UpdateNoticeRecompose(onUpdate, changed, 0);
                }
                return;
            }
            // The card content gets both the outdated value and onUpdate, and the card is drawn
            // with TileState.ACTIVE.
            ThemeComponentsKt.tileCard(androidx.compose.foundation.layout.c.a, TileState.ACTIVE, null, null,
                    LambdaFactory.rememberComposableLambda(2066314701, new o.ComposableContent(7, outdated, onUpdate), composer), composer, 24630, 12);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UpdateNoticeRecompose(onUpdate, changed, 1);
        }
    }

    /**
     * onBack owns bits 0-2 and onClose bits 3-5. (dirty2 & 0x13) == 18 holds only when bit 0 is
     * clear and both fields report "same" (2 and 16).
     */
    public static final void TvInstallEntry(Function0 onBack, Function0 onClose, UiComposer composer, int changed) {
        composer.startRestartGroup(-534119548);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClose) ? 32 : 16) : dirty;
        if ((dirty2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // There are no default parameters. The defaults block only skips to its group end when
            // restarting with valid defaults.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            SettingsStore settings = AppState.getSettings();
            composer.startReplaceGroup(-600097373);
            Object sessionHolder = composer.rememberedValue();
            EmptyMarker4 empty = DispatcherHolder.pool;
            LanguageInfo sessionLang = null;
            if (sessionHolder == empty) {
                // The pending session is consumed once
                sessionHolder = TvSetupHelper.currentSession;
                TvSetupHelper.currentSession = null;
                composer.updateRememberedValue(sessionHolder);
            }
            LanguageInfo sessionLanguage = (LanguageInfo) sessionHolder;
            Object brandHolder = HashUtils.rememberKeyed(composer, false, -600095519);
            if (brandHolder == empty) {
                DeviceType brand;
                // The brand is resolved in order: the session's deviceType, then the saved
                // "experimental.tvInstallBrand" preference, then the saved TV app's deviceType. A
                // preference such as "LG" parses to LG. An unknown name makes valueOf throw; that
                // is captured as a Failure and turned into null, so the saved TV app is tried
                // next.
                if (sessionLanguage == null || (brand = sessionLanguage.deviceType) == null) {
                    String savedBrand = ((SharedPreferences) settings.prefs).getString("experimental.tvInstallBrand", null);
                    if (savedBrand != null) {
                        Object parsed;
                        try {
                            parsed = DeviceType.valueOf(savedBrand);
                        } catch (Throwable e) {
                            parsed = ResultKt.createFailure(e);
                        }
                        brand = (DeviceType) (parsed instanceof Failure ? null : parsed);
                    } else {
                        brand = null;
                    }
                    if (brand == null) {
                        LanguageInfo tvApp = settings.getTvApp();
                        if (tvApp != null) {
                            brand = tvApp.deviceType;
                        } else {
                            brand = null;
                        }
                    }
                }
                brandHolder = new SnapshotMutableState(brand, KeyStore2.STRUCTURAL_EQUALITY);
                composer.updateRememberedValue(brandHolder);
            }
            MutableValue brandState = (MutableValue) brandHolder;
            composer.end(false);
            // The selector offers the three types in this fixed order. Its lambda gets the
            // settings and brandState, and it is passed to every later screen as brandContent.
            List brands = CollectionsKt.listOf(new DeviceType[]{DeviceType.SAMSUNG, DeviceType.LG, DeviceType.ANDROID_TV});
            ComposableReference brandContent = LambdaFactory.rememberComposableLambda(1966020924, new ListSelectorContent(3, brands, settings, brandState), composer);
            composer.startReplaceGroup(-600077267);
            // With no brand yet, a DeviceTypeDetector is launched once (keyed on Unit) with
            // brandState, and pending content is shown. The early return installs its own restart
            // block. Once brandState holds a value, the next recomposition passes this branch.
            if ((DeviceType) brandState.getValue() == null) {
                Unit unit = Unit.INSTANCE;
                composer.startReplaceGroup(-600076032);
                Object detectorHolder = composer.rememberedValue();
                if (detectorHolder == empty) {
                    detectorHolder = new DeviceTypeDetector(brandState, null);
                    composer.updateRememberedValue(detectorHolder);
                }
                Function2 detectorEffect = (Function2) detectorHolder;
                composer.end(false);
                Effects.launchedEffect(unit, composer, detectorEffect);
                ThemeComponentsKt.themedProvider(LambdaFactory.rememberComposableLambda(1492934106, new ActionHandler(onBack, 11), composer), null, false, TvInstallSingletons.pendingContent, composer, 3078, 6);
                composer.end(false);
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new TvInstallEntryUpdate(onBack, onClose, changed, 1);
                }
                return;
            }
            composer.end(false);
            // The session is handed on only when its device type equals the selected brand, so a
            // session for one brand never reaches another brand's screen.
            if (sessionLanguage != null && sessionLanguage.deviceType == (DeviceType) brandState.getValue()) {
                sessionLang = sessionLanguage;
            }
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            composer.startReplaceGroup(-600050500);
            DeviceType selected = (DeviceType) brandState.getValue();
            composer.startReplaceGroup(-600050617);
            // The installed check is remembered and recomputed only when composer.g(selected)
            // reports true or the slot is empty. A null brand counts as not installed.
            boolean brandChanged = composer.g(selected);
            Object installedHolder = composer.rememberedValue();
            if (brandChanged || installedHolder == empty) {
                DeviceType current = (DeviceType) brandState.getValue();
                installedHolder = current != null && TvAppChecks.isInstalled(context, current);
                composer.updateRememberedValue(installedHolder);
            }
            boolean installed = (Boolean) installedHolder;
            composer.end(false);
            // When the app is not installed, only the brand selector is shown inside ThemeContent,
            // so the user can pick another brand; the function then returns with its own restart
            // block.
            if (!installed) {
                ThemeComponentsKt.themedProvider(LambdaFactory.rememberComposableLambda(-1566727229, new ActionHandler(onBack, 12), composer), null, false,
                        LambdaFactory.rememberComposableLambda(-1727306096, new ThemeContent(brandContent, 8), composer), composer, 3078, 6);
                composer.end(false);
                RecomposeScope endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new TvInstallEntryUpdate(onBack, onClose, changed, 2);
                }
                return;
            }
            composer.end(false);
            DeviceType brand = (DeviceType) brandState.getValue();
            // ANDROID_TV and LG go to their own screens, and every other brand, SAMSUNG included,
            // falls to TvInstallScreen. The flags pass onBack's and onClose's fields through
            // unchanged and set bits 7-8 for brandContent.
            if (brand == DeviceType.ANDROID_TV) {
                composer.startReplaceGroup(-600037963);
                AppUiHelpers.showTvInstallScreen(onBack, onClose, brandContent, sessionLang, composer, dirty2 & 0xe | 0x180 | dirty2 & 0x70);
                composer.end(false);
            } else if (brand == DeviceType.LG) {
                composer.startReplaceGroup(-600035442);
                TvInstallScreens.showLgInstallScreen(onBack, onClose, brandContent, sessionLang, composer, dirty2 & 0xe | 0x180 | dirty2 & 0x70);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-600033325);
                TvInstallScreen(onBack, onClose, brandContent, sessionLang, composer, dirty2 & 0xe | 0x180 | dirty2 & 0x70);
                composer.end(false);
            }
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TvInstallEntryUpdate(onBack, onClose, changed, 3);
        }
    }

    /**
     * The address is trimmed before use, and the state moves to CONNECTING before the launch, so
     * isActiveOp turns true on the next recomposition. A Handler bound to the main looper is
     * created here and given to the runner together with the context, log file, error state and
     * local IP.
     */
    public static final void startConnect(CoroutineScopeImpl scope, MutableValue addressState, MutableValue connectionState, Context context, File tvLogFile, MutableValue connectionError, String localIp) {
        String address = StringsKt.trim((String) addressState.getValue()).toString();
        connectionState.setValue(new ConnectingState(ConnectionState.CONNECTING));
        Handler handler = new Handler(Looper.getMainLooper());
        Coroutines.launch(scope, null, null, new ConnectCoroutineRunner(address, context, tvLogFile, handler, connectionError, connectionState, localIp, null), 3);
    }

    /** The Samsung sign-in page's fail routine under the name FailHandler's function reference uses. */
    public static final void fail(MutableValue state, ErrorType2 type, String detail) {
        onSamsungPageFailed(state, type, detail);
    }

    /** The same, for a page state kept in a kotlinx StateFlow (the Samsung sign-in page's timeout). */
    public static final void onSamsungPageFailed(kotlinx.coroutines.flow.MutableStateFlow state, ErrorType2 type, String detail) {
        // A null detail is logged as an empty suffix. The error is stored only while the state is
        // still null, so the first failure wins and later ones are only logged.
        String suffix = detail == null ? "" : detail;
        Logger2.log("TaldeLorTvInstall", "Samsung giriş sayfası açılamadı: " + type + " " + suffix);
        if (state.getValue() == null) {
            state.setValue(new SamsungPageError(type, detail));
        }
    }

    /**
     * Same rule as the StateFlow overload: every failure is logged, but only the first one is kept
     * in the state.
     */
    public static final void onSamsungPageFailed(MutableValue state, ErrorType2 type, String detail) {
        String suffix = detail == null ? "" : detail;
        Logger2.log("TaldeLorTvInstall", "Samsung giriş sayfası açılamadı: " + type + " " + suffix);
        if ((SamsungPageError) state.getValue() == null) {
            state.setValue(new SamsungPageError(type, detail));
        }
    }

    /**
     * Two boxes are mergeable when both heights are positive, the taller is at most 1.3 times the
     * shorter, the vertical gap is at most the line's height, and the horizontal overlap exceeds
     * 30% of the narrower width. For a box spanning 0..100 across and 0..10 down and a line
     * spanning 20..80 and 12..22, the gap is 2 ≤ 10 and the overlap is 60 > 18, so they merge.
     */
    public static boolean isLineMergeable(LineBounds box, LineBounds line) {
        double bottom = box.bottom;
        double top = box.top;
        double height = bottom - top;
        double lineBottom = line.bottom;
        double lineTop = line.top;
        double lineHeight = lineBottom - lineTop;
        boolean mergeable = false;
        if (!(height <= 0.0) && !(lineHeight <= 0.0) && !(Math.max(height, lineHeight) > Math.min(height, lineHeight) * 1.3)) {
            // The gap is positive when the boxes are vertically apart and negative when they
            // overlap; a negative gap always passes the ≤ test.
            double gap = Math.max(top - lineBottom, lineTop - bottom);
            double right = box.right;
            double lineRight = line.right;
            double minRight = Math.min(right, lineRight);
            double left = box.left;
            double lineLeft = line.left;
            double overlap = minRight - Math.max(left, lineLeft);
            if (gap <= lineHeight && overlap > Math.min(right - left, lineRight - lineLeft) * 0.3) {
                mergeable = true;
            }
        }
        return mergeable;
    }

    // Mirrors the vector node tree into group and path components
    public static final void copyLayoutTree(GroupComponent group, VectorGroup source) {
        // The source index i is also the insertion index, so children keep their source order.
        // Nodes that are neither VectorPath nor VectorGroup are skipped.
        int size = source.k.size();
        for (int i = 0; i < size; i++) {
            // Each path property is copied and followed by a call to c() on the component. The
            // later property groups also set the o or p flag before that call.
            VectorNode node = (VectorNode) source.k.get(i);
            if (node instanceof VectorPath) {
                PathComponent path = new PathComponent();
                VectorPath vectorPath = (VectorPath) node;
                path.d = vectorPath.b;
                path.n = true;
                path.c();
                path.s.f(vectorPath.c);
                path.c();
                path.c();
                path.b = vectorPath.d;
                path.c();
                path.c = vectorPath.e;
                path.c();
                path.g = vectorPath.f;
                path.c();
                path.e = vectorPath.g;
                path.c();
                path.f = vectorPath.h;
                path.o = true;
                path.c();
                path.h = vectorPath.j;
                path.o = true;
                path.c();
                path.i = vectorPath.k;
                path.o = true;
                path.c();
                path.j = vectorPath.l;
                path.o = true;
                path.c();
                path.k = vectorPath.m;
                path.p = true;
                path.c();
                path.l = vectorPath.n;
                path.p = true;
                path.c();
                path.m = vectorPath.p;
                path.p = true;
                path.c();
                // The child is inserted only after its properties are copied.
                group.e(i, path);
            } else if (node instanceof VectorGroup) {
                // A child group's properties are copied the same way, with s set before most calls
                // to c(). The child is filled recursively from its own source before being
                // inserted into the parent, so the whole subtree exists by the time group.e is
                // called.
                GroupComponent child = new GroupComponent();
                VectorGroup childSource = (VectorGroup) node;
                child.k = childSource.a;
                child.c();
                child.l = childSource.b;
                child.s = true;
                child.c();
                child.o = childSource.e;
                child.s = true;
                child.c();
                child.p = childSource.f;
                child.s = true;
                child.c();
                child.q = childSource.g;
                child.s = true;
                child.c();
                child.r = childSource.h;
                child.s = true;
                child.c();
                child.m = childSource.c;
                child.s = true;
                child.c();
                child.n = childSource.d;
                child.s = true;
                child.c();
                child.f = childSource.j;
                child.g = true;
                child.c();
                copyLayoutTree(child, childSource);
                group.e(i, child);
            }
        }
    }

    /**
     * Returns the parent data from measurable.j() only when it is a RowColumnParentData, and null
     * for any other type or for null, which getValueOrZero then reads as 0.
     */
    public static final RowColumnParentData getRawValue(Measurable measurable) {
        Object parentData = measurable.j();
        return parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
    }

    /**
     * From SDK 28 on, the params come straight from TextViewHelper. Below that, they are assembled
     * from a copy of the view's paint, its break strategy and hyphenation frequency, and a text
     * direction heuristic that starts as FIRSTSTRONG_LTR.
     */
    public static TextMetricsParams createTextLayoutParams(TextView textView) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 28) {
            return new TextMetricsParams(TextViewHelper.getTextMetricsParams(textView));
        }
        TextPaint textPaint = new TextPaint(textView.getPaint());
        TextDirectionHeuristic textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int breakStrategy = textView.getBreakStrategy();
        int hyphenationFrequency = textView.getHyphenationFrequency();
        // Password fields are always laid out left to right, whatever the view's text direction.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            textDir = TextDirectionHeuristics.LTR;
        } else if (sdk >= 28 && (textView.getInputType() & 0xf) == 3) {
            String[] digitStrings = TextViewHelper.getDigitStrings(DecimalFormatSymbols.getInstance(textView.getTextLocale()));
            byte directionality = Character.getDirectionality(digitStrings[0].codePointAt(0));
            textDir = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                    : TextDirectionHeuristics.RTL;
        } else {
            // The view's text direction constants map to heuristics: 2 any-RTL, 3 LTR, 4 RTL, 5
            // locale, 6 keeps FIRSTSTRONG_LTR, 7 FIRSTSTRONG_RTL. Any other value, including
            // inherit, becomes FIRSTSTRONG_RTL only when the layout direction is right-to-left.
            boolean isRtl = textView.getLayoutDirection() == 1;
            switch (textView.getTextDirection()) {
                case 2:
                    textDir = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    textDir = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    textDir = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    textDir = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    break;
                case 7:
                    textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    if (isRtl) {
                        textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    }
                    break;
            }
        }
        return new TextMetricsParams(textPaint, textDir, breakStrategy, hyphenationFrequency);
    }

    /**
     * Null parent data counts as 0. This pairs with getRawValue, which returns null for data that
     * is not a RowColumnParentData.
     */
    public static final float getValueOrZero(RowColumnParentData parentData) {
        return parentData != null ? parentData.weight : 0.0F;
    }

    /**
     * nextSpanTransition returns the limit (the length) when no span of the type begins or ends
     * before it, so any smaller result means a span exists. For empty text both sides are 0, so
     * the result is false.
     */
    public static final boolean hasSpanOfType(Spanned spanned, Class type) {
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    /**
     * Maps a single-bit type to its bit position: 1 → 0, 16 → 4, 256 → 8. A value with more or no
     * bits set, such as 3 or 0, or any bit above 256, throws IllegalArgumentException with the
     * type in the message.
     */
    public static int typeToIndex(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 4) {
            return 2;
        }
        if (type == 8) {
            return 3;
        }
        if (type == 16) {
            return 4;
        }
        if (type == 32) {
            return 5;
        }
        if (type == 64) {
            return 6;
        }
        if (type == 128) {
            return 7;
        }
        if (type == 256) {
            return 8;
        }
        throw new IllegalArgumentException(StringConcat.concat(type, "type needs to be >= FIRST and <= LAST, type="));
    }

    public static final void invalidateNode(NodeBase node) {
        AppUiHelpers.getNodeCoordinator(node).B();
    }

    /**
     * Returns true when the text passes these letter and digit tests after every U+FFFC character
     * is dropped. With allowShort set, text with no letters passes, text with two or more letters
     * fails, and a single letter passes only when some digit is present. Otherwise, fewer than 8
     * letters pass, and so does text with more digits than half its letter count, such as 8
     * letters with 5 digits (5 > 4).
     */
    public static boolean isValidPassword(String text, boolean allowShort) {
        // Object replacement characters are ignored
        StringBuilder builder = new StringBuilder();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char charAt = text.charAt(i);
            if (charAt != '\ufffc') {
                builder.append(charAt);
            }
        }
        String cleaned = builder.toString();
        int letters = 0;
        for (int i = 0; i < cleaned.length(); i++) {
            if (Character.isLetter(cleaned.charAt(i))) {
                letters++;
            }
        }
        if (allowShort) {
            if (letters == 0) {
                return true;
            }
            if (letters > 1) {
                return false;
            }
            for (int i = 0; i < cleaned.length(); i++) {
                if (Character.isDigit(cleaned.charAt(i))) {
                    return true;
                }
            }
            return false;
        }
        if (letters < 8) {
            return true;
        }
        int digits = 0;
        for (int i = 0; i < cleaned.length(); i++) {
            if (Character.isDigit(cleaned.charAt(i))) {
                digits++;
            }
        }
        if (digits > letters / 2) {
            return true;
        }
        // The cleaned text is split on whitespace runs, as a split with limit 0. Text with no
        // whitespace becomes one part. A leading run yields an empty first part, which has no
        // letters and so never counts.
        Pattern pattern = Pattern.compile("\\s+");
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(cleaned);
        List parts;
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(cleaned.toString());
        } else {
            ArrayList strings = new ArrayList<>(10);
            int pos = 0;
            do {
                pos = StringUtils.addSplitPiece(matcher, cleaned, pos, strings);
            } while (matcher.find());
            StringUtils.addSplitTail(pos, cleaned, strings);
            parts = strings;
        }
        int tokens = 0;
        for (String part : (List<String>) parts) {
            // Only words with at least two letters count as tokens.
            int wordLetters = 0;
            for (int i = 0; i < part.length(); i++) {
                if (Character.isLetter(part.charAt(i))) {
                    wordLetters++;
                }
            }
            // ++tokens < 0 can be true only on int overflow, which throws.
            if (wordLetters >= 2 && ++tokens < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        // Fewer than two words pass. With two or more, any lowercase letter fails. All-uppercase
        // text passes only with exactly two words, so "HELLO WORLD" passes and "HELLO WORLD ABC"
        // fails.
        if (tokens < 2) {
            return true;
        }
        for (int i = 0; i < cleaned.length(); i++) {
            if (Character.isLowerCase(cleaned.charAt(i))) {
                return false;
            }
        }
        return tokens < 3;
    }

    /**
     * Moves a group and its subtree from mutation at anchor into editedTree at editedTree.t. Each
     * group takes 5 ints: word 1 holds flags, word 2 the parent index and word 4 the data anchor.
     * The group words and slot range are copied, parents and data anchors are rewritten, and the
     * GroupAnchors in the range move with their source information. The source copy is then
     * removed according to the flags. The moved anchors are returned, or EmptyList when none fell
     * in the range.
     */
    public static List applyTextEdit(SlotWriter mutation, int anchor, SlotWriter editedTree, boolean recordUndo, boolean checkForMap, boolean arrayDeletes) {
        int groupSize = mutation.q(anchor);
        int end = anchor + groupSize;
        int dataStart = mutation.f(mutation.b, mutation.p(anchor));
        int dataEnd = mutation.f(mutation.b, mutation.p(end));
        int dataLength = dataEnd - dataStart;
        // hasMarks is 1 when the first group's flag word has either bit of 0xc000000 set. In that
        // case editedTree.L(parent) is called at the end.
        int hasMarks = anchor >= 0 && (mutation.b[mutation.p(anchor) * 5 + 1] & 0xc000000) != 0 ? 1 : 0;
        editedTree.r(groupSize);
        editedTree.s(dataLength, editedTree.t);
        if (mutation.g < end) {
            mutation.u(end);
        }
        if (mutation.k < dataEnd) {
            mutation.v(dataEnd, end);
        }
        int[] groups = editedTree.b;
        int current = editedTree.t;
        int[] sourceGroups = mutation.b;
        // With anchor 3 and groupSize 4, ints 15..34 of the source are copied to current * 5. If
        // current is 10, parentDelta is 7, so a child whose parent was 3 now points to 10.
        int groupOffset = current * 5;
        ArrayUtils.copyRange(groupOffset, sourceGroups, anchor * 5, end * 5, groups);
        Object[] slots = editedTree.c;
        int currentSlot = editedTree.i;
        ArrayUtils.copyRange(mutation.c, currentSlot, slots, dataStart, dataEnd);
        int parent = editedTree.v;
        // The moved root's parent is set to editedTree.v, and every other moved group keeps its
        // relative parent shifted by parentDelta.
        groups[groupOffset + 2] = parent;
        int parentDelta = current - anchor;
        int moveEnd = current + groupSize;
        int dataIndexDelta = currentSlot - editedTree.f(groups, current);
        int slotsGapOwner = editedTree.m;
        int slotsGapLength = editedTree.l;
        int slotsCapacity = slots.length;
        for (int group = current; group < moveEnd; group++) {
            if (group != current) {
                groups[group * 5 + 2] += parentDelta;
            }
            // Each data anchor is recomputed from its shifted data index. Groups before the
            // slot-gap owner encode it with gap start 0, the rest with editedTree.k. The owner
            // index advances past each moved group it meets, and the final value is written back
            // to editedTree.m.
            int newDataIndex = editedTree.f(groups, group) + dataIndexDelta;
            int gapStart;
            if (slotsGapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = editedTree.k;
            }
            groups[group * 5 + 4] = SlotWriter.dataIndexToDataAnchor(newDataIndex, gapStart, slotsGapLength, slotsCapacity);
            if (group == slotsGapOwner) {
                slotsGapOwner++;
            }
        }
        editedTree.m = slotsGapOwner;
        int startAnchor = SlotWriter.search(mutation.d, anchor, mutation.n());
        int endAnchor = SlotWriter.search(mutation.d, end, mutation.n());
        List anchorMap;
        // Anchors found by binary search between anchor and end are shifted by parentDelta,
        // inserted into editedTree's list at its current position, and then cleared from
        // mutation's list. Their source information, when both maps exist, moves from mutation.e
        // to editedTree.e.
        if (startAnchor < endAnchor) {
            ArrayList anchors = mutation.d;
            ArrayList movedAnchors = new ArrayList<>(endAnchor - startAnchor);
            anchorMap = movedAnchors;
            for (int index = startAnchor; index < endAnchor; index++) {
                GroupAnchor groupAnchor = (GroupAnchor) anchors.get(index);
                groupAnchor.offset += parentDelta;
                movedAnchors.add(groupAnchor);
            }
            int insertAt = SlotWriter.search(editedTree.d, editedTree.t, editedTree.n());
            editedTree.d.addAll(insertAt, anchorMap);
            anchors.subList(startAnchor, endAnchor).clear();
        } else {
            anchorMap = EmptyList.INSTANCE;
        }
        if (!anchorMap.isEmpty()) {
            HashMap mutationAnchorMap = mutation.e;
            HashMap editedAnchorMap = editedTree.e;
            if (mutationAnchorMap != null && editedAnchorMap != null) {
                int size = anchorMap.size();
                for (int index = 0; index < size; index++) {
                    GroupAnchor movedAnchor = (GroupAnchor) anchorMap.get(index);
                    GroupSourceInformation sourceInfo = (GroupSourceInformation) mutationAnchorMap.remove(movedAnchor);
                    if (sourceInfo != null) {
                        editedAnchorMap.put(movedAnchor, sourceInfo);
                    }
                }
            }
        }
        int previousParent = editedTree.v;
        editedTree.G(parent);
        int sourceParent = mutation.x(mutation.b, anchor);
        boolean removedAnchors;
        // With arrayDeletes false, the source is left in place. With recordUndo true, removal goes
        // through mutation.A(), surrounded by calls that first reach the source parent when one
        // exists. Otherwise the groups and slot range are removed directly by B and C.
        if (!arrayDeletes) {
            removedAnchors = false;
        } else if (recordUndo) {
            int hasParent = sourceParent >= 0 ? 1 : 0;
            if (hasParent != 0) {
                mutation.H();
                mutation.a(sourceParent - mutation.t);
                mutation.H();
            }
            mutation.a(anchor - mutation.t);
            removedAnchors = mutation.A();
            if (hasParent != 0) {
                mutation.D();
                mutation.i();
                mutation.D();
                mutation.i();
            }
        } else {
            removedAnchors = mutation.B(anchor, groupSize);
            mutation.C(dataStart, dataLength, anchor - 1);
        }
        // Removing the moved range must not drop any anchors, since they were already transferred;
        // a true result throws.
        if (removedAnchors) {
            TvInstallScreens.throwUnexpected("Unexpectedly removed anchors");
            throw null;
        }
        // A node group adds 1 to editedTree.o; any other group adds its node count.
        editedTree.o += SlotWriter.isNode(groups, current) ? 1 : SlotWriter.nodeCount(groups, current);
        // With checkForMap set, editedTree's group and slot positions advance past the inserted
        // content, so the next insert goes after it.
        if (checkForMap) {
            editedTree.t = moveEnd;
            editedTree.i = currentSlot + dataLength;
        }
        if (hasMarks != 0) {
            editedTree.L(parent);
        }
        return anchorMap;
    }

    /**
     * Does nothing unless showHandles is set. The end of the selection is mapped through
     * transformedText, and the rect comes from layoutResult.b at that offset.
     */
    public static void updateSelectionRect(Context2 selectionState, TextDelegate selectionPaintParams, AnchorContext layoutResult, NodeCoordinator yb, ChannelOffer tile, boolean showHandles, OffsetTranslator transformedText) {
        if (!showHandles) {
            return;
        }
        int offset = transformedText.toTransformed(TextRange2.maxOffset(selectionState.selection));
        FloatRect r;
        if (offset < layoutResult.a.a.a.length()) {
            r = layoutResult.b(offset);
        } else if (offset != 0) {
            offset--;
            r = layoutResult.b(offset);
        } else {
            Density resolver = selectionPaintParams.density;
            FontResolver layoutDirection = selectionPaintParams.fontFamilyResolver;
            long ts = TextDelegate.computeSizeForDefaultText(selectionPaintParams.style, resolver, layoutDirection);
            r = new FloatRect(0.0F, 0.0F, 1.0F, (int) (ts & 0xffffffffL));
        }
        // The rect's top-left is passed through yb.Q, and a rect of the same width and height is
        // rebuilt at the resulting position.
        long local = yb.Q(AppUiHelpers.packFloatPair(r.a, r.b));
        FloatRect rect = createRect(AppUiHelpers.packFloatPair(PackedOffset.getX(local), PackedOffset.getY(local)), PackedOffset.packFloats(r.getWidth(), r.getHeight()));
        // The rect is delivered through tile.b only while tile.a.b holds this same tile object.
        if (Intrinsics.areEqual(tile.a.b.get(), tile)) {
            tile.b.c(rect);
        }
    }

    public static XboxUserToken parseXboxToken(JSONObject json) throws CodedException2 {
        // optString returns "" for a missing key, so an absent or empty Token throws
        // CodedException2 with reason SERVICE.
        String token = json.optString("Token");
        if (token.length() == 0) {
            AuthFailureReason reason = AuthFailureReason.SERVICE;
            throw new CodedException2(reason, "لا يوجد Token في رد Xbox Live", null);
        }
        JSONObject displayClaims = json.optJSONObject("DisplayClaims");
        JSONArray xui;
        JSONObject claim;
        String userHash;
        // The user hash is the "uhs" of the first entry in DisplayClaims.xui. Any missing level
        // gives the empty string.
        if (displayClaims != null && (xui = displayClaims.optJSONArray("xui")) != null
                && (claim = xui.optJSONObject(0)) != null) {
            userHash = claim.optString("uhs");
        } else {
            userHash = null;
        }
        if (userHash == null) {
            userHash = "";
        }
        String notAfter = json.optString("NotAfter");
        Long parsedInstant = null;
        // NotAfter is parsed as an ISO-8601 instant into epoch milliseconds. A blank or unparsable
        // value gives 0, so callers cannot tell a missing expiry from the epoch.
        if (notAfter != null && !StringsKt.isBlank(notAfter)) {
            try {
                parsedInstant = Long.valueOf(Instant.parse(notAfter).toEpochMilli());
            } catch (Exception e) {
            }
        }
        long expiresAt = parsedInstant != null ? parsedInstant.longValue() : 0L;
        return new XboxUserToken(token, userHash, expiresAt);
    }

    public static final String getLocalIpAddress(Context context) {
        String result = null;
        try {
            // Every network is recorded with its Wi-Fi, Ethernet and VPN transport flags and its
            // link addresses. Missing capabilities count as false, and missing link properties
            // give an empty address list.
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            Network[] allNetworks = cm.getAllNetworks();
            ArrayList entries = new ArrayList<>(allNetworks.length);
            for (Network network : allNetworks) {
                NetworkCapabilities caps = cm.getNetworkCapabilities(network);
                boolean hasWifi = caps != null && caps.hasTransport(1);
                boolean hasEthernet = caps != null && caps.hasTransport(3);
                boolean hasVpn = caps != null && caps.hasTransport(4);
                LinkProperties linkProperties = cm.getLinkProperties(network);
                List<LinkAddress> linkAddresses;
                List addresses;
                if (linkProperties != null && (linkAddresses = linkProperties.getLinkAddresses()) != null) {
                    ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(linkAddresses, 10));
                    addresses = mapped;
                    for (LinkAddress linkAddress : linkAddresses) {
                        mapped.add(linkAddress.getAddress());
                    }
                } else {
                    addresses = null;
                }
                if (addresses == null) {
                    addresses = EmptyList.INSTANCE;
                }
                entries.add(new NetworkAddressCandidate(hasWifi, hasEthernet, hasVpn, addresses));
            }
            // A first search uses one predicate over the candidates, and only when it finds
            // nothing is a second predicate tried. Any exception during the scan leaves the result
            // null.
            String preferred = findIpv4Address(entries, new DispatchFunction5(11));
            result = preferred == null ? findIpv4Address(entries, new DispatchFunction5(12)) : preferred;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Keeps the entries the predicate accepts, flattens them to addresses in network order, and
     * keeps only IPv4 instances, which the later cast relies on. Loopback addresses are skipped.
     * The first remaining address is returned as text, or null when none is left.
     */
    public static final String findIpv4Address(ArrayList entries, Function1 predicate) {
        Sequence sequence = CollectionsKt.asSequence(entries);
        PredicateWrapper filter = new PredicateWrapper(2, predicate);
        FilteringSequence matching = new FilteringSequence(sequence, true, filter);
        DispatchFunction5 toAddresses = new DispatchFunction5(13);
        Sequence addresses = SequencesKt.flatMapIterable(matching, (Function1) toAddresses);
        InstancePredicates ipv4Only = InstancePredicates.INET4;
        FilteringSequence ipv4Addresses = new FilteringSequence(addresses, true, ipv4Only);
        Iterator iterator = ipv4Addresses.iterator();
        Object candidate;
        // First IPv4 address that is not a loopback address
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (((Inet4Address) candidate).isLoopbackAddress());
        Inet4Address address = (Inet4Address) candidate;
        return address != null ? address.getHostAddress() : null;
    }

    /**
     * Boxes share a row when both have positive extent, the vertical gap is at most half the
     * taller height, and the horizontal overlap covers at least 80% of the narrower width. A box
     * spanning 0..100 across and 0..10 down and a line spanning 10..90 and 12..22 give a gap of 2
     * ≤ 5 and an overlap of 80 ≥ 64, so the result is true.
     */
    public static boolean isSameRow(LineBounds box, LineBounds line) {
        double bottom = box.bottom;
        double top = box.top;
        double lineBottom = line.bottom;
        double lineTop = line.top;
        double maxHeight = Math.max(bottom - top, lineBottom - lineTop);
        double verticalGap = Math.max(top - lineBottom, lineTop - bottom);
        double right = box.right;
        double lineRight = line.right;
        double minRight = Math.min(right, lineRight);
        double left = box.left;
        double lineLeft = line.left;
        double horizontalOverlap = minRight - Math.max(left, lineLeft);
        double minWidth = Math.min(right - left, lineRight - lineLeft);
        return maxHeight > 0.0 && minWidth > 0.0 && verticalGap <= maxHeight * 0.5 && horizontalOverlap >= minWidth * 0.8;
    }

    public static void setTopPaddingForFont(TextView view, int accurateTopPadding) {
        int topPadding;
        // A negative target throws IllegalArgumentException before anything is changed.
        if (accurateTopPadding < 0) {
            throw new IllegalArgumentException();
        }
        // From SDK 28 on, the platform sets the first-baseline-to-top height directly.
        if (Build.VERSION.SDK_INT >= 28) {
            TextViewHelper.setFirstBaselineToTopHeight(view, accurateTopPadding);
            return;
        }
        // top and ascent are negative, as they lie above the baseline, so adding the target gives
        // the extra padding. With an ascent of -20 and a target of 30, the top padding becomes 10.
        // A target not larger than |ascent| leaves the padding unchanged.
        Paint.FontMetricsInt metrics = view.getPaint().getFontMetricsInt();
        if (view.getIncludeFontPadding()) {
            topPadding = metrics.top;
        } else {
            topPadding = metrics.ascent;
        }
        if (accurateTopPadding > Math.abs(topPadding)) {
            view.setPadding(view.getPaddingLeft(), accurateTopPadding + topPadding, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public static void setBottomPaddingForFont(TextView view, int accurateBottomPadding) {
        int bottomPadding;
        // A negative target throws IllegalArgumentException.
        if (accurateBottomPadding < 0) {
            throw new IllegalArgumentException();
        }
        // bottom and descent are positive, so the padding is the target minus the metric. With a
        // descent of 5 and a target of 12, the bottom padding becomes 7. A target not larger than
        // the metric leaves the padding unchanged.
        Paint.FontMetricsInt metrics = view.getPaint().getFontMetricsInt();
        if (view.getIncludeFontPadding()) {
            bottomPadding = metrics.bottom;
        } else {
            bottomPadding = metrics.descent;
        }
        if (accurateBottomPadding > Math.abs(bottomPadding)) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), accurateBottomPadding - bottomPadding);
        }
    }

    public static final void shareLogFile(Context context, File file) {
        Object result;
        try {
            // The log is read as UTF-8 and cut with StringUtils.takeLast(60000, …). Any read
            // failure becomes the empty string, so the share sheet still opens.
            result = StringUtils.takeLast(60000, FilesKt.readText(file, Charsets.UTF_8));
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        String content = (String) (result instanceof Failure ? "" : result);
        Intent intent = new Intent("android.intent.action.SEND").setType("text/plain")
                .putExtra("android.intent.extra.SUBJECT", "TaldeLor tvinstall.log")
                .putExtra("android.intent.extra.TEXT", content);
        try {
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which starting an activity from a
            // non-activity context requires. A failure to start the chooser is caught and dropped.
            context.startActivity(Intent.createChooser(intent, null).addFlags(268435456));
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
