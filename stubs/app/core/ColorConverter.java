// Stand-in for Kotlin's lazy { } (kotlin.LazyKt, renamed): a synchronized lazy value seen through ValueHolder.
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorConverter {
    private ColorConverter() {
    }

    /** Runs initializer once, on the first getValue, under a lock; later calls return the same value. */
    public static ValueHolder lazyOf(Function0 initializer) {
        final Lazy lazy = LazyKt.lazy(initializer);
        return lazy::getValue;
    }

    /**
     * kotlin's lazy { } typed as the renamed LazyHolder (TextHelper's lazily built tables). LazyHolder is app code
     * that is built after the stubs, so it is made by name.
     */
    @SuppressWarnings("unchecked")
    public static <T> T memoize(Function0 initializer) {
        try {
            return (T) Class.forName("app.core.LazyHolder").getConstructor(Function0.class).newInstance(initializer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** kotlin's lazy { }: synchronized, initializer runs once. */
    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** lazy(mode) { }: the same thread-safety mode of kotlin's lazy. */
    public static Lazy lazy(LazyMode mode, Function0 initializer) {
        return new ModeLazy(LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }

    /** A kotlin Lazy that callers also read as a ValueHolder (TranslatorWrapper's InputMethodManager). */
    static final class ModeLazy implements Lazy, ValueHolder {
        private final Lazy lazy;

        ModeLazy(Lazy lazy) {
            this.lazy = lazy;
        }

        @Override
        public Object getValue() {
            return lazy.getValue();
        }

        @Override
        public boolean isInitialized() {
            return lazy.isInitialized();
        }
    }

    /** lazy { } under the name LazyDelegate uses (a CompositionLocal's lazily computed default). */
    public static Lazy createLazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }

    /** BlendMode equality (inline class equals) under the outlined name its caller uses. */
    public static boolean I(int a, int b) {
        return a == b;
    }

    /** Int value-class equality (FontWeight/enum-like ints) under the name StyleKey uses. */
    public static boolean sameInt(int a, int b) {
        return a == b;
    }

    /** OkHttp's Headers.checkName (merged here by R8): a header name is non-empty printable ASCII. */
    public static void checkName(String name) {
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '\u0021' || c > '\u007e') {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    /** OkHttp's Headers.checkValue: a header value is tab or printable ASCII. */
    public static void checkValue(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < '\u0020' || c > '\u007e')) {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in %s value", (int) c, i, name));
            }
        }
    }

    /** LaunchedEffect(key) { block }: hands on to Effects.launchedEffect. */
    public static void launchEffect(Object key, UiComposer composer, Function2 block) {
        Effects.launchedEffect(key, composer, block);
    }

    /**
     * The banner shown while the app asks which game is running (LiveStatus.askingGame): its title and the
     * question. The game is then picked on the game tile.
     */
    public static void askingGameBanner(Object status, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1205519620);
        Widgets.note(StringResources.stringResource(com.targamgi.app.R.string.game_ask_title, composer), ColorDefaults.UNSPECIFIED, composer, 0, 2);
        Widgets.note(StringResources.stringResource(com.targamgi.app.R.string.game_ask_body, composer), ColorDefaults.UNSPECIFIED, composer, 0, 2);
        composer.endReplaceGroup();
    }
    private static void settingsLine(int resId, long color, UiComposer composer) {
        TextComposable.Text(StringResources.stringResource(resId, composer), null, color, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 65530);
    }

    /**
     * The live session line of the screen-text page: the session's phase. The status is the app's
     * LiveStatus, typed loosely here (stubs are built before the app's classes) and read by its field name.
     */
    public static void showLiveStatus(Object status, UiComposer composer, int changed) {
        composer.startGroup(1722911361);
        Object phase = null;
        try {
            phase = status == null ? null : status.getClass().getField("phase").get(status);
        } catch (ReflectiveOperationException e) {
            phase = null;
        }
        if (phase != null && !String.valueOf(phase).isEmpty()) {
            TextComposable.Text(String.valueOf(phase), null, ColorTokens.onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 65530);
        }
        composer.endGroup();
    }

    /** The subtitle-colour section's title (the colour chips follow). */
    public static void showColorSwatch(int changed, UiComposer composer) {
        composer.startGroup(-1508297035);
        settingsLine(com.targamgi.app.R.string.settings_color, ColorTokens.onBackground, composer);
        composer.endGroup();
    }

    /** Shows the app's current notice (its text) as a note line above the content; null shows nothing. */
    public static void showNotice(Object notice, UiComposer composer, int changed) {
        composer.startGroup(-1454155412);
        if (notice != null && String.valueOf(notice).length() > 0) {
            Widgets.note(String.valueOf(notice), 0L, composer, 0, 2);
        }
        composer.endGroup();
    }
}
