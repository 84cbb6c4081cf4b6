package app.core;

// Stand-in for the Compose runtime's CompositionLocalProvider: composes content with the given
// composition-local values in force.
public final class LocalProviders {
    private LocalProviders() {
    }

    public static void provide(ProvidedValue value, Object content, UiComposer composer, int changed) {
        provide(new ProvidedValue[]{value}, content, composer, changed);
    }

    public static void provide(ProvidedValue[] values, Object content, UiComposer composer, int changed) {
        composer.startProviders(values);
        UiComposer.invokeContent(content, composer, (changed >> 3) & 14);
        composer.endProviders();
    }
}
