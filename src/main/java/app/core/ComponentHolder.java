package app.core;

public final class ComponentHolder extends AbstractKeyedElement {

    public static final TvConnection DEFAULT_CONFIG = new TvConnection(6);

    public ComponentHolder(TvDevice codecPort) {
        super(codecPort);
    }
}
