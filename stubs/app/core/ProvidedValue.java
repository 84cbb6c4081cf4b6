package app.core;

// Stand-in for the Compose runtime's ProvidedValue: a composition local and the value given for it.
public final class ProvidedValue {
    public final ProvidableLocal local;
    public final Object value;
    public final boolean canOverride;

    public ProvidedValue(ProvidableLocal local, Object value, boolean canOverride) {
        this.local = local;
        this.value = value;
        this.canOverride = canOverride;
    }

    public ProvidableLocal getCompositionLocal() {
        return local;
    }

    public Object getValue() {
        return value;
    }
}
