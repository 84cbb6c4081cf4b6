package app.core;

import app.core.MutableValue;
import app.core.x40;

/**
 * An iJ that also exposes its host through getHost.
 */
public interface TvStateHolder extends MutableValue {
    x40 getHost();
}
