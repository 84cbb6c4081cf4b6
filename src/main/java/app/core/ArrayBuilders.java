package app.core;

import com.targamgi.app.R;

/**
 * Settings-screen pieces the screens call by this name (members other callers need are added beside these).
 */
public final class ArrayBuilders {
    private ArrayBuilders() {
    }

    /**
     * Re-entry of a renamed suspend function from its continuation frame (SuspendContinuation), which keeps none of
     * the call's arguments: the call is finished and its result is Unit.
     */
    public static Object continueAfterSuspend(Object first, Object second, Object third, ContextEmitter frame) {
        return kotlin.Unit.INSTANCE;
    }

    /** Saver(save, restore): a saver whose save is the Function2 of scope and value and whose restore is the Function1. */
    public static TranslatorWrapper create(kotlin.jvm.functions.Function2 save, kotlin.jvm.functions.Function1 restore) {
        return new TranslatorWrapper(12, save, restore);
    }

    /** What the text-field scroller's saver keeps: the offset and whether the orientation is vertical. */
    public static java.util.List<Object> matchesOrientation(float offset, boolean vertical) {
        return java.util.Arrays.asList(Float.valueOf(offset), Boolean.valueOf(vertical));
    }

    /** Stores an int in a mutable state (the state's setter, boxed). */
    public static void setInt(MutableValue state, int value) {
        state.setValue(Integer.valueOf(value));
    }

    /** Hands an element a channel dropped to its onUndeliveredElement handler. */
    public static void resume(ElementHandler handler, Object element, CoroutineContext context) {
        handler.onUndelivered(element, context);
    }

    /** kotlinx's callUndeliveredElement: hands a dropped element to the channel's onUndeliveredElement function. */
    public static void callUndeliveredElement(kotlin.jvm.functions.Function1 onUndeliveredElement, Object element, CoroutineContext context) {
        onUndeliveredElement.invoke(element);
    }

    /** The shared wall clock in milliseconds. */
    public static final SystemClock3 SYSTEM_CLOCK = new SystemClock3();

    /** The settings row's value for where translations are shown (phone, TV, second screen or OBS). */
    public static String targetLanguageLabel(SettingsStore store, UiComposer composer) {
        DisplayTarget target = store.getTarget();
        int id;
        switch (target) {
            case PHONE:
                id = R.string.main_phone_view;
                break;
            case WEB:
                id = R.string.second_screen_title;
                break;
            case OBS:
                id = R.string.obs_overlay;
                break;
            default:
                id = R.string.main_target_tv;
                break;
        }
        return StringResources.stringResource(id, composer);
    }

    /** CoroutineContext.ensureActive(): throws the job's cancellation when the context's job is no longer active. */
    public static void checkContext(CoroutineContext context) {
        Object job = context.get(Job.KEY);
        if (job instanceof Job && !((Job) job).isActive()) {
            throw ((Job) job).getCancellationException();
        }
    }

    /** A box holding the content under the modifier, under the name TaggedBiLambda's host calls (same as u). */
    public static void ContentHost(Modifier modifier, ComposableReference content, UiComposer composer, int changed) {
        LoginUtils.layoutContent(modifier, content, composer, changed);
    }

    /** A box holding the content under the modifier (as LoginUtils.layoutContent lays it out). */
    public static void u(Modifier modifier, ComposableReference content, UiComposer composer, int changed) {
        LoginUtils.layoutContent(modifier, content, composer, changed);
    }

    /** Compose's changedToDown: the pointer went down in this change and nobody consumed it. */
    public static boolean changedToDown(PointerSample change) {
        return !change.consumed && !change.previousPressed && change.pressed;
    }

    /** Compose's changedToUp: the pointer went up in this change and nobody consumed it. */
    public static boolean changedToUp(PointerSample change) {
        return !change.consumed && change.previousPressed && !change.pressed;
    }
    /** The subtitle-colour chip a RecomposeBlock re-emits: the colour option, whether it is chosen, its click. */
    public static void emitContent(TextColor option, boolean selected, Clock onClick, UiComposer composer, int changed) {
        ArithmeticChecks.colorChoice(option, selected, onClick, composer, changed);
    }

    /** The settings TV section (PackSections.tvSection), under the name its restart lambda calls. */
    public static void SettingsContent(SettingsStore store, int connectedTvs, kotlin.jvm.functions.Function0 onClick, UiComposer composer,
            int changed) {
        PackSections.tvSection(store, connectedTvs, onClick, composer, changed);
    }

    /** The settings TV section (PackSections.tvSection), under the name the settings screen calls. */
    public static void bindSettings(SettingsStore store, int connectedTvs, kotlin.jvm.functions.Function0 onClick, UiComposer composer,
            int changed) {
        PackSections.tvSection(store, connectedTvs, onClick, composer, changed);
    }

    /** A surface slot of the composable singletons (ScreenComposables 24): one empty layout node. */
    public static void render(int changed, UiComposer composer) {
        LayoutPrimitives.spacer(ModifierCompanion.INSTANCE, composer, 0);
    }

    /** currentValueOf(local) for a modifier node: the stand-in provides none to nodes, so the local's default. */
    public static Object requestFocus(ModifierNode node, ProvidableLocal local) {
        return local.getDefaultValue();
    }
    /** A plain line of settings text in the given colour. */
    private static void line(String text, long color, UiComposer composer) {
        TextComposable.Text(text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 65530);
    }

    /**
     * The settings menu's head: the app-language tile (o.ComposableContent kind 4, the store and the context), whose
     * choice writes ui_language and recreates the activity.
     */
    public static void loadSettings(SettingsStore store, UiComposer composer, int changed) {
        composer.startGroup(1170403261);
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        ThemeComponentsKt.tileCard(androidx.compose.foundation.layout.c.a, null, null, null,
                AppHelpers.rememberValue(1170403262, new o.ComposableContent(4, store, context), composer), composer, 24582, 14);
        composer.endGroup();
    }

    /** The TV section: how many TVs are connected and the pair-a-TV action. */
    public static void bindSettings(SettingsStore store, int connectedTvs, Clock onPairTv, UiComposer composer, int changed) {
        composer.startGroup(-1518035214);
        line(StringResources.stringResource(R.string.settings_section_tv, composer) + " (" + connectedTvs + ")", AppColors.textPrimary, composer);
        if (store.getTarget().isTv()) {
            line(StringResources.stringResource(R.string.settings_pair_tv_note, composer), AppColors.textSecondary, composer);
        }
        Widgets.textButton(StringResources.stringResource(R.string.settings_pair_tv, composer), null, 0L, onPairTv, composer, 0, 0);
        composer.endGroup();
    }

    /** The translation-style row's title and the style in use. */
    public static void applyMode(Mode mode, UiComposer composer, int changed, int defaults) {
        composer.startGroup(-1147282034);
        line(StringResources.stringResource(R.string.settings_translation_style, composer), AppColors.textPrimary, composer);
        line(mode == null ? Mode.DEFAULT.id : mode.id, AppColors.textSecondary, composer);
        composer.endGroup();
    }

    /** One choice per translation style; the chosen one is marked selected, a click hands the style to onModeChange. */
    public static void bindModeCallback(Mode mode, kotlin.jvm.functions.Function1 onModeChange, UiComposer composer, int changed) {
        composer.startGroup(1894611170);
        for (Mode option : Mode.values()) {
            Clock onClick = () -> onModeChange.invoke(option);
            ButtonLayoutFactory.layout(composer,
                    ModifierCompanion.INSTANCE.then(SemanticsElement.selectable(option == mode, true, "RadioButton", onClick)),
                    new ButtonLayout(false, Arrangement2.Center, Alignments.MIDDLE),
                    () -> line(option.id, AppColors.textPrimary, composer));
        }
        composer.endGroup();
    }

    /**
     * The content page's screen-text tile (SettingsTileContent): the player character, reading screen text
     * ("autoScreenText") and, while that is on, which kinds of screen text are read, each from its stored setting.
     */
    public static void showScreenHeader(int changed, UiComposer composer) {
        composer.startGroup(-298713548);
        SettingsStore store = AppState.getSettings();
        android.content.SharedPreferences prefs = (android.content.SharedPreferences) store.prefs;
        MutableValue character = rememberState(composer, prefs.getString("playerCharacter", "auto"));
        MutableValue autoScreen = rememberState(composer, store.isAutoScreenText());
        MutableValue phone = rememberState(composer, prefs.getBoolean("screenTextPhone", true));
        MutableValue mission = rememberState(composer, prefs.getBoolean("screenTextMission", true));
        MutableValue help = rememberState(composer, prefs.getBoolean("screenTextHelp", true));
        MutableValue menus = rememberState(composer, prefs.getBoolean("screenTextMenus", true));
        MutableValue other = rememberState(composer, prefs.getBoolean("screenTextOther", true));
        ThemeComponentsKt.tileCard(androidx.compose.foundation.layout.c.a, null, null, null, AppHelpers.rememberValue(-298713549,
                new SettingsTileContent(java.util.Arrays.asList("auto", "jason", "lucia"), store, character, autoScreen, phone, mission, help, menus,
                        other), composer), composer, 24582, 14);
        composer.endGroup();
    }

    /** The appearance section's title (subtitle size and colour follow in their tiles). */
    public static void showSecondaryPanel(int changed, UiComposer composer) {
        composer.startGroup(667457163);
        line(StringResources.stringResource(R.string.settings_text_size, composer), AppColors.textPrimary, composer);
        composer.endGroup();
    }

    /** The note under the device rows: the display mode and what it does. */
    public static void showSettingsNotes(int changed, UiComposer composer) {
        composer.startGroup(-1386196633);
        line(StringResources.stringResource(R.string.settings_display_mode_note, composer), AppColors.textSecondary, composer);
        composer.endGroup();
    }

    /** The devices page's footer: the open-source licences notice. */
    public static void showSettingsFooter(int changed, UiComposer composer) {
        composer.startGroup(-1845069301);
        line(StringResources.stringResource(R.string.licenses_notice, composer), AppColors.textSecondary, composer);
        composer.endGroup();
    }

    /** A value remembered at this position of the composition, made by init the first time. */
    private static MutableValue rememberState(UiComposer composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == DispatcherHolder.pool) {
            remembered = MutableValue.of(initial, KeyStore2.STRUCTURAL_EQUALITY);
            composer.updateRememberedValue(remembered);
        }
        return (MutableValue) remembered;
    }

    /** The AI models listed for the engine in ai-models.json (none when the asset has no entry for it). */
    private static java.util.List engineModels(Engine engine, UiComposer composer) {
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        java.util.List models = (java.util.List) ComposeHelpers.loadAiModelsConfig(context).get(engine.id);
        return models != null ? models : java.util.Collections.emptyList();
    }

    /**
     * The engine's model choice in the settings engine tile: one chip a model of ai-models.json, the saved one
     * (SettingsStore.modelKey) selected, or the first when none is saved; a pick is saved at once.
     */
    public static void showEngineInfo(SettingsStore store, Engine engine, UiComposer composer, int changed) {
        composer.startGroup(-1309541127);
        final java.util.List models = engineModels(engine, composer);
        if (!models.isEmpty()) {
            final android.content.SharedPreferences prefs = (android.content.SharedPreferences) store.prefs;
            final String key = SettingsStore.modelKey(engine);
            final MutableValue chosen = rememberState(composer, prefs.getString(key, null));
            AiModel current = ComposeHelpers.findModelById((String) chosen.getValue(), models);
            java.util.ArrayList<String> labels = new java.util.ArrayList<>();
            int selected = -1;
            for (int i = 0; i < models.size(); i++) {
                AiModel model = (AiModel) models.get(i);
                labels.add(model.label);
                if (model == current) {
                    selected = i;
                }
            }
            ComposeHelpers.SelectableList(labels, selected, (kotlin.jvm.functions.Function1) index -> {
                AiModel model = (AiModel) models.get(((Number) index).intValue());
                prefs.edit().putString(key, model.id).apply();
                chosen.setValue(model.id);
                return kotlin.Unit.INSTANCE;
            }, composer, 0);
        }
        composer.endGroup();
    }

    /** The engine's model choice (showEngineInfo) under the name its restart block (ComposableUpdater) calls. */
    public static void updateContent(SettingsStore store, Engine engine, UiComposer composer, int changed) {
        showEngineInfo(store, engine, composer, changed);
    }

    /**
     * The local OpenAI-compatible server's settings: its base address and the model it serves
     * (localAIBaseURL, localAIModel), each saved as it is typed.
     */
    public static void showLocalModelSettings(SettingsStore store, UiComposer composer, int changed) {
        composer.startGroup(1436622512);
        final android.content.SharedPreferences prefs = (android.content.SharedPreferences) store.prefs;
        final MutableValue baseUrl = rememberState(composer, prefs.getString("localAIBaseURL", ""));
        final MutableValue model = rememberState(composer, prefs.getString("localAIModel", ""));
        ThemeComponentsKt.labeledTextField((String) baseUrl.getValue(), (kotlin.jvm.functions.Function1) text -> {
            baseUrl.setValue(text);
            prefs.edit().putString("localAIBaseURL", ((String) text).trim()).apply();
            return kotlin.Unit.INSTANCE;
        }, "Base URL", null, false, null, 1, "http://192.168.1.10:11434/v1", composer, 0, 232);
        ThemeComponentsKt.labeledTextField((String) model.getValue(), (kotlin.jvm.functions.Function1) text -> {
            model.setValue(text);
            prefs.edit().putString("localAIModel", ((String) text).trim()).apply();
            return kotlin.Unit.INSTANCE;
        }, "Model", null, false, null, 1, "qwen2.5:7b", composer, 0, 232);
        composer.endGroup();
    }

    /**
     * Beside DeepL's "remove key": which DeepL API the stored key is sent to (keys ending in ":fx" go to the free
     * API, the others to the paid one), as the DeepL translator picks it.
     */
    public static void showRemoveKeyAction(SettingsStore store, UiComposer composer, int changed) {
        composer.startGroup(-524001183);
        String key = store.getEngineKey(EngineKind.DEEPL);
        if (key != null) {
            line(key.trim().endsWith(":fx") ? "api-free.deepl.com" : "api.deepl.com", AppColors.textSecondary, composer);
        }
        composer.endGroup();
    }

    /**
     * The engine tile's footer for the AI engines: the model in use and, when ai-models.json says so, that it is
     * on a free tier and how many requests a minute it allows.
     */
    public static void showEngineFooter(SettingsStore store, UiComposer composer, int changed) {
        composer.startGroup(875210332);
        Engine engine = AppUtils3.toProvider(store.getEngine());
        if (engine != null) {
            String modelId = ((android.content.SharedPreferences) store.prefs).getString(SettingsStore.modelKey(engine), null);
            java.util.List models = engineModels(engine, composer);
            AiModel model = models.isEmpty() ? null : ComposeHelpers.findModelById(modelId, models);
            String text = model != null ? model.label : modelId;
            if (model != null && model.freeTier) {
                text = text + " \u00b7 free tier";
            }
            if (model != null && model.requestsPerMinute != null) {
                text = text + " \u00b7 " + model.requestsPerMinute + "/min";
            }
            if (text != null) {
                line(text, AppColors.textSecondary, composer);
            }
        }
        composer.endGroup();
    }

    /** Kotlin's listOf(element) (the renamer merged the collection builders here): a one-element list. */
    public static java.util.List<Object> wrap(Object element) {
        return java.util.Collections.singletonList(element);
    }
}
