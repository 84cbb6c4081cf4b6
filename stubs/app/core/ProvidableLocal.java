package app.core;

import kotlin.jvm.functions.Function0;

// Stand-in for the Compose runtime's ProvidableCompositionLocal: a key whose value is provided by an
// enclosing LocalProviders.provide, else taken from its default factory.
public class ProvidableLocal implements Composable2 {
    private final Function0<?> defaultFactory;

    public ProvidableLocal(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public Object getDefaultValue() {
        return defaultFactory == null ? null : defaultFactory.invoke();
    }

    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value, true);
    }

    public final ProvidedValue providesDefault(Object value) {
        return new ProvidedValue(this, value, false);
    }

    public final Object getCurrent(UiComposer composer) {
        return composer.consume(this);
    }
}
