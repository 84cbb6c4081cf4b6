/*
 * Executes one of ten numbered short actions, or a default one for any other kind, reading its
 * inputs from three untyped fields whose meaning changes with the kind. A caller picks the kind
 * through a constructor: two constructors fix it (1 for removing a preset, 6 for the channel tap
 * counter) and the others take it as an argument. invoke casts the fields to the types each branch
 * expects, so wrong objects paired with a kind fail with ClassCastException only when invoke runs.
 * Most branches update a MutableValue, write SharedPreferences, copy to the clipboard or launch
 * coroutine work, then return Unit.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.taldelor.mobile.service.TranslationService;
import com.targamgi.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** Runs one of several small UI actions, selected by {@code kind}. */

public final class BackgroundTask2 implements Clock {
    /**
     * Selects the branch in invoke: 0 through 9 each have a branch, and every other value runs the
     * console-saving default.
     */
    public final int kind;
    /**
     * arg1 to arg3 hold different types per kind; the casts in each branch are the only record of
     * what they must be.
     */
    public final Object arg2;
    public final Object arg3;
    public final Object arg1;

    public BackgroundTask2(MutableValue arg1, Preset arg2, SettingsStore arg3) {
        this.kind = 1;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    public BackgroundTask2(Object arg2, Object arg3, Object arg1, int kind) {
        this.kind = kind;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
    }

    public BackgroundTask2(Context arg3, MutableValue arg1, MutableValue arg2) {
        this.kind = 6;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public BackgroundTask2(Context context, Object arg2, MutableValue arg1, int i) {
        this.kind = i;
        this.arg3 = context;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    public BackgroundTask2(int kind, Object arg2, Object arg3, MutableValue arg1) {
        this.kind = kind;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke() {
        // Used only by kind 7: it stays 1 while no EventStreamServer reports active connections
        // and becomes 0 when one does.
        int i = 1;
        // Result value for kinds 7, 9 and the default branch, where null means no status message
        // or a null preference value.
        String string = null;
        switch (this.kind) {
            case 0: {
                // Kind 0 builds the job from the context and arg1, then launches it on the scope
                // in arg2.
                ContextStateJob job = new ContextStateJob((Context) this.arg3, (MutableValue) this.arg1, null);
                Coroutines.launch((CoroutineScopeImpl) this.arg2, null, null, job, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableValue presetsState = (MutableValue) this.arg1;
                List before = (List) presetsState.getValue();
                ArrayList newPresets = new ArrayList<>();
                for (Object item : before) {
                    // Keeps every preset whose key differs from arg2's key, so all entries that
                    // share that key are dropped; areEqual also treats two null keys as equal.
                    if (!Intrinsics.areEqual(((Preset) item).key, ((Preset) this.arg2).key)) {
                        newPresets.add(item);
                    }
                }
                GameProfilesTile.saveExtraAreas((SettingsStore) this.arg3, presetsState, newPresets);
                return Unit.INSTANCE;
            }
            case 2: {
                // The flag in arg1 is cleared before the chosen AreaProfile is stored in arg3.
                GameProfilesTile.setBooleanState((MutableValue) this.arg1, false);
                ((MutableValue) this.arg3).setValue((AreaProfile) this.arg2);
                return Unit.INSTANCE;
            }
            case 3: {
                MiscUtils.copyToClipboard((ClipboardHost) this.arg2, (Context) this.arg3, (HistoryEntry) this.arg1);
                // This branch returns Boolean.TRUE instead of Unit, unlike all the others.
                return Boolean.TRUE;
            }
            case 4: {
                TimeZone timeZone = TimeZone.getDefault();
                List list = (List) this.arg2;
                Intrinsics.checkNotNullParameter(list, "entries");
                Intrinsics.checkNotNullParameter(timeZone, "timeZone");
                // Locale.ROOT keeps the time digits independent of the device language, and the
                // zone set next makes times show in the device's default zone.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.ROOT);
                format.setTimeZone(timeZone);
                // Entries are joined with a blank line between each pair, and each entry is
                // rendered through the formatter wrapped in DispatchFunction.
                String formatted = CollectionUtils.joinToString((Iterable) list, "\n\n", null, null, new DispatchFunction(format, 11), 30);
                Context context = (Context) this.arg3;
                ClipboardManager cm = (ClipboardManager) context.getSystemService(ClipboardManager.class);
                // With no clipboard service nothing is copied, but arg1 is still set to TRUE
                // below.
                if (cm != null) {
                    cm.setPrimaryClip(ClipData.newPlainText(context.getString(R.string.app_name), formatted));
                }
                ((MutableValue) this.arg1).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 5: {
                ((MutableValue) this.arg1).setValue(null);
                DispatcherBase dispatcher = Dispatchers.IO;
                EmptyContext ctx = EmptyContext.INSTANCE;
                ImportedPackCleanup cleanup = new ImportedPackCleanup((ImportedPack) this.arg3, null);
                Coroutines.launch((CoroutineScopeImpl) this.arg2, ctx, null, cleanup, 2);
                return Unit.INSTANCE;
            }
            case 6: {
                MutableValue indexState = (MutableValue) this.arg1;
                // arg1 counts taps. Example: at 6 with channel "stable", nextIdx is 7, so the
                // result is ("beta", 0, wrapped) and the beta setting is saved. At 3 the result is
                // ("stable", 4, not wrapped) and only the count changes.
                int idx = ((Number) indexState.getValue()).intValue();
                MutableValue channel = (MutableValue) this.arg2;
                String currentChannel = (String) channel.getValue();
                Intrinsics.checkNotNullParameter(currentChannel, "currentChannel");
                // Any channel value other than "beta" is treated as stable.
                boolean beta = currentChannel.equals("beta");
                String next = "stable";
                String first = beta ? "beta" : "stable";
                ChannelStep result;
                int nextIdx = idx + 1;
                if (nextIdx >= 7) {
                    // On the seventh step, switch to the other channel and reset the count.
                    String other = first.equals("beta") ? "stable" : "beta";
                    result = new ChannelStep(other, 0, true);
                } else {
                    result = new ChannelStep(first, nextIdx, false);
                }
                indexState.setValue(Integer.valueOf(result.index));
                // Only a wrap saves the new channel, updates the channel state, reports the change
                // and shows a toast.
                if (result.wrapped) {
                    AppState appState = AppState.instance;
                    SettingsStore settings = AppState.getSettings();
                    String ch = result.channel;
                    SharedPreferences.Editor editor = ((SharedPreferences) settings.prefs).edit();
                    // The saved value is always "beta" or "stable", whatever string ch holds.
                    String value = ch.equals("beta") ? "beta" : next;
                    editor.putString("updateChannel", value).apply();
                    channel.setValue(ch);
                    SharedPreferences chPrefs = ProblemReporter.prefs;
                    ProblemReporter.reportBetaEvent(ch);
                    String msg = ch.equals("beta")
                            ? ((Context) this.arg3).getString(R.string.beta_channel_on)
                            : ((Context) this.arg3).getString(R.string.beta_channel_off);
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText((Context) this.arg3, msg, 0).show();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Context ctx2 = (Context) this.arg3;
                SettingsStore settings = (SettingsStore) this.arg2;
                MutableValue statusState = (MutableValue) this.arg1;
                SecondScreenManager subtitles = TranslationService.recentLines;
                EventStreamServer server = TranslationService.activeServer;
                if ((server != null ? server.countActive() : 0) != 0) {
                    i = 0;
                }
                String testText = ctx2.getString(R.string.test_subtitle_text);
                Intrinsics.checkNotNullExpressionValue(testText, "getString(...)");
                // If the test subtitle cannot be shown, the needs-start message wins. Otherwise a
                // message appears only when the target is enabled and no server is active, and a
                // null status clears any earlier message.
                if (!subtitles.showOrStartSubtitle(ctx2, testText)) {
                    string = ctx2.getString(R.string.settings_test_needs_start);
                } else if (settings.getTarget().isEnabled() && i != 0) {
                    string = ctx2.getString(R.string.settings_test_tv_not_connected);
                }
                statusState.setValue(string);
                return Unit.INSTANCE;
            }
            case 8: {
                MutableValue uiState = (MutableValue) this.arg1;
                TextColor newColor = (TextColor) this.arg2;
                uiState.setValue(newColor);
                SettingsStore settings = (SettingsStore) this.arg3;
                Intrinsics.checkNotNullParameter(newColor, "value");
                ((SharedPreferences) settings.prefs).edit().putString("textColor", newColor.name()).apply();
                return Unit.INSTANCE;
            }
            case 9: {
                MutableValue platformState = (MutableValue) this.arg1;
                Platform newPlatform = (Platform) platformState.getValue();
                SettingsStore settings = (SettingsStore) this.arg2;
                SharedPreferences.Editor editor = ((SharedPreferences) settings.prefs).edit();
                // A null platform writes a null string, which SharedPreferences treats as removing
                // the key.
                if (newPlatform != null) {
                    string = newPlatform.name();
                }
                editor.putString("platform", string).apply();
                ((Clock) this.arg3).run();
                return Unit.INSTANCE;
            }
            default: {
                SettingsStore settings = (SettingsStore) this.arg2;
                RemoteSession console = (RemoteSession) this.arg3;
                SharedPreferences.Editor editor = ((SharedPreferences) settings.prefs).edit();
                // A null console writes null under "xboxConsole"; otherwise the five console
                // fields are stored together as one JSON object string.
                if (console != null) {
                    try {
                        JSONObject json = new JSONObject()
                                .put("id", console.id)
                                .put("name", console.name)
                                .put("model", console.model)
                                .put("streamingEnabled", console.streamingEnabled)
                                .put("powerState", console.powerState);
                        string = json.toString();
                        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    } catch (JSONException e) {
                        // JSONException is checked, so it is rethrown unchecked because invoke
                        // does not declare it.
                        throw sneakyThrow(e);
                    }
                }
                editor.putString("xboxConsole", string).apply();
                ((Clock) this.arg1).run();
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
