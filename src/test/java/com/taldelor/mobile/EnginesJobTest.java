package com.taldelor.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.core.AppState;
import app.core.Config;
import app.core.EngineKind;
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

import standin.BackendServer;
import standin.TranslationServers;

/**
 * Job 4, translation engines and keys. The engine tile of the settings screen picks the engine and saves (after
 * checking it with the engine), and removes the key; other cases run the tile's actions as its controls run them
 * (the "other engines" choice, PreferenceWriter3 kind 28). A session's reading side is built as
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
        Start start = new Start();
        start.launch();
        start.command("click Update later");
        start.command("click Settings");
        start.command("click Engine other");
        start.command("click Engine openai");
        assertEquals(EngineKind.OPENAI, settings.getEngine());
        TranslationServers.allowKey("sk-user-1");

        start.command("type sk-not-mine INTO Settings key");
        start.command("click Settings key save");
        String screen = until(start, "Settings key rejected");
        assertTrue(screen, screen.contains("Settings key rejected"));
        assertNull(settings.getEngineKey(EngineKind.OPENAI));
        // the rejection is OpenAI's own: Claude's tile does not show it
        screen = start.command("click Engine claude");
        assertFalse(screen, screen.contains("Settings key rejected"));
        start.command("click Engine openai");

        start.command("type sk-user-1 INTO Settings key");
        start.command("click Settings key save");
        screen = until(start, "Settings key remove");
        assertTrue(screen, screen.contains("Settings key remove"));
        assertEquals("sk-user-1", settings.getEngineKey(EngineKind.OPENAI));

        assertEquals("اجري، يا رجل!", read("Run, man!"));
        String request = last();
        assertTrue(request, request.startsWith("api.openai.com POST /v1/chat/completions") && request.contains("Run, man!"));

        start.command("click Settings key remove");
        assertNull(settings.getEngineKey(EngineKind.OPENAI));
    }

    /**
     * Gemini, DeepL and Claude, each picked in the engine tile the way the user picks it: the tile checks a key with the
     * engine and refuses the one the service refuses (Gemini answers 400 API_KEY_INVALID, DeepL 403, Claude 401; the code
     * takes both for an invalid key), stores the one it accepts, and the session then sends its lines to that engine
     * with the key; the next engine's tile does not show the key stored for the one before; removing the key forgets it.
     */
    @Test
    public void eachEngineChecksItsKeyAndTranslatesWithIt() throws Exception {
        // engine, the clicks that pick it, the key its account has, the request the session sends, two lines and their
        // translations (other lines for each engine, as the session keeps the lines it translated)
        Object[][] engines = {
                {EngineKind.GEMINI, new String[]{"Engine gemini"}, "AIza-user-2",
                        "generativelanguage.googleapis.com POST /v1beta/models/gemini-3.5-flash-lite:generateContent",
                        new String[]{"Where are you?", "أين تكون أنت؟", "We need help now!", "نحن نحتاج مساعدة الآن!"}},
                // DeepL's key is checked by its usage (a ":fx" key at the free API), where the session's lines then go
                // (GlossaryTranslator); its target language is an empty literal in the code (a hidden string), so the
                // stand-in marks the text with an empty language name
                {EngineKind.DEEPL, new String[]{"Engine other", "Engine deepl"}, "dl-user-4:fx", "api-free.deepl.com POST /v2/translate",
                        new String[]{"Help me now!", "[] Help me now!", "Where is the man?", "[] Where is the man?"}},
                {EngineKind.CLAUDE, new String[]{"Engine other", "Engine claude"}, "sk-ant-user-3", "api.anthropic.com POST /v1/messages",
                        new String[]{"Come here, man!", "تعال هنا، يا رجل!", "Yes, go now!", "نعم، اذهب الآن!"}},
        };
        SettingsStore settings = launch();
        Start start = new Start();
        start.launch();
        start.command("click Update later");
        start.command("click Settings");
        for (Object[] engine : engines) {
            EngineKind kind = (EngineKind) engine[0];
            String screen = null;
            for (String click : (String[]) engine[1]) {
                screen = start.command("click " + click);
            }
            assertFalse(kind + screen, screen.contains("Settings key remove"));
            assertEquals(kind, settings.getEngine());
            TranslationServers.allowKey((String) engine[2]);

            start.command("type not-" + engine[2] + " INTO Settings key");
            start.command("click Settings key save");
            screen = until(start, "Settings key rejected");
            assertTrue(kind + screen, screen.contains("Settings key rejected"));
            assertNull(settings.getEngineKey(kind));

            start.command("type " + engine[2] + " INTO Settings key");
            start.command("click Settings key save");
            screen = until(start, "Settings key remove");
            assertTrue(kind + screen, screen.contains("Settings key remove"));
            assertEquals(engine[2], settings.getEngineKey(kind));

            String[] lines = (String[]) engine[4];
            if (lines == null) {
                assertTrue(kind + last(), last().startsWith((String) engine[3]));
            }
            for (int i = 0; lines != null && i < lines.length; i += 2) {
                assertEquals(lines[i + 1], read(lines[i]));
                String request = last();
                assertTrue(kind + request, request.startsWith((String) engine[3]) && request.contains(lines[i]));
            }
        }
        start.command("click Settings key remove");
        assertNull(settings.getEngineKey(EngineKind.CLAUDE));
    }

    /** The screen once it shows text, as the key check answers from another thread (up to 5 s). */
    private static String until(Start start, String text) {
        String screen = start.command("wait 50");
        for (int i = 0; i < 200 && !screen.contains(text); i++) {
            screen = start.command("wait 50");
        }
        return screen;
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
    public void aRateLimitedKeyFallsBackOnTheDevice() throws Exception {
        SettingsStore settings = launch();
        TranslationServers.limitKey("sk-busy");
        settings.setEngineKey(EngineKind.OPENAI, "sk-busy");
        new PreferenceWriter3(settings, new SnapshotMutableState(settings.getEngine()), 28).invoke(1);
        // 429: the line is translated on the device (the ML Kit stand-in writes Latin letters in Arabic script)
        assertEquals("رون", read("Run"));
        assertTrue(last(), last().startsWith("api.openai.com POST") && last().contains("Run"));
        assertNull(SubsAccess.accessState.getValue());
    }

    /**
     * The app's server, asked with this device's session (it signed itself in): unpaid, it answers 403 and the
     * account hears that access has ended; once a test granted the plan, it translates.
     */
    @Test
    public void serverEngineRefusesAnUnpaidDeviceAndTranslatesForAPaidOne() throws Exception {
        SettingsStore settings = launch();
        ((android.content.SharedPreferences) settings.prefs).edit().putString("engine", EngineKind.SERVER.name()).commit();
        assertNull(read("Run"));
        assertTrue(String.join("\n", BackendServer.received).contains("POST /functions/v1/translate"));
        assertEquals(Config.ACCESS_ENDED, SubsAccess.accessState.getValue());
        Start.grantPlan();
        assertEquals("اجري", read("Run"));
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
}
