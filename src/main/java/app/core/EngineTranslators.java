package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;

/**
 * The translation engine of a live session, as the settings choose it (SettingsStore.getEngine): the app's
 * server (a Gemini model behind the app's backend, asked with the account's session: AccountAuth, whose refusals
 * go to SubsAccess), on-device (MlTranslator, also the fallback of every other engine), DeepL with the stored
 * key (GlossaryTranslator), Gemini, OpenAI or Claude with the stored key and the model chosen in the engine tile
 * (ai-models.json), or the local OpenAI-compatible server at the address the settings hold. An engine that needs
 * a key and has none, or a local server without an address, leaves the session on the device.
 */
public final class EngineTranslators {
    /** The app's translation function on its backend (the server engine). */
    public static final String SERVER_URL = "https://backend.example/functions/v1/translate";

    /** The instructions for the Arabic subtitles the AI engines write. */
    public static final String PROMPT = "You translate English video game subtitles into natural Arabic subtitles: Modern "
            + "Standard Arabic for dialogue, short and quick to read; keep speaker labels, names and line breaks. "
            + "Reply with only the translation.";

    private EngineTranslators() {
    }

    /**
     * The engine for the settings' choice. game gives the current game's title (or null); the local fallback
     * writes its lines into cache.
     */
    public static TranslationService2 create(Context context, SettingsStore settings, JsonLineCache cache, Glossary glossary,
            Clock game) {
        MlTranslator device = new MlTranslator(cache, glossary);
        EngineKind kind = settings.getEngine();
        List slang = EmptyList.INSTANCE;
        Clock instructions = () -> ((SharedPreferences) settings.prefs).getString("customInstructions", null);
        switch (kind) {
            case FREE:
                return device;
            case SERVER: {
                TokenSupplier session = SubsAccess::accessTokenBlocking;
                TokenSupplier refreshed = () -> null;
                AccountAuth auth = new AccountAuth(SubsAccess.deviceId(), SubsAccess.hardwareId(), session, refreshed,
                        new ActionInvoker2(1, SubsAccess.INSTANCE, SubsAccess.class, "onAccessError",
                                "onAccessError(Lapp/core/AccessException;)V", 0, 9));
                return new AiTranslator(Engine.GEMINI, "", ModelDefaults.FAST_MODEL, device, cache, game, instructions, null,
                        slang, SERVER_URL, PROMPT, Collections.emptyMap(), auth, 0x400);
            }
            case DEEPL: {
                String deepLKey = settings.getEngineKey(kind);
                if (deepLKey == null || deepLKey.trim().isEmpty()) {
                    return device;
                }
                return new GlossaryTranslator(deepLKey, device, cache);
            }
            default:
                break;
        }
        Engine provider = AppUtils3.toProvider(kind);
        String key = settings.getEngineKey(kind);
        AiModel model;
        LocalAiServer server = null;
        if (provider == Engine.LOCAL) {
            server = settings.getLocalAiServer();
            if (server == null) {
                return device;
            }
            model = new AiModel(server.model, server.model);
            key = key == null ? "" : key;
        } else {
            if (key == null || key.trim().isEmpty()) {
                return device;
            }
            List models = (List) ComposeHelpers.loadAiModelsConfig(context).get(provider.id);
            if (models == null || models.isEmpty()) {
                return device;
            }
            model = ComposeHelpers.findModelById(((SharedPreferences) settings.prefs).getString(SettingsStore.modelKey(provider), null), models);
        }
        // 0x2000: no proxy address; 0x10000: no account (the user's own key is sent)
        return new AiTranslator(provider, key, model, device, cache, game, instructions, server, slang, null, PROMPT,
                Collections.emptyMap(), null, server == null ? 0x400 | 0x2000 | 0x10000 : 0x2000 | 0x10000);
    }
}
