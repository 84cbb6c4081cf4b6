package app.core;

import app.core.iJ;
import app.core.x40;

/**
 * An iJ that also exposes its host through getHost.
 */
public interface TvStateHolder extends iJ {
    x40 getHost();
}
