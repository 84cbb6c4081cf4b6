package app.core;

import com.taldelor.mobile.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The main screen's navigation graph builder (kind 2): one composable destination per route of the
 * app. CommonUtilsKt.getStartRoute picks where the host starts; each destination's content is a
 * RouteContent for its route.
 */
public final class NavigationLambda implements Function1 {
    /** Every route of the app, in the order the graph lists them. */
    public static final String[] ROUTES = {"welcome", "xboxlogin", "xboxconsole", "psn", "pair", "target", "main", "settings",
            "packs", "tvinstall", "platform", "profile", "history", "report", "subscribe"};

    public final MainActivity activity;
    public final NavRouter navRouter;
    public final SettingsStore settings;
    public final MutableValue status;
    public final MutableValue backStack;
    public final int kind;
    /** Kind 0: the AI translator's request builder (translator, lines to translate, context, target, names). */
    public final AiTranslator translator;
    public final ArrayList texts;
    public final List context;
    public final String target;
    public final List names;

    public NavigationLambda(MainActivity activity, NavRouter navRouter, SettingsStore settings, MutableValue status,
            MutableValue backStack, int kind) {
        this.activity = activity;
        this.navRouter = navRouter;
        this.settings = settings;
        this.status = status;
        this.backStack = backStack;
        this.kind = kind;
        this.translator = null;
        this.texts = null;
        this.context = null;
        this.target = null;
        this.names = null;
    }

    /**
     * Kind 0: given the account's DeviceCredentials (or null without an account), builds the translation
     * request for texts, with the previous subtitles as context and the speaker names to keep.
     */
    public NavigationLambda(AiTranslator translator, ArrayList texts, List context, String target, List names) {
        this.activity = null;
        this.navRouter = null;
        this.settings = null;
        this.status = null;
        this.backStack = null;
        this.kind = 0;
        this.translator = translator;
        this.texts = texts;
        this.context = context;
        this.target = target;
        this.names = names;
    }

    @Override
    public Object invoke(Object builder) {
        if (kind == 0) {
            AiTranslator t = translator;
            // the key the translator was made with; target here is the request's game title (BaseTranslator hands
            // getTargetLanguage on), the language is the translator's own; the user's extra instructions come from
            // the cached-key provider. defaults: 0x20 (1024 max tokens), 0x400 (thinking off)
            return LlmApi.buildRequest(t.provider, t.normalizedId, t.model, texts, context, 0, target, names,
                    t.getCachedKey().key, t.serverInfo, false, t.prefix, t.slangTerms, RequestContext2.currentTag(),
                    (String) RequestContext2.playerTag.get(), t.customUrl, t.prompt, (DeviceCredentials) builder,
                    0x20 | 0x400);
        }
        NavGraphBuilder graph = (NavGraphBuilder) builder;
        for (String route : ROUTES) {
            graph.composable(route, new RouteContent(route, activity, navRouter, settings, status, backStack));
        }
        return Unit.INSTANCE;
    }
}
