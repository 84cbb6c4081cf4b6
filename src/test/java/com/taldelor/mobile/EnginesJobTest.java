package com.taldelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import app.core.AppState;
import app.core.Config;
import app.core.CoroutineScopeImpl;
import app.core.Dispatchers;
import app.core.EngineKind;
import app.core.KeyActionHandler;
import app.core.MutableValue;
import app.core.PreferenceWriter3;
import app.core.SettingsStore;
import app.core.SnapshotMutableState;
import app.core.SubsAccess;

import com.taldelor.mobile.service.TranslationService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import standin.BackendServer;
import standin.TranslationServers;

/**
 * Job 4, translation engines and keys. The settings screen does not list its tiles yet, so the engine tile's
 * actions are run as its controls run them: the "other engines" choice (PreferenceWriter3 kind 28) and the save
 * button (KeyActionHandler, which checks the key with the engine first). A session's reading side is built as
 * TranslationService builds it (startPipeline) and lines go through it as the session's reader hands them on.
 */
@RunWith(RobolectricTestRunner.class)
public class EnginesJobTest {
    @BeforeClass
    public static void host() throws Exception {
        Start.host();
    }

    @Test
    public void keyCheckedBeforeItIsStoredThenTheSessionTranslatesWithIt() throws Exception {
        SettingsStore settings = launch();
        MutableValue engine = new SnapshotMutableState(settings.getEngine());
        new PreferenceWriter3(settings, engine, 28).invoke(1);
        assertEquals(EngineKind.OPENAI, settings.getEngine());
        TranslationServers.allowKey("sk-user-1");

        MutableValue[] refused = save(settings, engine, "sk-not-mine");
        assertTrue((Boolean) refused[1].getValue());
        assertFalse((Boolean) refused[3].getValue());
        assertNull(settings.getEngineKey(EngineKind.OPENAI));

        MutableValue[] kept = save(settings, engine, "sk-user-1");
        assertFalse((Boolean) kept[1].getValue());
        assertTrue((Boolean) kept[3].getValue());
        assertEquals("sk-user-1", settings.getEngineKey(EngineKind.OPENAI));

        assertEquals("اجري، يا رجل!", read("Run, man!"));
        String request = last();
        assertTrue(request, request.startsWith("api.openai.com POST /v1/chat/completions") && request.contains("Run, man!"));
    }

    @Test
    public void localServerAtTheAddressTheUserGave() throws Exception {
        SettingsStore settings = launch();
        new PreferenceWriter3(settings, new SnapshotMutableState(settings.getEngine()), 28).invoke(3);
        // what the tile's base-address field saves as it is typed
        ((android.content.SharedPreferences) settings.prefs).edit().putString("localAIBaseURL", "127.0.0.1:" + TranslationServers.localPort() + "/v1").commit();
        assertEquals("مرحبا!", read("Hello!"));
        String request = last();
        assertTrue(request, request.startsWith("127.0.0.1:" + TranslationServers.localPort() + " POST /v1/chat/completions")
                && request.contains("\"model\":\"qwen2.5:7b\""));
    }

    @Test
    public void aRateLimitedKeyFallsBackOnTheDeviceAndTheServersRefusalGoesToTheAccount() throws Exception {
        SettingsStore settings = launch();
        TranslationServers.limitKey("sk-busy");
        settings.setEngineKey(EngineKind.OPENAI, "sk-busy");
        new PreferenceWriter3(settings, new SnapshotMutableState(settings.getEngine()), 28).invoke(1);
        // 429: the line is translated on the device (the ML Kit stand-in writes Latin letters in Arabic script)
        assertEquals("رون", read("Run"));
        assertTrue(last(), last().startsWith("api.openai.com POST") && last().contains("Run"));
        assertNull(SubsAccess.accessState.getValue());

        // the app's server, asked with the session of an earlier sign-in: it answers 401, and the account hears it
        SubsAccess.prefs.edit().putString("account_id", "0f0f0f0f-device").putString("access_token", "earlier-session").commit();
        ((android.content.SharedPreferences) settings.prefs).edit().putString("engine", EngineKind.SERVER.name()).commit();
        assertNull(read("Run"));
        assertTrue(BackendServer.received.get(BackendServer.received.size() - 1).startsWith("POST /functions/v1/translate"));
        assertEquals(Config.ACCOUNT_PROBLEM, SubsAccess.accessState.getValue());
    }

    private static SettingsStore launch() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putBoolean("setupSkipped", true).putBoolean("welcomeSeen", true).putBoolean("onboarded", true).commit();
        new Start().launch();
        return AppState.getSettings();
    }

    /**
     * A line read on the screen, through the session's reading side as the translation service builds it when a
     * session starts, on a worker thread as the session's reader runs.
     */
    private static String read(String line) throws Exception {
        TranslationService service = Robolectric.buildService(TranslationService.class).create().get();
        service.startPipeline(null);
        java.util.concurrent.ExecutorService reader = java.util.concurrent.Executors.newSingleThreadExecutor();
        try {
            return reader.submit(() -> service.pipeline.update("subtitle", line)).get();
        } finally {
            reader.shutdown();
        }
    }

    private static String last() {
        return TranslationServers.received.get(TranslationServers.received.size() - 1);
    }

    /** The tile's save button with key typed: the check runs off the main thread, the tile's states change after. */
    private static MutableValue[] save(SettingsStore settings, MutableValue engine, String key) throws Exception {
        MutableValue apiKey = new SnapshotMutableState(key);
        MutableValue checking = new SnapshotMutableState(false);
        MutableValue rejected = new SnapshotMutableState(false);
        MutableValue notStored = new SnapshotMutableState(false);
        MutableValue stored = new SnapshotMutableState(false);
        new KeyActionHandler(new CoroutineScopeImpl(Dispatchers.Main), engine, apiKey, checking, rejected, notStored,
                RuntimeEnvironment.getApplication(), settings, stored).invoke();
        for (int i = 0; i < 100 && (Boolean) checking.getValue(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse((Boolean) checking.getValue());
        return new MutableValue[]{checking, rejected, notStored, stored};
    }
}
