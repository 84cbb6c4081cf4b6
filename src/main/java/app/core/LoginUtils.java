/*
 * Mixes composable screens for choosing a platform, signing in and showing sign-in errors with
 * Android, text, JSON and packed-float helpers, and maps WebSocket listener events onto four
 * abstract callbacks that subclasses implement. Each composable records change bits for each
 * parameter, skips its body when those bits and the composer allow it, creates remembered state
 * only while the slot still holds DispatcherHolder.pool, and registers a restart block built from
 * its own arguments. showWithState owns a selection state and hands it to showDialogContent, and
 * layoutContent emits a node through rememberValue. isSentenceEnd relies on countWords, scaleSize
 * on packFloatPair, and toJson and readAll rethrow failures through rethrow.
 */
package app.core;

import kotlin.collections.EmptyList;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.targamgi.app.R;

import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class LoginUtils extends TvWebSocket.Listener {
    /**
     * Change flags in i use three bits per parameter: mask 6 for onBack and 48 for onDone. A slot
     * that is zero is filled by comparing the argument, with 4 or 32 when it changed and 2 or 16
     * when it did not. Bits the caller already set are kept as given.
     */
    public static final void showPlatformSelector(Function0 onBack, Function0 onDone, UiComposer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        composer.startRestartGroup(224374495);
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(onBack) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onDone) ? 32 : 16;
        }
        // The body is skipped only when both arguments are marked unchanged and the composer
        // allows skipping. With i = 0 and nothing changed, i2 = 2 | 16 = 18 and 18 & 19 = 18, so
        // it skips. If onDone changed, i2 = 2 | 32 = 34 and 34 & 19 = 2, so the body runs.
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppState instance = AppState.INSTANCE;
            SettingsStore settings = AppState.getSettings();
            composer.startReplaceGroup(1123983605);
            Object remembered = composer.rememberedValue();
            // The platform state is built once, while the slot still holds the empty marker. Later
            // passes reuse it, so the saved setting is read only at creation and a later settings
            // change does not reset the current pick.
            if (remembered == DispatcherHolder.pool) {
                Platform platform = settings.getPlatform();
                if (platform == null) {
                    platform = Platform.PLAYSTATION;
                }
                remembered = new SnapshotMutableState(platform, KeyStore2.STRUCTURAL_EQUALITY);
                composer.updateRememberedValue(remembered);
            }
            MutableValue platformState = (MutableValue) remembered;
            composer.end(false);
            // The content lambda and the tile lambda get the same platformState instance. The
            // (Clock) cast requires the onDone object to also be a Clock at runtime, otherwise a
            // ClassCastException is thrown.
            ThemeComponentsKt.themedProvider(LambdaFactory.rememberComposableLambda(-1316193938, new SelectorContent(onBack, 13), composer), LambdaFactory.rememberComposableLambda(-1984820481, new ComposableLambda(settings, (Clock) onDone, platformState, 5), composer), false, LambdaFactory.rememberComposableLambda(-257675519, new TileContent(platformState, 7), composer), composer, 3126, 4);
        }
        // When a scope exists, it gets a PlatformSelectorUpdate holding the same arguments and
        // flags as its restart block. The other composables here follow the same pattern.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlatformSelectorUpdate(onBack, onDone, i, 4);
        }
    }

    /**
     * Draws one tile button: z2 picks the ACTIVE tile state over NORMAL, and all four values go to
     * ActionButtonContent. The five parameters use the slots 6, 48, 384, 3072 and 24576 of i. Each
     * slot has an unchanged bit (2, 16, 128, 1024, 8192) and a changed bit that is twice that.
     */
    public static final void showActionButton(final String text, final String label, final boolean z, final boolean z2, final Function0 onClick, UiComposer composer, final int i) {
        int i2;
        composer.startRestartGroup(725797649);
        if ((i & 6) == 0) {
            i2 = (composer.changed(text) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(label) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changed(z) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(z2) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 9362 = 2 + 16 + 128 + 1024 + 8192, the unchanged bits of all five slots, and 9363 adds
        // bit 1. Any changed argument clears its unchanged bit, so the body runs.
        if ((i2 & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TileState buttonStyle = z2 ? TileState.ACTIVE : TileState.NORMAL;
            // ((i2 >> 6) & 896) moves onClick's bits 8192 and 16384 down to 128 and 256, the slot
            // that tileCard uses for its third argument. 24582 adds fixed flags.
            ThemeComponentsKt.tileCard(androidx.compose.foundation.layout.c.a, buttonStyle, onClick, null, LambdaFactory.rememberComposableLambda(-939215968, new ActionButtonContent(z2, label, text, z), composer), composer, ((i2 >> 6) & 896) | 24582, 8);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionButtonUpdate(text, label, z, z2, onClick, i);
        }
    }

    /**
     * Puts the raw bits of f in the high 32 bits and those of f2 in the low 32. The mask stops a
     * negative f2 from sign-extending over f. Example: 1.0f and 2.0f give 0x3F80000040000000.
     */
    public static final long packFloatPair(float f, float f2) {
        long high = Float.floatToRawIntBits(f);
        long packed = (Float.floatToRawIntBits(f2) & 4294967295L) | (high << 32);
        int unused = ScaleFactor.INIT;
        return packed;
    }

    /**
     * Holds the current text selection for showDialogContent. The selection state starts null, and
     * a callback built once around that state is passed as onChange. OR-ing 6 into i2 marks the
     * modifier slot as already known, and the modifier is set to ModifierCompanion.INSTANCE before
     * use.
     */
    public static final void showWithState(Modifier modifier, ComposableReference content, UiComposer composer, int i) {
        composer.startRestartGroup(-1075498320);
        int i2 = i | 6;
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = ModifierCompanion.INSTANCE;
            Object remembered = composer.rememberedValue();
            EmptyMarker4 empty = DispatcherHolder.pool;
            if (remembered == empty) {
                remembered = new SnapshotMutableState(null, KeyStore2.STRUCTURAL_EQUALITY);
                composer.updateRememberedValue(remembered);
            }
            MutableValue selectionState = (MutableValue) remembered;
            TextSelection selection = (TextSelection) selectionState.getValue();
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new ViewModelCallback(selectionState, 4);
                composer.updateRememberedValue(remembered2);
            }
            // The flags passed on keep the modifier slot (i2 & 14) and mark onChange with 384, so
            // the callee does not compare it. They also shift content's bits 16/32 to 1024/2048,
            // the callee's content slot. Example: an unchanged content gives 16 << 6 = 1024.
            showDialogContent(modifier, selection, (Function1) remembered2, content, composer, (i2 & 14) | 384 | ((i2 << 6) & 7168));
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableContentLambda(modifier, content, i, 1);
        }
    }

    /**
     * Builds a selection controller around the selection and the callback, wraps content in a
     * context-menu area and ties the controller to a disposable effect. The slots are 6 for
     * modifier, 48 for selection, 384 for onChange and 3072 for content. 1170 = 2 + 16 + 128 +
     * 1024 is the all-unchanged pattern for the skip.
     */
    public static final void showDialogContent(final Modifier modifier, final TextSelection selection, final Function1 onChange, final ComposableReference content, UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(2078139907);
        if ((i & 6) == 0) {
            i2 = (composer.g(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.g(selection) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(onChange) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if ((i2 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The registry is stored through rememberSaveable with SelectionRegistry.SAVER and
            // FACTORY, and the controller below is created once around this same registry.
            SelectionRegistry saved = (SelectionRegistry) SaveableHelpers.rememberSaveable(new Object[0], SelectionRegistry.SAVER, null, SelectionRegistry.FACTORY, composer, 3072, 4);
            Object remembered = composer.rememberedValue();
            EmptyMarker4 empty = DispatcherHolder.pool;
            if (remembered == empty) {
                remembered = new TimelineViewModel(saved);
                composer.updateRememberedValue(remembered);
            }
            TimelineViewModel controller = (TimelineViewModel) remembered;
            // These assignments and the binding to onChange run on every pass, not only at
            // creation. This way the remembered controller holds the current composition locals
            // and the latest callback before it receives the current selection.
            controller.e = (ClipboardHost) composer.consume(CompositionLocals.LOCAL_CLIPBOARD_MANAGER);
            controller.f = (HapticFeedback) composer.consume(CompositionLocals.LOCAL_HAPTIC_FEEDBACK);
            controller.g = (TextToolbar) composer.consume(CompositionLocals.LOCAL_TEXT_TOOLBAR);
            controller.d = new PlatformBinding(4, controller, onChange);
            controller.m(selection);
            ContextMenus.area(controller, LambdaFactory.rememberComposableLambda(-123806316, new PlatformContent(saved, modifier, controller, content), composer), composer, 48);
            // The dispose callback is rebuilt whenever the composer reports a different
            // controller, so the effect is built for the controller in use.
            boolean changed = composer.i(controller);
            Object remembered2 = composer.rememberedValue();
            if (changed || remembered2 == empty) {
                remembered2 = new ViewModelCallback(controller, 0);
                composer.updateRememberedValue(remembered2);
            }
            Effects.disposableEffect(controller, (Function1) remembered2, composer);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeLambda2(modifier, selection, onChange, content, i);
        }
    }

    /**
     * Emits one layout node with BoxPolicies.SIMPLE as its measure policy and the materialized
     * modifier, then composes content inside it. The node is created on insertion and reused
     * otherwise, and the updates below write only values that differ.
     */
    public static final void layoutContent(final Modifier modifier, final ComposableReference content, UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(-2105228848);
        if ((i & 6) == 0) {
            i2 = (composer.g(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LayoutPolicy measurePolicy = BoxPolicies.SIMPLE;
            // The compound key hash and the local map are read before the node starts and are then
            // written onto it.
            int i3 = composer.compoundKeyHash;
            KeyedMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeRuntime.companion.getClass();
            Function0 factory = ComposeUpdaters.b;
            // This reduces to (((i2 >> 3) & 14) << 6) | 6, which moves content's change bits from
            // 16/32 down to 2/4 and parks them at 128/256. Example: an unchanged content sets bit
            // 16, so i4 = 128 | 6 = 134 and content receives (134 >> 6) & 14 = 2.
            int i4 = (((((i2 << 3) & 112) | (((i2 >> 3) & 14) | 384)) << 6) & 896) | 6;
            // The node has to be started before the updater calls, because they write onto the
            // current node. end(true) after content closes it, so the children composed in between
            // belong to it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            rememberValue(measurePolicy, composer, ComposeUpdaters.e);
            rememberValue(localMap, composer, ComposeUpdaters.d);
            Function2 keyHashSetter = ComposeUpdaters.f;
            // The key hash is written on insertion or when the remembered value differs from i3.
            // This goes through ComposeRestart rather than rememberValue.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                ComposeRestart.updateCompositeKeyHash(i3, composer, i3, keyHashSetter);
            }
            rememberValue(materialized, composer, ComposeUpdaters.c);
            content.invoke(composer, (i4 >> 6) & 14);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableContentLambda(modifier, content, i, 2);
        }
    }

    /**
     * Sign-in screen that keeps five pieces of state, runs LoginStateCoroutine keyed on a counter,
     * resolves the selected active session and lays the screen out through themedProvider. The
     * slots are 6 for onBack, 48 for onClose, 384 for onSignIn and 3072 for onDone.
     */
    public static final void showSignInScreen(Function0 onBack, Function0 onClose, Function0 onSignIn, Function0 onDone, UiComposer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(onSignIn, "onSignIn");
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        composer.startRestartGroup(-1292318926);
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(onBack) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onClose) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(onSignIn) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changedInstance(onDone) ? 2048 : 1024;
        }
        if ((i2 & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppState instance = AppState.INSTANCE;
            SettingsStore settings = AppState.getSettings();
            // Each state below is created once, while its slot holds the empty marker. The session
            // list and the pending value start null, loading starts false and the counter starts
            // at 0. The selected id starts from the saved remote session's id, or null if there is
            // none.
            composer.startReplaceGroup(1063242141);
            Object remembered = composer.rememberedValue();
            EmptyMarker4 empty = DispatcherHolder.pool;
            KeyStore2 policy = KeyStore2.STRUCTURAL_EQUALITY;
            if (remembered == empty) {
                remembered = new SnapshotMutableState(null, policy);
                composer.updateRememberedValue(remembered);
            }
            MutableValue sessionsState = (MutableValue) remembered;
            Object remembered2 = ComposerSteps.endThenRemember(composer, false, 1063244509);
            if (remembered2 == empty) {
                RemoteSession remoteSession = settings.getRemoteSession();
                remembered2 = new SnapshotMutableState(remoteSession != null ? remoteSession.id : null, policy);
                composer.updateRememberedValue(remembered2);
            }
            MutableValue selectedIdState = (MutableValue) remembered2;
            Object remembered3 = ComposerSteps.endThenRemember(composer, false, 1063246834);
            if (remembered3 == empty) {
                remembered3 = new SnapshotMutableState(null, policy);
                composer.updateRememberedValue(remembered3);
            }
            MutableValue pendingState = (MutableValue) remembered3;
            Object remembered4 = ComposerSteps.endThenRemember(composer, false, 1063248938);
            if (remembered4 == empty) {
                remembered4 = new SnapshotMutableState(Boolean.FALSE, policy);
                composer.updateRememberedValue(remembered4);
            }
            MutableValue loadingState = (MutableValue) remembered4;
            Object remembered5 = ComposerSteps.endThenRemember(composer, false, 1063250665);
            if (remembered5 == empty) {
                remembered5 = new CounterState(0);
                composer.updateRememberedValue(remembered5);
            }
            CounterState counterState = (CounterState) remembered5;
            composer.end(false);
            // The counter's current value is the effect's key. The coroutine object holds the
            // context and four states, and it is rebuilt only when the context instance changes.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Integer count = counterState.h();
            composer.startReplaceGroup(1063254455);
            boolean changed = composer.changedInstance(context);
            Object remembered6 = composer.rememberedValue();
            if (changed || remembered6 == empty) {
                remembered6 = new LoginStateCoroutine(context, sessionsState, pendingState, selectedIdState, loadingState, null);
                composer.updateRememberedValue(remembered6);
            }
            Function2 effect = (Function2) remembered6;
            composer.end(false);
            Effects.launchedEffect(count, composer, effect);
            // Takes the first session whose id equals the selected id and which is active. It
            // stays null when the list is still null, when no id is selected (equals(null) is
            // false) or when the matching session is inactive.
            List list = (List) sessionsState.getValue();
            RemoteSession selectedSession = null;
            if (list != null) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    RemoteSession remoteSession = (RemoteSession) next;
                    if (remoteSession.id.equals((String) selectedIdState.getValue()) && remoteSession.active) {
                        selectedSession = (RemoteSession) next;
                        break;
                    }
                }
            }
            // SignInContent receives the resolved session, the settings, onSignIn, onDone, the
            // counter and the loading state. The tile lambda receives the list, pending and
            // selected-id states.
            ThemeComponentsKt.themedProvider(LambdaFactory.rememberComposableLambda(484936643, new SectionContent(onBack, onClose, 4), composer), LambdaFactory.rememberComposableLambda(-1980709102, new SignInContent(onSignIn, selectedSession, settings, onDone, counterState, loadingState), composer), false, LambdaFactory.rememberComposableLambda(-1562820400, new ComposableLambda(sessionsState, pendingState, selectedIdState, 6), composer), composer, 3126, 4);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SignInUpdate(onBack, onClose, onSignIn, onDone, i, 4);
        }
    }

    /**
     * Error screen for sign-in that launches ErrorStateCoroutine with onDone, keyed on the login
     * flag, and wraps the optional back and close callbacks. It shows ErrorContent with the
     * context and AuthClientContent with the health monitor. The slots are 6, 48 and 384, and 146
     * = 2 + 16 + 128 is the all-unchanged pattern.
     */
    public static final void showErrorDialog(Function0 onBack, Function0 onClose, Function0 onDone, UiComposer composer, int i) {
        int i2;
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        composer.startRestartGroup(-1183240660);
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(onBack) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(onClose) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(onDone) ? 256 : 128;
        }
        if ((i2 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            AppState instance = AppState.INSTANCE;
            HealthMonitor health = AppState.getHealth();
            XboxLoginState loginState = XboxLoginState.INSTANCE;
            // The flag must not be null: getClass() throws a NullPointerException on null before
            // any group is started.
            Boolean value = (Boolean) XboxLoginState.loginFlag.getValue();
            value.getClass();
            composer.startReplaceGroup(-179013351);
            // (i2 & 896) == 256 holds when onDone was found changed, so the coroutine is rebuilt
            // for a new onDone or a new login-state instance.
            boolean changed = (i2 & 896) == 256 | composer.i(loginState);
            Object remembered = composer.rememberedValue();
            EmptyMarker4 empty = DispatcherHolder.pool;
            Function0 closeAction = null;
            if (changed || remembered == empty) {
                remembered = new ErrorStateCoroutine(onDone, null);
                composer.updateRememberedValue(remembered);
            }
            Function2 effect = (Function2) remembered;
            composer.end(false);
            Effects.launchedEffect(value, composer, effect);
            composer.startReplaceGroup(-179009593);
            Function0 backAction;
            // A null callback stays null, so SectionContent receives null for it. Otherwise it is
            // wrapped once in AuthStateAction (1 for back, 2 for close) and rebuilt when the
            // callback or the login state changes. The nested replace groups keep slot positions
            // stable in both cases.
            if (onBack == null) {
                backAction = null;
            } else {
                composer.startReplaceGroup(-506714956);
                boolean changed2 = composer.i(loginState) | composer.changed(onBack);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == empty) {
                    remembered2 = new AuthStateAction(onBack, 1);
                    composer.updateRememberedValue(remembered2);
                }
                backAction = (Function0) remembered2;
                composer.end(false);
            }
            composer.end(false);
            composer.startReplaceGroup(-179007385);
            if (onClose != null) {
                composer.startReplaceGroup(-506712748);
                boolean changed3 = composer.i(loginState) | composer.changed(onClose);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == empty) {
                    remembered3 = new AuthStateAction(onClose, 2);
                    composer.updateRememberedValue(remembered3);
                }
                closeAction = (Function0) remembered3;
                composer.end(false);
            }
            composer.end(false);
            ThemeComponentsKt.themedProvider(LambdaFactory.rememberComposableLambda(2055570493, new SectionContent(backAction, closeAction, 5), composer), LambdaFactory.rememberComposableLambda(-2088108532, new ErrorContent(context), composer), false, LambdaFactory.rememberComposableLambda(-1141070646, new AuthClientContent(health, context), composer), composer, 3126, 4);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ErrorDialogUpdate(onBack, onClose, onDone, i, 2);
        }
    }

    /**
     * Copies str as plain text with a string-resource label and shows a toast with duration 0
     * (short). Without a ClipboardManager service it does nothing, not even the toast.
     */
    public static final void copyToClipboard(Context context, String str) {
        ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.platform_xbox), str));
            Toast.makeText(context, context.getString(R.string.xbox_login_copied), 0).show();
        }
    }

    /**
     * Returns the id stored under the key "id" in the private preferences file "server" (mode 0).
     * A missing or empty value is replaced by a new random UUID. apply() saves asynchronously, so
     * the id is returned before the write completes.
     */
    public static final String getOrCreateServerId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("server", 0);
        String str = null;
        String string = sharedPreferences.getString("id", null);
        if (string != null) {
            if (string.length() > 0) {
                str = string;
            }
            if (str != null) {
                return str;
            }
        }
        str = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
        sharedPreferences.edit().putString("id", str).apply();
        return str;
    }

    public static final boolean openUrl(Context context, String str) {
        try {
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, which allows starting from a context that is
            // not an Activity. Any exception, such as no app being able to handle the URI, yields
            // false instead of propagating.
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)).addFlags(268435456));
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Returns the larger of j and the latest timestamp in list, and an empty list yields j.
     * Example: j = 100 with timestamps 50 and 300 gives 300, and with only 50 it gives 100.
     */
    public static long maxLong(long j, List list) {
        Object next;
        Iterator it = ((Iterable) list).iterator();
        if (it.hasNext()) {
            next = ((ReviewLine) it.next()).timestamp;
            while (it.hasNext()) {
                Object obj = (Long) ((ReviewLine) it.next()).timestamp;
                if (((Comparable) next).compareTo(obj) < 0) {
                    next = (Object) obj;
                }
            }
        } else {
            next = null;
        }
        Long l = (Long) next;
        return Math.max(j, l != null ? l.longValue() : j);
    }

    /**
     * Returns true when next reads as a continuation of upper, and false when either is blank. The
     * check runs only when upper does not end in . ! ? or … and next is not a speaker line. Then
     * it returns true if next's first letter is lowercase, if upper ends in a comma, hyphen or em
     * dash, or if next has at most three words.
     */
    public static boolean isSentenceEnd(String upper, String next) {
        Intrinsics.checkNotNullParameter(upper, "upper");
        Intrinsics.checkNotNullParameter(next, "next");
        String string = StringsKt.trim(upper).toString();
        String string2 = StringsKt.trim(next).toString();
        if (string.length() == 0 || string2.length() == 0) {
            return false;
        }
        // Trailing quote marks and closing brackets are cut first, so a period inside closing
        // quotes or parentheses still counts as the final character.
        String strF = StringUtils.trimEndChars(StringsKt.trim(string).toString(), '\"', '\'', (char) 8221, (char) 8217, (char) 187, ')', ']');
        // Example: upper "The door opened." ends in a period, so the method returns false.
        if (strF.length() <= 0 || !StringUtils.contains(".!?…", StringsKt.last(strF))) {
            if (SpeakerLineParser.parse(string2) != null) {
                return false;
            }
            // first letter of the next line, if any
            Character character = null;
            int i = 0;
            while (true) {
                if (i >= string2.length()) {
                    break;
                }
                char cCharAt = string2.charAt(i);
                if (Character.isLetter(cCharAt)) {
                    character = Character.valueOf(cCharAt);
                    break;
                }
                i++;
            }
            // Examples: "He said," with "Then we left" is true because of the comma. "The door"
            // with "opened into the hall" is true because of the lowercase o. "Wait" with "Who
            // goes there now" (four words, capital W) is false.
            return !((character == null || !Character.isLowerCase(character.charValue())) && !StringUtils.endsWith(string, ",") && !StringUtils.endsWith(string, "-") && !StringUtils.endsWith(string, "—") && countWords(string2) > 3);
        }
        return false;
    }

    public static final boolean intsEqual(int i, int i2) {
        return i == i2;
    }

    /**
     * Returns true only when collection is a SortedSet or SortedIterable whose ordering equals
     * comparator by equals, and a SortedSet without its own comparator counts as natural order.
     * Every other collection gives false. The getClass() calls throw a NullPointerException for
     * null arguments.
     */
    public static boolean hasSameOrdering(Comparator comparator, Collection collection) {
        Comparator setComparator;
        comparator.getClass();
        collection.getClass();
        if (collection instanceof SortedSet) {
            setComparator = ((SortedSet) collection).comparator();
            if (setComparator == null) {
                setComparator = Comparator.naturalOrder();
            }
        } else {
            if (!(collection instanceof SortedIterable)) {
                return false;
            }
            setComparator = ((SortedIterable) ((SortedIterable) collection)).d;
        }
        return comparator.equals(setComparator);
    }

    /**
     * Builds one JSON object per review line, each with the same install_id and app_version. The
     * game, texts and origin pass through SecretRedactor.redact first. The texts are then capped
     * by StringUtils.take at 2000 characters and the origin at 20, so the limits apply to the
     * redacted values.
     */
    public static JSONArray toJson(List list, DeviceInfo info) {
        try {
            Intrinsics.checkNotNullParameter(list, "lines");
            Intrinsics.checkNotNullParameter(info, "info");
            JSONArray jSONArray = new JSONArray();
            Iterator it = ((Iterable) list).iterator();
            while (it.hasNext()) {
                ReviewLine reviewLine = (ReviewLine) it.next();
                JSONObject object = new JSONObject().put("install_id", info.installId);
                SecretRedactorCompanion companion = SecretRedactor.Companion;
                jSONArray.put(object.put("game", SecretRedactor.redact(reviewLine.game)).put("source_text", StringUtils.take(2000, SecretRedactor.redact(reviewLine.sourceText))).put("arabic_text", StringUtils.take(2000, SecretRedactor.redact(reviewLine.arabicText))).put("origin", StringUtils.take(20, SecretRedactor.redact(reviewLine.origin))).put("shown_at", reviewLine.shownAt).put("app_version", SecretRedactor.redact("1.0.52")));
            }
            return jSONArray;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Parses colon-separated hex groups of 1 to 4 characters each. An empty string gives an empty
     * list, and any bad group makes the whole result null. Example: "fe80:0:1" gives [65152, 0,
     * 1], while "a::b" (empty group) and "12345" (five digits) give null.
     */
    public static final List parseHexList(String str) {
        List result;
        if (str.length() == 0) {
            result = EmptyList.INSTANCE;
        } else {
            Iterable<String> parts = (Iterable<String>) StringUtils.split(str, new char[]{':'}, 0, 6);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : parts) {
                if (1 <= part.length() && part.length() < 5) {
                    Integer value = StringUtils.toIntOrNull(16, part);
                    if (value != null) {
                        arrayList.add(value);
                        continue;
                    }
                }
                return null;
            }
            result = arrayList;
        }
        return result;
    }

    /**
     * Reads reader to its end in 8192-char chunks until read returns -1. The reader is not closed
     * here, and I/O errors are rethrown as they are.
     */
    public static final String readAll(Reader reader) {
        try {
            StringWriter stringWriter = new StringWriter();
            char[] cArr = new char[8192];
            for (int i = reader.read(cArr); i >= 0; i = reader.read(cArr)) {
                stringWriter.write(cArr, 0, i);
            }
            String string = stringWriter.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores obj and runs block on the current node only on insertion or when the remembered slot
     * differs, so an unchanged value costs one comparison. layoutContent uses it for the measure
     * policy, the locals and the modifier.
     */
    public static final void rememberValue(Object obj, UiComposer composer, Function2 block) {
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), obj)) {
            composer.updateRememberedValue(obj);
            composer.apply(obj, block);
        }
    }

    /**
     * Multiplies width by the high 32-bit float of the scale factor and height by the low one.
     * Example: a 100×50 size with factor (2.0, 0.5) gives 200×25. An unspecified factor goes to
     * PreconditionUtils.throwIllegalStateException, and the throw null after it keeps the method
     * from returning.
     */
    public static final long scaleSize(long j, long j2) {
        float width = PackedSize.width(j);
        long unspecified = ScaleFactor.UNSPECIFIED;
        if (j2 != unspecified) {
            float scaledWidth = Float.intBitsToFloat((int) (j2 >> 32)) * width;
            float height = PackedSize.height(j);
            if (j2 != unspecified) {
                return packFloatPair(scaledWidth, Float.intBitsToFloat((int) (j2 & 4294967295L)) * height);
            }
            PreconditionUtils.throwIllegalStateException("ScaleFactor is unspecified");
            throw null;
        }
        PreconditionUtils.throwIllegalStateException("ScaleFactor is unspecified");
        throw null;
    }

    /**
     * Counts the non-empty pieces after splitting on runs of whitespace, so leading or trailing
     * spaces add nothing. Example: " a  b " splits into "", "a", "b", "" and gives 2. The pattern
     * is compiled on every call.
     */
    public static int countWords(String str) {
        Pattern patternCompile = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(...)");
        Intrinsics.checkNotNullParameter(str, "input");
        int i = 0;
        StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = patternCompile.matcher(str);
        List parts;
        if (!matcher.find()) {
            // Without any whitespace the whole string is the only piece, so "abc" counts 1 and ""
            // counts 0.
            parts = CollectionsKt.listOf(str.toString());
        } else {
            ArrayList pieces = new ArrayList(10);
            int start = 0;
            do {
                start = StringUtils.addSplitPiece(matcher, str, start, pieces);
            } while (matcher.find());
            StringUtils.addSplitTail(start, str, pieces);
            parts = pieces;
        }
        if (!(parts instanceof Collection) || !((Collection) parts).isEmpty()) {
            Iterator it = parts.iterator();
            while (it.hasNext()) {
                if (((String) it.next()).length() > 0) {
                    i++;
                    // The count can turn negative only after Integer.MAX_VALUE pieces, and then
                    // CollectionsKt.throwCountOverflow is called.
                    if (i < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
        }
        return i;
    }

    /**
     * Chooses the message by the reason's ordinal: 1 means expired, 0 and 2 mean a sign-in error,
     * 3 means no account and 7 means offline. Any other ordinal gives the unexpected-error text
     * filled with the exception's message, or with the reason's name when the message is null.
     * Reordering the AuthFailureReason constants changes this mapping.
     */
    public static final String getErrorMessage(Context context, CodedException2 codedException2) {
        String string;
        Intrinsics.checkNotNullParameter(context, "context");
        AuthFailureReason authFailureReason = codedException2.reason;
        switch (authFailureReason.ordinal()) {
            case 1:
                string = context.getString(R.string.xbox_login_expired);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
            case 0:
            case 2:
                string = context.getString(R.string.xbox_error_sign_in);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
            case 3:
                string = context.getString(R.string.xbox_error_no_account);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
            case 7:
                string = context.getString(R.string.xbox_error_offline);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
            default:
                String message = codedException2.getMessage();
                string = context.getString(R.string.xbox_error_unexpected, message == null ? authFailureReason.name() : message);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                break;
        }
        return string;
    }

    /**
     * Receives the socket and, from onOpen, a SessionContext or null.
     */
    public abstract void onAccountLinked(Marker2 marker2, SessionContext sessionContext);

    public abstract void onError(TvWebSocket messageSink, Exception exc);

    public abstract void onPending(String str, TvWebSocket messageSink);

    public abstract void onSuccess(String str, TvWebSocket messageSink);

    // The WebSocket listener callbacks hand on to the four callbacks above.
    @Override
    public void onOpen(TvWebSocket webSocket, Object response) {
        // A response of any other type, or no response from the one-argument onOpen, arrives as
        // null.
        onAccountLinked(webSocket, response instanceof SessionContext ? (SessionContext) response : null);
    }

    @Override
    public void onOpen(TvWebSocket webSocket) {
        onOpen(webSocket, null);
    }

    @Override
    public void onMessage(TvWebSocket webSocket, String text) {
        onPending(text, webSocket);
    }

    @Override
    public void onClosed(TvWebSocket webSocket, int code, String reason) {
        // The close code is dropped, and only the reason text reaches onSuccess.
        onSuccess(reason, webSocket);
    }

    @Override
    public void onFailure(TvWebSocket webSocket, Throwable t) {
        // A throwable that is not an Exception, such as an Error, is wrapped with the original as
        // its cause, so onError always gets an Exception.
        onError(webSocket, t instanceof Exception ? (Exception) t : new Exception(t));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, and the unchecked cast lets the
        // original throwable be thrown as it is. The return type only lets callers write throw
        // rethrow(t) to end the path; the method never returns normally.
        throw (T) thrown;
    }

    /** Updater.set(value, block): stores value when it differs and runs block on the current node. */
    public static void set(Object value, UiComposer composer, Object block) {
        ComposeUpdater.set(value, composer, block);
    }

    /** Updater.update(value, block): the same as set, under the name other callers use. */
    public static void update(Object value, UiComposer composer, Object block) {
        ComposeUpdater.set(value, composer, block);
    }
}
