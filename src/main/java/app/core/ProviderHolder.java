package app.core;

public final class ProviderHolder {

    public final RangeSliderState source;

    public ProviderHolder(final RangeSliderState source) {
        this.source = source;
    }

}
