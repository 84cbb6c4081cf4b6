/*
 * Keeps the app's settings and secrets, and reuses the same object for several unrelated jobs
 * picked by the constructor. The int `kind` records which constructor ran, and the two untyped
 * slots `prefs` and `backing` hold whatever that job needs. In the main settings role (the
 * ContextWrapper constructor, kind 0), `prefs` is the "settings" SharedPreferences and `backing` a
 * SecretStore. Getters read a key, parse enum names with a fixed fallback, and clamp numbers;
 * setters write through an editor and `apply()`; passcode, engine keys, account id, console and
 * vault go through the SecretStore. Other constructors put a scratch matrix, break-iterator state,
 * a WebSocket, node sets or an error record in the slots. Each method casts the slots to the types
 * it needs, so it may only be called on an instance built by the matching constructor.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result.Failure;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import kotlin.collections.IntIterator;
import kotlin.text.StringsKt;

import android.animation.Animator;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.EditText;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.ResultKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.ranges.IntRange;
public class SettingsStore implements HostResolver, ListenableMarker, TranslationService2, Reader2, IndexMapper {
    /** Background scope (kotlinx, supervisor job) for work the settings and the problem reporter start off the main thread. */
    public static final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null));

    /**
     * Kind 1 with both slots null; INSTANCE below refers to this same object.
     */
    public static final SettingsStore EMPTY = new SettingsStore(1, (Object) null, (Object) null);

    /** The app-state object's slot, under the name some callers read (they only hold it). */
    public static final SettingsStore INSTANCE = EMPTY;

    /** The app's settings (AppState.settings). */
    public static SettingsStore getSettings() {
        return AppState.getSettings();
    }
    /**
     * Set to true only by the kind-0 constructor, in the construction that performs the one-time
     * auto-screen-text reset while the old value counted as on. Volatile, so reads on other
     * threads see that write.
     */
    public static volatile boolean autoScreenTextOn = false;
    /**
     * Fixed by each constructor. get() and toString() switch on it, and it tells which types
     * `prefs` and `backing` hold.
     */
    public final int kind;
    /**
     * First untyped slot: SharedPreferences for kind 0, a float[] scratch matrix for kind 3, a
     * TvWebSocket, CharSequence, LanguageInfo, JsonLineCache or DepthSortedSets elsewhere,
     * depending on the constructor and the method that reads it.
     */
    public Object prefs;
    /**
     * Second untyped slot: SecretStore for kind 0, int[2] for kind 3, a SubtitleAccumulator,
     * InetAddress, ConnectionHandle, DepthSortedSets or a Long timestamp elsewhere.
     */
    public Object backing;

    /**
     * Kind 9: keeps the node and wraps the policy in a mutable state compared by structural
     * equality; getCachedValue reads the current value back from that state.
     */
    public SettingsStore(UiNode uiNode, IntrinsicMeasurePolicy2 intrinsicMeasurePolicy2) {
        this.kind = 9;
        this.prefs = uiNode;
        this.backing = PsnScreenHelpers.createMutableState(intrinsicMeasurePolicy2, KeyStore2.STRUCTURAL_EQUALITY);
    }

    /**
     * Picks the preference key by the engine's declaration position: position 0 gives
     * "geminiModel", 1 "openAIModel", 2 "claudeModel" and 3 "localAIModel". Reordering the Engine
     * constants changes which key each engine reads, and any position past 3 throws
     * NoWhenBranchMatchedException.
     */
    public static String modelKey(Engine engine) {
        switch (engine.ordinal()) {
            case 0:
                return "geminiModel";
            case 1:
                return "openAIModel";
            case 2:
                return "claudeModel";
            case 3:
                return "localAIModel";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Bit 0 of the mask keeps the stored first part, bit 1 the stored second part.
    public static SettingsStore copy(SettingsStore store, PrimaryPartImpl first, SecondaryPart second, int mask) {
        // Example: mask 3 keeps both stored parts, mask 0 takes both arguments, and mask 2 takes
        // `first` but keeps the stored second part.
        PrimaryPart primaryPart = (mask & 1) != 0 ? (PrimaryPart) store.prefs : first;
        SecondaryPart secondaryPart = (mask & 2) != 0 ? (SecondaryPart) store.backing : second;
        // Acts only as a null check on `store`, throwing NullPointerException when it is null.
        store.getClass();
        // The copy is always kind 1, whatever kind `store` had.
        return new SettingsStore(1, primaryPart, secondaryPart);
    }

    /**
     * Walks a node and then all its descendants depth first. For a node whose state is kind 5, and
     * which is not pending, not detached, not skipped and is placed, it visits every modifier node
     * flagged 0x100 and gives each Attachable2 its coordinator from
     * AppUiHelpers.findCoordinatorNode. needsUpdate is cleared on every node, and children are
     * always recursed into, even when the node itself fails the check.
     */
    public static void updateNodes(UiNode uiNode) {
        ChildState childState = uiNode.state;
        int index = 0;
        if (childState.kind == 5 && !childState.pending && !childState.detached && !uiNode.skipped && uiNode.isPlaced()) {
            ModifierNode head = (ModifierNode) uiNode.layoutNode.head;
            // aggregateChildKindSet tells whether any node from here down the chain carries 0x100;
            // when none does, the chain walk is skipped entirely.
            if ((head.aggregateChildKindSet & 0x100) != 0) {
                for (; head != null; head = head.child) {
                    if ((head.kindSet & 0x100) != 0) {
                        ModifierNode current = head;
                        MutableNodeVector pending = null;
                        // Inner walk with `pending` as an explicit stack. Attachable2 nodes are
                        // updated; a NodeBase that carries 0x100 but is not Attachable2 is opened
                        // up to its own child chain.
                        while (current != null) {
                            if (current instanceof Attachable2) {
                                Attachable2 attachable = (Attachable2) current;
                                attachable.setCoordinator(AppUiHelpers.findCoordinatorNode(attachable, 256));
                            } else if ((current.kindSet & 0x100) != 0 && current instanceof NodeBase) {
                                ModifierNode child = ((NodeBase) current).child;
                                int matches = 0;
                                for (; child != null; child = child.child) {
                                    if ((child.kindSet & 0x100) != 0) {
                                        // The first matching child becomes the next `current`;
                                        // from the second on, `current` and each further match are
                                        // pushed. Example with matching children A, B, C: A
                                        // becomes current; at B, A and B are pushed and current
                                        // becomes null; C is pushed. The stack is A, B, C and
                                        // matches is 3, so the loop falls through to the pop
                                        // below.
                                        if (++matches == 1) {
                                            current = child;
                                        } else {
                                            if (pending == null) {
                                                pending = new MutableNodeVector(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                pending.add(current);
                                                current = null;
                                            }
                                            pending.add(child);
                                        }
                                    }
                                }
                                // a single matching child is visited next without using the stack
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // The next node comes from AppUiHelpers.lastChildOrNull(pending); a
                            // null result, which includes the case where no stack was ever
                            // created, ends this chain entry's walk.
                            current = AppUiHelpers.lastChildOrNull(pending);
                        }
                    }
                    // Stops advancing down the head chain once no node further along carries
                    // 0x100.
                    if ((head.aggregateChildKindSet & 0x100) == 0) {
                        break;
                    }
                }
            }
        }
        // Cleared before the children are visited, whether or not this node passed the attach
        // check.
        uiNode.needsUpdate = false;
        MutableNodeVector children = uiNode.children();
        int size = children.size;
        // The do-while runs only when there is at least one child, so an empty children vector
        // does nothing.
        if (size > 0) {
            Object[] nodes = children.nodes;
            do {
                updateNodes((UiNode) nodes[index]);
            } while (++index < size);
        }
    }

    /**
     * A missing base URL becomes the empty string, and a missing or blank model falls back to
     * "qwen2.5:7b". The trimmed model and the normalized URL together make the server description.
     */
    public LocalAiServer getLocalAiServer() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        String baseUrl = sharedPreferences.getString("localAIBaseURL", null);
        if (baseUrl == null) {
            baseUrl = "";
        }
        String model = sharedPreferences.getString("localAIModel", null);
        if (model != null) {
            if (StringsKt.isBlank(model)) {
                model = null;
            }
            if (model == null) {
                model = "qwen2.5:7b";
            }
        } else {
            model = "qwen2.5:7b";
        }
        String trimmedModel = StringsKt.trim(model).toString();
        if (trimmedModel.length() == 0) {
            return null;
        }
        // A null from normalizeBaseUrl yields no server, so callers get null both for an unusable
        // URL and for an empty model.
        String strNormalizeBaseUrl = AppUtils3.normalizeBaseUrl(baseUrl);
        if (strNormalizeBaseUrl != null) {
            return new LocalAiServer(strNormalizeBaseUrl, trimmedModel);
        }
        return null;
    }

    /**
     * Only meaningful for kind 9, where `backing` is the state created by that constructor.
     */
    public IntrinsicMeasurePolicy2 getCachedValue() {
        return (IntrinsicMeasurePolicy2) ((ValueHolder5) this.backing).getValue();
    }

    /**
     * Kind 14 gets a 16-slot node vector in `prefs`. Every other kind given here gets two
     * DepthSortedSets(3), which trackNode and hasAreaProfiles rely on.
     */
    public SettingsStore(int i) {
        this.kind = i;
        switch (i) {
            case 14:
                this.prefs = new MutableNodeVector(new UiNode[16]);
                break;
            default:
                this.prefs = new DepthSortedSets(3);
                this.backing = new DepthSortedSets(3);
                break;
        }
    }

    /**
     * Accepts only exactly four ASCII digits after trimming. ':' is the character right after '9',
     * so the loop rejects anything outside '0'..'9'. Example: " 0427 " gives "0427", while "12a4",
     * "123" and "12345" give null.
     */
    public String getLoginPasscode() {
        String secret = ((SecretStore) this.backing).getSecret("loginPasscode");
        if (secret == null) {
            return null;
        }
        String strTrim = StringsKt.trim(secret).toString();
        if (strTrim == null || strTrim.length() != 4) {
            return null;
        }
        for (int i = 0; i < strTrim.length(); i++) {
            char cCharAt = strTrim.charAt(i);
            if ('0' > cCharAt || cCharAt >= ':') {
                return null;
            }
        }
        return strTrim;
    }

    /**
     * Defaults to true when the key has never been written.
     */
    public boolean isPacksEnabled() {
        return ((SharedPreferences) this.prefs).getBoolean("packsEnabled", true);
    }

    /**
     * Phone and TV when the stored display target shows on a TV, otherwise phone only.
     */
    public DeviceScope getDeviceScope() {
        DisplayTarget target = getTarget();
        DeviceScope.Companion.getClass();
        return target.showsOnTv() ? DeviceScope.TV_AND_PHONE : DeviceScope.PHONE_ONLY;
    }

    /**
     * Matches the stored text against constant names exactly and case-sensitively. A missing key
     * or an unknown name gives null, which isXboxPlatform treats as PLAYSTATION.
     */
    public Platform getPlatform() {
        String string = ((SharedPreferences) this.prefs).getString("platform", null);
        if (string == null) {
            return null;
        }
        EnumEntries entries = Platform.ENTRIES;
        entries.getClass();
        EntryIterator iterator = new EntryIterator(entries, 0);
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Intrinsics.areEqual(((Platform) next).name(), string)) {
                return (Platform) next;
            }
        }
        return null;
    }

    /**
     * Unparsable JSON is caught into a Result failure and treated like a missing key. When
     * rectFromJson gives null, a fresh BoundingBox is returned, so callers never see null.
     */
    public BoundingBox getRegion() {
        String string = ((SharedPreferences) this.prefs).getString("region", null);
        JSONObject jSONObject = null;
        if (string != null) {
            Object result;
            try {
                result = new JSONObject(string);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            if (!(result instanceof Failure)) {
                jSONObject = (JSONObject) result;
            }
        }
        BoundingBox region = CoreUtilsKt.rectFromJson(jSONObject);
        return region == null ? new BoundingBox() : region;
    }

    /** The TV subtitle style (the name the event server's callers use for getSubtitleStyle). */
    public SubtitleStyle getTvStyle() {
        return getSubtitleStyle();
    }

    /**
     * Builds the TV style from stored values with defaults and ranges. Font size is scaled by the
     * subtitle scale percentage, bottom offset is clamped to 0..85 and background to 0..100, and
     * the enums fall back to COVER, FIT, WHITE and IN_APP through their getters.
     */
    public SubtitleStyle getSubtitleStyle() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        int fontSize = sharedPreferences.getInt("tvFontSize", 46);
        // Example: tvFontSize 46 at scale 150 gives round(150 * 46 / 100.0) = 69; at the default
        // scale 100 it stays 46. The scale is clamped to 40..160 again here, so the size never
        // goes below 40% or above 160% of the stored one.
        int scaledFontSize = (int) Math.round(RangesKt.coerceIn(getSubtitleScale(), 40, 160) * fontSize / 100.0);
        ImageAnchor placement = getTvPlacement();
        int bottomPercent = RangesKt.coerceIn(sharedPreferences.getInt("tvBottomPercent", 7), 0, 85);
        int background = RangesKt.coerceIn(sharedPreferences.getInt("tvBackground", 90), 0, 100);
        BackgroundShape backgroundShape = getTvBackgroundShape();
        TextColor textColor = getTextColor();
        // Stacking previous lines defaults to true when unset.
        boolean stackPrevious = sharedPreferences.getBoolean("stackPrevious", true);
        DisplayMode displayMode = getTvDisplayMode();
        return new SubtitleStyle(scaledFontSize, bottomPercent, placement, background, backgroundShape, textColor, displayMode, stackPrevious);
    }

    /** The second-screen access key, made on first use (the name the event server's callers use). */
    public String getOrCreateSubtitleAccessKey() {
        return getSubtitleAccessKey();
    }

    /**
     * The class-wide lock makes read, create and store one step, so two first-use callers on
     * different threads end up with the same stored key rather than each writing its own.
     */
    public String getSubtitleAccessKey() {
        String key;
        synchronized (SettingsStore.class) {
            SecretStore secretStore = (SecretStore) this.backing;
            key = secretStore.getSecret("subtitleAccessKey");
            // An empty stored key is replaced just like a missing one.
            if (key == null || key.length() <= 0) {
                // first use: create a random URL-safe key and keep it
                Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
                // 16 random bytes in unpadded URL-safe Base64 give a 22-character key (128 bits /
                // 6 bits per character, rounded up).
                byte[] bytes = new byte[16];
                new SecureRandom().nextBytes(bytes);
                key = encoder.encodeToString(bytes);
                Intrinsics.checkNotNullExpressionValue(key, "encodeToString(...)");
                secretStore.putSecret("subtitleAccessKey", key);
            }
        }
        return key;
    }

    /** The stored Xbox console (key "xboxConsole"), as getConsole reads it. */
    public RemoteSession getXboxConsole() {
        return getConsole();
    }

    /** The stored console's name, or null when no console is stored (getStartRoute's check). */
    public String getConsoleName() {
        RemoteSession console = getConsole();
        return console == null ? null : console.name;
    }

    /** The chosen Xbox console (the same as getConsole). */
    public RemoteSession getRemoteSession() {
        return getConsole();
    }

    /**
     * Reads the console as JSON. "id" is required: getString throws when it is missing, and that
     * is caught into a null result. "name", "model" and "powerState" default to the empty string,
     * and "streamingEnabled" defaults to false. Missing or blank text skips parsing altogether.
     */
    public RemoteSession getConsole() {
        String string = ((SharedPreferences) this.prefs).getString("xboxConsole", null);
        RemoteSession remoteSession = null;
        if (string != null && !StringsKt.isBlank(string)) {
            try {
                JSONObject jSONObject = new JSONObject(string);
                String id = jSONObject.getString("id");
                Intrinsics.checkNotNullExpressionValue(id, "getString(...)");
                String name = jSONObject.optString("name");
                Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                String model = jSONObject.optString("model");
                Intrinsics.checkNotNullExpressionValue(model, "optString(...)");
                boolean streamingEnabled = jSONObject.optBoolean("streamingEnabled");
                String powerState = jSONObject.optString("powerState");
                Intrinsics.checkNotNullExpressionValue(powerState, "optString(...)");
                remoteSession = new RemoteSession(id, name, model, powerState, streamingEnabled);
            } catch (Exception unused) {
                // unreadable data counts as no console
            }
        }
        return remoteSession;
    }

    /**
     * True when the primary set of either DepthSortedSets is non-empty. Only valid on instances
     * built by SettingsStore(int) with a kind other than 14.
     */
    public boolean hasAreaProfiles() {
        return (((NodeSet) ((DepthSortedSets) this.backing).primary).isEmpty() && ((NodeSet) ((DepthSortedSets) this.prefs).primary).isEmpty()) ? false : true;
    }

    @Override
    public int mapStart(int i) {
        do {
            SubtitleAccumulator subtitleAccumulator = (SubtitleAccumulator) this.backing;
            subtitleAccumulator.reset(i);
            i = ((BreakIterator) subtitleAccumulator.breakIterator).preceding(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.prefs).charAt(i)));
        return i;
    }

    @Override
    public int mapEnd(int i) {
        do {
            SubtitleAccumulator subtitleAccumulator = (SubtitleAccumulator) this.backing;
            subtitleAccumulator.reset(i);
            i = ((BreakIterator) subtitleAccumulator.breakIterator).following(i);
            if (i == -1) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.prefs).charAt(i - 1)));
        return i;
    }

    /**
     * Returns the listener so the caller can keep it and later pass it to unregisterPrefListener.
     * SharedPreferences holds registered listeners only weakly, so the caller's reference is what
     * keeps it alive.
     */
    public PrefsListener registerPrefListener(Clock clock) {
        PrefsListener prefsListener = new PrefsListener(clock, 1);
        ((SharedPreferences) this.prefs).registerOnSharedPreferenceChangeListener(prefsListener);
        return prefsListener;
    }

    /** unregisterPrefListener, under the name the disposables call. */
    public void removeListener(PrefsListener listener) {
        unregisterPrefListener(listener);
    }

    public void unregisterPrefListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        ((SharedPreferences) this.prefs).unregisterOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Connects, opens the streams, then checks each Sec-WebSocket-Extensions response header. An
     * IOException while connecting or opening fails the socket, closes the session, marks the
     * exchange failed and returns before any parsing. Only permessage-deflate is understood. A
     * repeated extension or parameter, an unknown parameter or a bad value sets unexpectedValues.
     * Execution continues to the reader below whether or not the extensions were accepted.
     */
    public void negotiateWebSocket(SocketCall socketCall, SessionContext sessionContext) {
        HttpExchange exchange = sessionContext.exchange;
        ExchangeStreams streams;
        try {
            ((TvWebSocket) this.prefs).connect(sessionContext, exchange);
            streams = exchange.openStreams();
        } catch (IOException e) {
            ((TvWebSocket) this.prefs).failWebSocket(e, sessionContext);
            HttpUtils.closeQuietly(sessionContext);
            if (exchange != null) {
                exchange.failedInternal(true, true, null);
            }
            return;
        }
        PathData headers = sessionContext.headers;
        int size = headers.size();
        boolean deflateEnabled = false;
        boolean clientNoContextTakeover = false;
        boolean serverNoContextTakeover = false;
        boolean unexpectedValues = false;
        Integer clientMaxWindowBits = null;
        Integer serverMaxWindowBits = null;
        for (int i = 0; i < size; i++) {
            // The header name is compared case-insensitively, and every matching header is parsed
            // in turn into the same flags.
            if (StringsKt.equals(headers.name(i), "Sec-WebSocket-Extensions", true)) {
                String header = headers.value(i);
                int pos = 0;
                // Example: "permessage-deflate;server_max_window_bits=10" yields extension
                // "permessage-deflate", then parameter server_max_window_bits with value "10",
                // giving serverMaxWindowBits 10 and no unexpected values.
                while (pos < header.length()) {
                    // extensionEnd bounds one comma-separated extension, and tokenEnd ends its
                    // name at the first ';' inside that range; parameters are then read up to
                    // extensionEnd.
                    int extensionEnd = HttpUtils.delimiterIndex(header, ',', pos, 0, 4);
                    int tokenEnd = HttpUtils.indexOf(header, ';', pos, extensionEnd);
                    String extension = HttpUtils.substring(pos, tokenEnd, header);
                    pos = tokenEnd + 1;
                    if (extension.equalsIgnoreCase("permessage-deflate")) {
                        // A second permessage-deflate offer in the response is flagged, because
                        // deflateEnabled is already set from the first.
                        if (deflateEnabled) {
                            unexpectedValues = true;
                        }
                        while (pos < extensionEnd) {
                            int parameterEnd = HttpUtils.indexOf(header, ';', pos, extensionEnd);
                            int equalsIndex = HttpUtils.indexOf(header, '=', pos, parameterEnd);
                            String parameterName = HttpUtils.substring(pos, equalsIndex, header);
                            String parameterValue;
                            if (equalsIndex < parameterEnd) {
                                parameterValue = HttpUtils.substring(equalsIndex + 1, parameterEnd, header);
                                // A quoted value such as "\"10\"" is unwrapped to 10. The length
                                // check of at least 2 keeps a lone quote character from being
                                // stripped.
                                if (parameterValue.length() >= 2 && StringsKt.startsWith(parameterValue, "\"", false) && StringUtils.endsWith(parameterValue, "\"")) {
                                    parameterValue = parameterValue.substring(1, parameterValue.length() - 1);
                                    Intrinsics.checkNotNullExpressionValue(parameterValue, "substring(...)");
                                }
                            } else {
                                parameterValue = null;
                            }
                            pos = parameterEnd + 1;
                            if (parameterName.equalsIgnoreCase("client_max_window_bits")) {
                                if (clientMaxWindowBits != null) {
                                    unexpectedValues = true;
                                }
                                // A missing or non-numeric value leaves the bits null and flags
                                // the response.
                                clientMaxWindowBits = parameterValue != null ? StringsKt.toIntOrNull(parameterValue) : null;
                                if (clientMaxWindowBits == null) {
                                    unexpectedValues = true;
                                }
                            } else if (parameterName.equalsIgnoreCase("client_no_context_takeover")) {
                                if (clientNoContextTakeover) {
                                    unexpectedValues = true;
                                }
                                // The no_context_takeover parameters take no value;
                                // "client_no_context_takeover=1" is flagged.
                                if (parameterValue != null) {
                                    unexpectedValues = true;
                                }
                                clientNoContextTakeover = true;
                            } else if (parameterName.equalsIgnoreCase("server_max_window_bits")) {
                                if (serverMaxWindowBits != null) {
                                    unexpectedValues = true;
                                }
                                serverMaxWindowBits = parameterValue != null ? StringsKt.toIntOrNull(parameterValue) : null;
                                if (serverMaxWindowBits == null) {
                                    unexpectedValues = true;
                                }
                            } else if (parameterName.equalsIgnoreCase("server_no_context_takeover")) {
                                if (serverNoContextTakeover) {
                                    unexpectedValues = true;
                                }
                                if (parameterValue != null) {
                                    unexpectedValues = true;
                                }
                                serverNoContextTakeover = true;
                            } else {
                                unexpectedValues = true;
                            }
                        }
                        // Set after the parameters are read, so only a later repeat of the
                        // extension trips the check above.
                        deflateEnabled = true;
                    } else {
                        unexpectedValues = true;
                    }
                }
            }
        }
        // Stored on the socket whether or not the negotiation is accepted.
        ExtensionParams extensionParams = new ExtensionParams(deflateEnabled, clientMaxWindowBits, clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unexpectedValues);
        ((TvWebSocket) this.prefs).extensions = extensionParams;
        boolean valid;
        // Accepted only with no unexpected values, no client_max_window_bits at all, and
        // server_max_window_bits either absent or within 8..15. Example: server_max_window_bits=16
        // is rejected, 8 is accepted, and client_max_window_bits=10 is rejected even though it is
        // a number.
        if (!unexpectedValues && clientMaxWindowBits == null) {
            if (serverMaxWindowBits == null) {
                valid = true;
            } else {
                IntRange allowedBits = new IntRange(8, 15);
                int bits = serverMaxWindowBits;
                valid = 8 <= bits && bits <= allowedBits.getLast();
            }
        } else {
            valid = false;
        }
        if (!valid) {
            TvWebSocket messageSink = (TvWebSocket) this.prefs;
            // Clearing queued messages and sending close code 1010 happen under the socket's own
            // lock, so both are done as one step.
            synchronized (messageSink) {
                messageSink.pendingMessages.clear();
                messageSink.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
            }
        }
        try {
            // The reader name combines the client name with the connection's protocol name, so
            // `backing` must hold a ConnectionHandle. An exception from starting the reader, from
            // onOpen or from the read loop fails the socket.
            String name = HttpUtils.CLIENT_NAME + " WebSocket " + ((ProtocolInfo) ((ConnectionHandle) this.backing).connection).getProtocolName();
            ((TvWebSocket) this.prefs).startReader(name, streams);
            TvWebSocket messageSink = (TvWebSocket) this.prefs;
            messageSink.listener.onOpen(messageSink, sessionContext);
            ((TvWebSocket) this.prefs).runReader();
        } catch (Exception e) {
            ((TvWebSocket) this.prefs).failWebSocket(e, null);
        }
    }

    /**
     * An empty string when no instruction was saved.
     */
    public String getAiInstruction() {
        String string = ((SharedPreferences) this.prefs).getString("aiInstruction", null);
        return string == null ? "" : string;
    }

    /**
     * Reads the "console" secret as JSON. "host", "name", "registKey" and "morning" are all
     * required, and the two keys are Base64 without line wraps (flag 2). Any parse or decode error
     * gives null. "name" becomes the credentials' username, which is how saveConsole writes it.
     */
    public PairingCredentials getConsoleWithVault() {
        String secret = ((SecretStore) this.backing).getSecret("console");
        PairingCredentials consoleInfo = null;
        if (secret != null) {
            try {
                JSONObject jSONObject = new JSONObject(secret);
                String host = jSONObject.getString("host");
                Intrinsics.checkNotNullExpressionValue(host, "getString(...)");
                String name = jSONObject.getString("name");
                Intrinsics.checkNotNullExpressionValue(name, "getString(...)");
                byte[] registrationKey = android.util.Base64.decode(jSONObject.getString("registKey"), 2);
                Intrinsics.checkNotNullExpressionValue(registrationKey, "decode(...)");
                byte[] morningKey = android.util.Base64.decode(jSONObject.getString("morning"), 2);
                Intrinsics.checkNotNullExpressionValue(morningKey, "decode(...)");
                consoleInfo = new PairingCredentials(host, name, registrationKey, morningKey);
            } catch (Exception unused) {
                // unreadable data counts as no console
            }
        }
        return consoleInfo;
    }

    /**
     * Before switching accounts, the current console is filed in the vault under the old 8-byte
     * account id if it is not already there. The new id is then stored, or null is passed to
     * putSecret. A null id clears the current console. Otherwise the console found in the vault
     * for the new id, matched with the previous console's username and host or with nulls when
     * there was none, becomes the current console, and a null result clears it.
     */
    public void setAccountId(byte[] newAccountId) {
        byte[] accountId = getAccountId();
        PairingCredentials console = getConsoleWithVault();
        SecretStore secretStore = (SecretStore) this.backing;
        if (accountId != null && console != null) {
            Base64.Encoder encoder = ConsoleAccountStore.base64Encoder;
            String vault = secretStore.getSecret("consoleVault");
            if (accountId.length == 8 && ConsoleAccountStore.findAccount(vault, accountId, console.username, console.host) == null) {
                vault = ConsoleAccountStore.saveConsoleAccount(vault, accountId, console);
            }
            // The vault is written back whenever it exists, even when nothing was added.
            if (vault != null) {
                secretStore.putSecret("consoleVault", vault);
            }
        }
        secretStore.putSecret("accountId", newAccountId != null ? android.util.Base64.encodeToString(newAccountId, 2) : null);
        if (newAccountId == null) {
            saveConsole(null);
            return;
        }
        Base64.Encoder encoder2 = ConsoleAccountStore.base64Encoder;
        saveConsole(ConsoleAccountStore.findAccount(secretStore.getSecret("consoleVault"), newAccountId, console != null ? console.username : null, console != null ? console.host : null));
    }

    /** Whether screen text (the detector's areas beside the subtitles) is read: the autoScreenText setting. */
    public boolean isScreenTextEnabled() {
        return isAutoScreenText();
    }

    /** The translation style (Mode). */
    public Mode getMode() {
        return getTranslationStyle();
    }

    /** Whether glossary terms (from the packs) are used for lines without a pack match. */
    public boolean isGlossaryEnabled() {
        return isPacksEnabled();
    }

    /**
     * Defaults to false when unset; the kind-0 constructor may also have reset it to false.
     */
    public boolean isAutoScreenText() {
        return ((SharedPreferences) this.prefs).getBoolean("autoScreenText", false);
    }

    /**
     * Null removes the key instead of storing null.
     */
    public void setActiveAreaProfile(String str) {
        SharedPreferences.Editor editorEdit = ((SharedPreferences) this.prefs).edit();
        if (str == null) {
            editorEdit.remove("activeAreaProfile");
        } else {
            editorEdit.putString("activeAreaProfile", str);
        }
        editorEdit.apply();
    }

    @Override
    public void applyViewTransform(View view, float[] transform) {
        Matrix3Utils.setIdentity(transform);
        mapViewToRoot(view, transform);
    }

    /**
     * The secret is named "key." plus the constant name, so each engine has its own slot. The
     * value is trimmed, and null is passed through to putSecret as null.
     */
    public void setEngineKey(EngineKind engineKind, String str) {
        Intrinsics.checkNotNullParameter(engineKind, "engine");
        String strConcat = StringConcat.concat("key.", engineKind.name());
        String trimmed = str != null ? StringsKt.trim(str).toString() : null;
        ((SecretStore) this.backing).putSecret(strConcat, trimmed);
    }

    @Override
    public List lookupHost(String str) throws UnknownHostException {
        Intrinsics.checkNotNullParameter(str, "hostname");
        if (!str.equals(((LanguageInfo) this.prefs).host)) {
            throw new UnknownHostException(str);
        }
        return CollectionsKt.listOf((InetAddress) this.backing);
    }

    /**
     * Writes at most 50 profiles (CollectionUtils.limitTo) as a JSON array of {key, game, areas}
     * under "areaProfiles". JSONObject.put declares the checked JSONException, which is rethrown
     * unchecked through sneakyThrow.
     */
    public void saveAreaProfiles(List list) {
        try {
            SharedPreferences.Editor editorEdit = ((SharedPreferences) this.prefs).edit();
            List<AreaProfile> listLimitTo = CollectionUtils.limitTo(50, list);
            JSONArray jSONArray = new JSONArray();
            for (AreaProfile areaProfile : listLimitTo) {
                areaProfile.getClass();
                JSONObject jSONObjectPut = new JSONObject().put("key", areaProfile.key).put("game", areaProfile.game).put("areas", areaProfile.areas.toJsonObject());
                Intrinsics.checkNotNullExpressionValue(jSONObjectPut, "put(...)");
                jSONArray.put(jSONObjectPut);
            }
            String string = jSONArray.toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            editorEdit.putString("areaProfiles", string).apply();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isReady() {
        return false;
    }

    /**
     * Region, preset name and at most the first three extra areas are written in one editor and
     * applied together.
     */
    public void saveAreaSettings(GeneralAreas generalAreas) {
        ((SharedPreferences) this.prefs).edit().putString("region", CoreUtilsKt.rectToJson(generalAreas.region).toString()).putString("areaPreset", generalAreas.areaPreset.name()).putString("extraAreas", AppHelpers.toJson(CollectionsKt.take((Iterable) generalAreas.extraAreas, 3))).apply();
    }

    @Override
    public void setLanguage(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
    }

    /**
     * Always replaces the current console. When both a console and an account id exist, the
     * console is also recorded in the vault under that id. A null console clears the current one
     * and leaves the vault untouched.
     */
    public void saveConsoleWithVault(PairingCredentials consoleInfo) {
        saveConsole(consoleInfo);
        byte[] accountId = getAccountId();
        if (consoleInfo == null || accountId == null) {
            return;
        }
        Base64.Encoder encoder = ConsoleAccountStore.base64Encoder;
        SecretStore secretStore = (SecretStore) this.backing;
        secretStore.putSecret("consoleVault", ConsoleAccountStore.saveConsoleAccount(secretStore.getSecret("consoleVault"), accountId, consoleInfo));
    }

    /**
     * Null removes the stored areas instead of writing an empty object.
     */
    public void saveGeneralAreas(GeneralAreas generalAreas) {
        SharedPreferences.Editor editorEdit = ((SharedPreferences) this.prefs).edit();
        if (generalAreas == null) {
            editorEdit.remove("generalAreas");
        } else {
            editorEdit.putString("generalAreas", generalAreas.toJsonObject().toString());
        }
        editorEdit.apply();
    }

    /**
     * Four keys written in one apply. A null version is passed to putString, which
     * SharedPreferences treats as removing the key; getTvApp reads a missing version back as null.
     */
    public void saveTvApp(LanguageInfo languageInfo) {
        SharedPreferences.Editor editorEdit = ((SharedPreferences) this.prefs).edit();
        editorEdit.putString("tvApp.brand", languageInfo.brand.name()).putString("tvApp.host", languageInfo.host).putInt("tvApp.port", languageInfo.port).putString("tvApp.version", languageInfo.version);
        editorEdit.apply();
    }

    @Override
    public int unmapStart(int i) {
        while (true) {
            SubtitleAccumulator subtitleAccumulator = (SubtitleAccumulator) this.backing;
            subtitleAccumulator.reset(i);
            i = ((BreakIterator) subtitleAccumulator.breakIterator).following(i);
            if (i == -1) {
                return -1;
            }
            CharSequence charSequence = (CharSequence) this.prefs;
            if (i == charSequence.length()) {
                return -1;
            }
            if (!Character.isWhitespace(charSequence.charAt(i))) {
                return i;
            }
        }
    }

    /**
     * Stores the constant name. getTarget reads a stored TV back as BOTH.
     */
    public void setTarget(DisplayTarget value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ((SharedPreferences) this.prefs).edit().putString("target", value.name()).apply();
    }

    /**
     * With `always`, the node goes into both sets. Otherwise it is added only to the `backing`
     * set, and only when the `prefs` set's primary set does not already hold it.
     */
    public void trackNode(UiNode uiNode, boolean always) {
        DepthSortedSets trackedWrapper = (DepthSortedSets) this.backing;
        DepthSortedSets primaryWrapper = (DepthSortedSets) this.prefs;
        if (always) {
            primaryWrapper.addNode(uiNode);
            trackedWrapper.addNode(uiNode);
        } else {
            if (((NodeSet) primaryWrapper.primary).contains(uiNode)) {
                return;
            }
            trackedWrapper.addNode(uiNode);
        }
    }

    /**
     * The username is written under "name" and the keys as unwrapped Base64, matching what
     * getConsoleWithVault reads. A null console passes null to putSecret. JSON put errors are
     * rethrown unchecked.
     */
    public void saveConsole(PairingCredentials consoleInfo) {
        try {
            String string = consoleInfo != null ? new JSONObject().put("host", consoleInfo.host).put("name", consoleInfo.username).put("registKey", android.util.Base64.encodeToString(consoleInfo.registKey, 2)).put("morning", android.util.Base64.encodeToString(consoleInfo.morning, 2)).toString() : null;
            ((SecretStore) this.backing).putSecret("console", string);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the same "key." plus name secret as setEngineKey, so values written there read back
     * here.
     */
    public String getEngineKey(EngineKind engineKind) {
        Intrinsics.checkNotNullParameter(engineKind, "engine");
        String key = "key." + engineKind.name();
        return ((SecretStore) this.backing).getSecret(key);
    }

    /**
     * Same four-ASCII-digit rule as getLoginPasscode. Anything else, including null, stores null.
     * Example: "1234" is stored, while "12 34" becomes null, because trimming only strips the ends
     * and the inner space fails the digit check.
     */
    public void setLoginPasscode(String str) {
        String strTrim = null;
        if (str != null) {
            String string = StringsKt.trim(str).toString();
            if (string != null && string.length() == 4) {
                int i = 0;
                while (true) {
                    if (i >= string.length()) {
                        strTrim = string;
                        break;
                    }
                    char cCharAt = string.charAt(i);
                    if ('0' > cCharAt || cCharAt >= ':') {
                        break;
                    } else {
                        i++;
                    }
                }
            }
        }
        ((SecretStore) this.backing).putSecret("loginPasscode", strTrim);
    }

    /**
     * When a console is stored, makes sure the vault holds it under the current 8-byte account id,
     * writing the vault only if the saved form changed, and returns it. With no stored console but
     * an account id, it takes the vault entry for that id with no username or host filter, makes
     * it current, and returns it; otherwise null.
     */
    public PairingCredentials restoreConsole() {
        byte[] accountId = getAccountId();
        PairingCredentials consoleWithVault = getConsoleWithVault();
        SecretStore secretStore = (SecretStore) this.backing;
        if (consoleWithVault != null) {
            if (accountId != null) {
                String secret = secretStore.getSecret("consoleVault");
                Base64.Encoder encoder = ConsoleAccountStore.base64Encoder;
                if (accountId.length == 8) {
                    if (ConsoleAccountStore.findAccount(secret, accountId, consoleWithVault.username, consoleWithVault.host) == null) {
                        String strSaveConsoleAccount = ConsoleAccountStore.saveConsoleAccount(secret, accountId, consoleWithVault);
                        if (strSaveConsoleAccount != null && !strSaveConsoleAccount.equals(secret)) {
                            secretStore.putSecret("consoleVault", strSaveConsoleAccount);
                        }
                    }
                }
            }
            return consoleWithVault;
        }
        if (accountId == null) {
            return null;
        }
        Base64.Encoder encoder2 = ConsoleAccountStore.base64Encoder;
        PairingCredentials foundConsole = ConsoleAccountStore.findAccount(secretStore.getSecret("consoleVault"), accountId, null, null);
        if (foundConsole != null) {
            saveConsole(foundConsole);
        }
        return foundConsole;
    }

    /**
     * Trims, writes, then reads back. The result is true only when the stored value equals the
     * trimmed key, and false if the write throws. setEngineKey trims again, which changes nothing.
     */
    public boolean setAndVerifyEngineKey(EngineKind engineKind, String str) {
        Intrinsics.checkNotNullParameter(engineKind, "engine");
        Intrinsics.checkNotNullParameter(str, "key");
        String strTrim = StringsKt.trim(str).toString();
        try {
            setEngineKey(engineKind, strTrim);
        } catch (Exception unused) {
            return false;
        }
        return Intrinsics.areEqual(getEngineKey(engineKind), strTrim);
    }

    @Override
    public int unmapEnd(int i) {
        do {
            SubtitleAccumulator subtitleAccumulator = (SubtitleAccumulator) this.backing;
            subtitleAccumulator.reset(i);
            i = ((BreakIterator) subtitleAccumulator.breakIterator).preceding(i);
            if (i == -1 || i == 0) {
                return -1;
            }
        } while (Character.isWhitespace(((CharSequence) this.prefs).charAt(i - 1)));
        return i;
    }

    @Override
    public String translate(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        String strCurrent = LanguageTagProvider.current();
        String strBuildKey = StringStores2.buildKey("", strCurrent == null ? "" : strCurrent, "", str);
        JsonLineCache jsonLineCache = (JsonLineCache) this.prefs;
        String str2 = jsonLineCache.get(strBuildKey);
        if (str2 == null) {
            str2 = CollectionUtils.joinToString(DialogueFormatter.formatText(str), "", null, null, new DispatchFunction(this, 12), 30);
            jsonLineCache.put(strBuildKey, str2);
        }
        return str2;
    }

    /**
     * Decodes the secret as unwrapped Base64 and accepts it only when it is exactly 8 bytes long;
     * any other length reads as no account.
     */
    public byte[] getAccountId() {
        byte[] bArrDecode;
        String secret = ((SecretStore) this.backing).getSecret("accountId");
        if (secret == null) {
            return null;
        }
        byte[] decoded = android.util.Base64.decode(secret, 2);
        if (decoded == null || decoded.length != 8) {
            bArrDecode = null;
        } else {
            bArrDecode = decoded;
        }
        return bArrDecode;
    }

    /**
     * Composes the transform from the root down. The parent's mapping is applied first; then this
     * view's negated scroll, then its offset in the parent, or its window location for the root
     * view; then its own matrix when that is not identity. Example: a view at left 10, top 20 with
     * no scroll, inside a root at window location (0, 50), maps its point (0, 0) to (10, 70).
     */
    public void mapViewToRoot(View view, float[] transform) {
        ViewParent parent = view.getParent();
        // Scratch matrix shared by every call on this instance, and overwritten at each step of
        // the recursion.
        float[] matrix = (float[]) this.prefs;
        if (parent instanceof View) {
            mapViewToRoot((View) parent, transform);
            // Scroll is negated because content scrolled down by 30 appears 30 higher.
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            Matrix3Utils.setIdentity(matrix);
            Matrix3Utils.translate(matrix, scrollX, scrollY);
            MatrixOps.multiplyMatrices(transform, matrix);
            float left = view.getLeft();
            float top = view.getTop();
            Matrix3Utils.setIdentity(matrix);
            Matrix3Utils.translate(matrix, left, top);
            MatrixOps.multiplyMatrices(transform, matrix);
        } else {
            int[] location = (int[]) this.backing;
            view.getLocationInWindow(location);
            float scrollX = -(float) view.getScrollX();
            float scrollY = -(float) view.getScrollY();
            Matrix3Utils.setIdentity(matrix);
            Matrix3Utils.translate(matrix, scrollX, scrollY);
            MatrixOps.multiplyMatrices(transform, matrix);
            float left = location[0];
            float top = location[1];
            Matrix3Utils.setIdentity(matrix);
            Matrix3Utils.translate(matrix, left, top);
            MatrixOps.multiplyMatrices(transform, matrix);
        }
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            MatrixOps.toMatrix4x4(viewMatrix, matrix);
            MatrixOps.multiplyMatrices(transform, matrix);
        }
    }

    /**
     * Unparsable JSON is treated as missing, so parseGeneralAreas receives null.
     */
    public GeneralAreas getGeneralAreas() {
        String string = ((SharedPreferences) this.prefs).getString("generalAreas", null);
        JSONObject jSONObject = null;
        if (string != null) {
            Object result;
            try {
                result = new JSONObject(string);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            if (!(result instanceof Failure)) {
                jSONObject = (JSONObject) result;
            }
        }
        return GeneralAreas.parseGeneralAreas(jSONObject);
    }

    /**
     * General constructor: stores the kind and both slots as given.
     */
    public SettingsStore(int i, Object obj, Object obj2) {
        this.kind = i;
        this.prefs = obj;
        this.backing = obj2;
    }

    /**
     * Falls back to an empty set when the key is unset. The set comes straight from
     * SharedPreferences, which requires callers not to modify it.
     */
    public Set getDisabledPacks() {
        Set emptyPacks = EmptySet.INSTANCE;
        Set<String> stringSet = ((SharedPreferences) this.prefs).getStringSet("disabledPacks", emptyPacks);
        return stringSet == null ? emptyPacks : stringSet;
    }

    /**
     * A missing key or an unknown constant name both give SERVER.
     */
    public EngineKind getEngine() {
        String string = ((SharedPreferences) this.prefs).getString("engine", null);
        if (string != null) {
            Object result;
            try {
                result = EngineKind.valueOf(string);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            EngineKind engineKind = (EngineKind) (result instanceof Failure ? null : result);
            if (engineKind != null) {
                return engineKind;
            }
        }
        return EngineKind.SERVER;
    }

    /** A stream URL the user picked by hand for the current game, or null. */
    public String getOverrideSelection() {
        return ((SharedPreferences) this.prefs).getString("override.selection", null);
    }

    /** The series (franchise) the user tied the current game to by hand, or null. */
    public String getOverrideSeries() {
        return ((SharedPreferences) this.prefs).getString("override.series", null);
    }

    /**
     * Both overrides are written in one apply; a null value removes its key.
     */
    public void setOverrides(String selection, String series) {
        ((SharedPreferences) this.prefs).edit().putString("override.selection", selection).putString("override.series", series).apply();
    }

    public String getActiveAreaProfile() {
        return ((SharedPreferences) this.prefs).getString("activeAreaProfile", null);
    }

    /**
     * A stored preset name wins. A missing or unknown name derives the preset from the saved
     * region, which itself falls back to an empty box.
     */
    public OverlayMode getAreaPreset() {
        String string = ((SharedPreferences) this.prefs).getString("areaPreset", null);
        if (string != null) {
            Object result;
            try {
                result = OverlayMode.valueOf(string);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            OverlayMode areaPreset = (OverlayMode) (result instanceof Failure ? null : result);
            if (areaPreset != null) {
                return areaPreset;
            }
        }
        // without a stored preset, derive one from the saved region
        AreaPresetCompanion companion = OverlayMode.Companion;
        BoundingBox region = getRegion();
        companion.getClass();
        return AreaPresetCompanion.forRegion(region);
    }

    /**
     * Entries that are not objects, have an empty key, or have areas that do not parse are
     * dropped, and "game" defaults to the key. Example: [{"key":"k1","areas":{...}}, 5,
     * {"key":""}] gives one profile with game "k1", provided its areas parse. Any exception, such
     * as invalid JSON, gives an empty list; at most 50 profiles are returned.
     */
    public List getAreaProfiles() {
        String string = ((SharedPreferences) this.prefs).getString("areaProfiles", null);
        List profiles;
        try {
            JSONArray jSONArray = new JSONArray(string == null ? "[]" : string);
            IntRange indices = RangesKt.until(0, jSONArray.length());
            ArrayList arrayList = new ArrayList<>();
            Iterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                JSONObject jSONObject = jSONArray.optJSONObject(((IntIterator) iterator).nextInt());
                AreaProfile areaProfile = null;
                if (jSONObject != null) {
                    String key = jSONObject.optString("key");
                    Intrinsics.checkNotNull(key);
                    if (key.length() <= 0) {
                        key = null;
                    }
                    if (key != null) {
                        GeneralAreas generalAreas = GeneralAreas.parseGeneralAreas(jSONObject.optJSONObject("areas"));
                        if (generalAreas != null) {
                            String game = jSONObject.optString("game", key);
                            Intrinsics.checkNotNullExpressionValue(game, "optString(...)");
                            areaProfile = new AreaProfile(key, game, generalAreas);
                        }
                    }
                }
                if (areaProfile != null) {
                    arrayList.add(areaProfile);
                }
            }
            profiles = CollectionUtils.limitTo(50, arrayList);
        } catch (Exception unused) {
            profiles = EmptyList.INSTANCE;
        }
        return profiles;
    }

    /** Saves the extra screen areas (at most three) as the "extraAreas" setting, as saveAreaSettings does. */
    public void setExtraAreas(java.util.List areas) {
        ((SharedPreferences) this.prefs).edit().putString("extraAreas", AppHelpers.toJson(CollectionsKt.take((Iterable) areas, 3))).apply();
    }

    /**
     * Passes the stored "extraAreas" string to parseDownloadItems, or null when unset.
     */
    public java.util.List getExtraAreas() {
        return AppHelpers.parseDownloadItems(((SharedPreferences) this.prefs).getString("extraAreas", null));
    }

    /**
     * Percent with default 100, clamped to 40..160: a stored 200 reads as 160 and 10 as 40.
     */
    public int getSubtitleScale() {
        return RangesKt.coerceIn(((SharedPreferences) this.prefs).getInt("subtitleScale", 100), 40, 160);
    }

    /** getTarget under the name the live-status controls read it by: where subtitles are shown. */
    public DisplayTarget getDisplayTarget() {
        return getTarget();
    }

    /**
     * PHONE when unset or unknown. A stored TV is reported as BOTH, so callers never get TV from
     * here.
     */
    public DisplayTarget getTarget() {
        String string = ((SharedPreferences) this.prefs).getString("target", null);
        DisplayTarget displayTarget = DisplayTarget.PHONE;
        if (string != null) {
            Object result;
            try {
                result = DisplayTarget.valueOf(string);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            DisplayTarget parsed = (DisplayTarget) (result instanceof Failure ? null : result);
            if (parsed != null) {
                displayTarget = parsed;
            }
        }
        return displayTarget == DisplayTarget.TV ? DisplayTarget.BOTH : displayTarget;
    }

    /**
     * WHITE when unset or when the stored name matches no constant.
     */
    public TextColor getTextColor() {
        String string = ((SharedPreferences) this.prefs).getString("textColor", null);
        if (string == null) {
            return TextColor.WHITE;
        }
        Object result;
        try {
            result = TextColor.valueOf(string);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        TextColor textColor = (TextColor) (result instanceof Failure ? null : result);
        if (textColor == null) {
            return TextColor.WHITE;
        }
        return textColor;
    }

    /**
     * Returns the first constant, in ENTRIES order, whose id or name equals the stored text
     * ignoring case. A null or unmatched value gives Mode.DEFAULT, since neither comparison
     * matches null.
     */
    public Mode getTranslationStyle() {
        ModeCompanion companion = Mode.Companion;
        String string = ((SharedPreferences) this.prefs).getString("translationStyle", null);
        companion.getClass();
        Object found = null;
        Iterator iterator = Mode.ENTRIES.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Mode mode = (Mode) next;
            if (mode.id.equalsIgnoreCase(string) || StringsKt.equals(mode.name(), string, true)) {
                found = next;
                break;
            }
        }
        Mode mode2 = (Mode) found;
        if (mode2 == null) {
            return Mode.DEFAULT;
        }
        return mode2;
    }

    /**
     * FIT when unset or unknown.
     */
    public BackgroundShape getTvBackgroundShape() {
        String string = ((SharedPreferences) this.prefs).getString("tvBackgroundShape", null);
        if (string == null) {
            return BackgroundShape.FIT;
        }
        Object result;
        try {
            result = BackgroundShape.valueOf(string);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        BackgroundShape backgroundShape = (BackgroundShape) (result instanceof Failure ? null : result);
        if (backgroundShape == null) {
            return BackgroundShape.FIT;
        }
        return backgroundShape;
    }

    /**
     * IN_APP when unset or unknown.
     */
    public DisplayMode getTvDisplayMode() {
        String string = ((SharedPreferences) this.prefs).getString("tvDisplayMode", null);
        if (string == null) {
            return DisplayMode.IN_APP;
        }
        Object result;
        try {
            result = DisplayMode.valueOf(string);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        DisplayMode displayMode = (DisplayMode) (result instanceof Failure ? null : result);
        if (displayMode == null) {
            return DisplayMode.IN_APP;
        }
        return displayMode;
    }

    /**
     * COVER when unset or unknown.
     */
    public ImageAnchor getTvPlacement() {
        String string = ((SharedPreferences) this.prefs).getString("tvPlacement", null);
        if (string == null) {
            return ImageAnchor.COVER;
        }
        Object result;
        try {
            result = ImageAnchor.valueOf(string);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        ImageAnchor imageAnchor = (ImageAnchor) (result instanceof Failure ? null : result);
        if (imageAnchor == null) {
            return ImageAnchor.COVER;
        }
        return imageAnchor;
    }

    /** The same as isXboxPlatform: the chosen platform is the Xbox. */
    public boolean isXbox() {
        return isXboxPlatform();
    }

    /** The paired Xbox as the settings screen shows it, or null when no console is saved. */
    public XboxProfile getXboxProfile() {
        RemoteSession console = getConsole();
        if (console == null) {
            return null;
        }
        // An empty console name falls back to the id for display.
        return new XboxProfile(console.id, console.name.length() > 0 ? console.name : console.id);
    }

    /** The paired PlayStation's credentials (the console kept with its vault), or null. */
    public PairingCredentials getPs5Credentials() {
        return getConsoleWithVault();
    }

    /**
     * A missing platform counts as PLAYSTATION, so this is true only when XBOX is stored.
     */
    public boolean isXboxPlatform() {
        Platform platform = getPlatform();
        return (platform == null ? Platform.PLAYSTATION : platform) == Platform.XBOX;
    }

    /**
     * Returns a TV app only with a valid brand name and a non-blank host. The port defaults to 0,
     * and the version may be null.
     */
    public LanguageInfo getTvApp() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        String string = sharedPreferences.getString("tvApp.brand", null);
        if (string != null) {
            Object result;
            try {
                result = DeviceType.valueOf(string);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            DeviceType brand = (DeviceType) (result instanceof Failure ? null : result);
            if (brand != null) {
                String host = sharedPreferences.getString("tvApp.host", null);
                if (host != null) {
                    if (StringsKt.isBlank(host)) {
                        host = null;
                    }
                    if (host != null) {
                        return new LanguageInfo(brand, host, sharedPreferences.getInt("tvApp.port", 0), sharedPreferences.getString("tvApp.version", null));
                    }
                }
            }
        }
        return null;
    }

    /**
     * Opens the "settings" preferences in private mode (0) plus the secret store, then runs three
     * one-time migrations. Each is guarded by a flag key, so it runs once per install.
     */
    public SettingsStore(ContextWrapper contextWrapper) {
        this.kind = 0;
        SharedPreferences sharedPreferences = contextWrapper.getSharedPreferences("settings", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        this.backing = new SecretStore(contextWrapper);
        // Null means the key was never stored, as opposed to stored false.
        Boolean storedAutoScreenText = sharedPreferences.contains("autoScreenText") ? Boolean.valueOf(sharedPreferences.getBoolean("autoScreenText", false)) : null;
        boolean autoScreenTextReset = sharedPreferences.getBoolean("autoScreenTextReset", false);
        Map all = sharedPreferences.getAll();
        Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
        boolean hasSettings = !all.isEmpty();
        AutoScreenTextState autoScreenTextState;
        if (autoScreenTextReset) {
            autoScreenTextState = null;
        } else {
            // With no stored value, a non-empty preferences file counts as previously on and an
            // empty one as off.
            autoScreenTextState = new AutoScreenTextState(storedAutoScreenText != null ? storedAutoScreenText.booleanValue() : hasSettings);
        }
        // one-time reset: auto screen text is switched off, a previous "on" is remembered for this run
        if (autoScreenTextState != null) {
            sharedPreferences.edit().putBoolean("autoScreenText", false).putBoolean("autoScreenTextReset", true).apply();
            // The in-memory flag is set only in the construction where the reset is performed.
            if (autoScreenTextState.enabled) {
                autoScreenTextOn = true;
            }
        }
        // Because apply() updates the in-memory preferences at once, isAutoScreenText reads false
        // right after the reset above. So on the reset run, gameAreaPresets and autoReadGamePhone
        // are both written false here.
        boolean extrasReset = sharedPreferences.getBoolean("screenTextExtrasReset", false);
        boolean zIsAutoScreenText = isAutoScreenText();
        Boolean boolValueOf = extrasReset ? null : Boolean.valueOf(!zIsAutoScreenText);
        if (boolValueOf != null) {
            boolean zBooleanValue = boolValueOf.booleanValue();
            SharedPreferences.Editor editorPutBoolean = sharedPreferences.edit().putBoolean("screenTextExtrasReset", true);
            if (zBooleanValue) {
                editorPutBoolean.putBoolean("gameAreaPresets", false).putBoolean("autoReadGamePhone", false);
            }
            editorPutBoolean.apply();
        }
        String string = sharedPreferences.getString("engine", null);
        EngineKind storedEngine;
        if (string != null) {
            Object result;
            try {
                result = EngineKind.valueOf(string);
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            storedEngine = (EngineKind) (result instanceof Failure ? null : result);
        } else {
            storedEngine = null;
        }
        ServerEngineMigration engineMigration = null;
        // Example: a stored "FREE", a missing engine or an unknown name becomes SERVER. Any other
        // valid engine is kept, and the migrated flag is written either way.
        if (!sharedPreferences.getBoolean("serverEngineMigrated", false)) {
            // only a missing or free engine moves to the server engine
            EngineKind migratedEngine = storedEngine == null || storedEngine == EngineKind.FREE ? EngineKind.SERVER : null;
            engineMigration = new ServerEngineMigration(migratedEngine);
        }
        if (engineMigration != null) {
            SharedPreferences.Editor editorPutBoolean2 = sharedPreferences.edit().putBoolean("serverEngineMigrated", true);
            EngineKind engineKind = engineMigration.engine;
            if (engineKind != null) {
                editorPutBoolean2.putString("engine", engineKind.name());
            }
            editorPutBoolean2.apply();
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 11:
                return new ContextScopedHelper((Context) ((ContextHolder) this.prefs).context, (ContextBundle) ((Provider) this.backing).get());
            default:
                return new SqliteEventStore(new StringDistance(), new SecondScreenManager(5), EventStoreConfig.DEFAULT, (EventPolicy) ((Provider) this.prefs).get(), (ConfigSource) this.backing);
        }
    }

    @Override
    public String getLanguage() {
        return "";
    }

    @Override
    public List translateList(List list) {
        return WidgetHelpers.translateAll(this, list);
    }

    /**
     * Kind 4: the color adapter plus a fixed object from the gestures package.
     */
    public SettingsStore(ColorAdapter colorAdapter) {
        this.kind = 4;
        this.prefs = colorAdapter;
        this.backing = androidx.compose.foundation.gestures.a.b;
    }

    /**
     * Kind 10: the runnable, plus a copy-on-write list whose iteration is unaffected by concurrent
     * additions and removals.
     */
    public SettingsStore(Runnable runnable) {
        this.kind = 10;
        this.backing = new CopyOnWriteArrayList();
        new HashMap();
        this.prefs = runnable;
    }

    /**
     * Kind only; both slots stay null.
     */
    public SettingsStore(int i, boolean flag) {
        this.kind = i;
    }

    /**
     * Kind 3: `prefs` is the scratch matrix and `backing` the two-int buffer that
     * getLocationInWindow fills for mapViewToRoot.
     */
    public SettingsStore(float[] fArr) {
        this.kind = 3;
        this.prefs = fArr;
        this.backing = new int[2];
    }

    /**
     * Kind 15; the pose must not be null.
     */
    public SettingsStore(FrameRequest frameRequest, Pose pose) {
        this.kind = 15;
        Intrinsics.checkNotNullParameter(pose, "pose");
        this.prefs = frameRequest;
        this.backing = pose;
    }

    /**
     * Kind 19; both box and signature must be non-null.
     */
    public SettingsStore(BoundingBox boundingBox, byte[] bArr) {
        this.kind = 19;
        Intrinsics.checkNotNullParameter(boundingBox, "box");
        Intrinsics.checkNotNullParameter(bArr, "signature");
        this.prefs = boundingBox;
        this.backing = bArr;
    }

    /**
     * Kind 16: the clock and a new BoundedDeque.
     */
    public SettingsStore(Clock clock) {
        this.kind = 16;
        this.prefs = clock;
        this.backing = new BoundedDeque();
    }

    /**
     * Kind 7 error record: the message plus the creation time in whole seconds since the epoch
     * (for example 12345 ms gives 12). toString renders both as JSON.
     */
    public SettingsStore(String message) {
        this.kind = 7;
        Long timestamp = System.currentTimeMillis() / 1000;
        this.backing = timestamp;
        this.prefs = message;
        Intrinsics.checkNotNullExpressionValue(new StringBuffer("error_log_").append(timestamp.longValue()).append(".json").toString(),
                "StringBuffer()\n            .append(InstrumentUtility.ERROR_REPORT_PREFIX)\n            .append(timestamp as Long)\n            .append(\".json\")\n            .toString()");
    }

    /**
     * Kind 8 holding an Animation; the Animator slot stays null.
     */
    public SettingsStore(Animation animation) {
        this.kind = 8;
        this.prefs = animation;
        this.backing = null;
    }

    /**
     * Kind 8 holding an Animator; the Animation slot stays null.
     */
    public SettingsStore(Animator animator) {
        this.kind = 8;
        this.prefs = null;
        this.backing = animator;
    }

    /**
     * Kind 6: attaches a TextWatcherHelper to the field and gives it the shared EditableFactory.
     * The factory is created once under EditableFactory.lock, with a second null check inside the
     * lock. If the ChangeWatcher class cannot be loaded, the error is ignored and the factory is
     * still installed.
     */
    public SettingsStore(EditText inputField) {
        this.kind = 6;
        this.prefs = inputField;
        TextWatcherHelper textWatcherHelper = new TextWatcherHelper(inputField);
        this.backing = textWatcherHelper;
        inputField.addTextChangedListener(textWatcherHelper);
        if (EditableFactory.instance == null) {
            synchronized (EditableFactory.lock) {
                if (EditableFactory.instance == null) {
                    EditableFactory editableFactory = new EditableFactory();
                    try {
                        EditableFactory.changeWatcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher", false, EditableFactory.class.getClassLoader());
                    } catch (Throwable unused) {
                    }
                    EditableFactory.instance = editableFactory;
                }
            }
        }
        inputField.setEditableFactory(EditableFactory.instance);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 7: {
                JSONObject jSONObject = new JSONObject();
                try {
                    Long timestamp = (Long) this.backing;
                    // The timestamp is omitted when `backing` holds null.
                    if (timestamp != null) {
                        jSONObject.put("timestamp", timestamp);
                    }
                    jSONObject.put("error_message", (String) this.prefs);
                } catch (JSONException unused) {
                    jSONObject = null;
                }
                String string;
                if (jSONObject == null) {
                    string = super.toString();
                } else {
                    string = jSONObject.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "params.toString()");
                }
                return string;
            }
            default:
                return super.toString();
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is rethrown unchanged and
        // the declared return is never reached. Callers write "throw sneakyThrow(...)" so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
