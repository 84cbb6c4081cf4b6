/*
 * A mutable value that also exposes a KeyStore2 through getHost.
 */
package app.core;

import app.core.MutableValue;
import app.core.KeyStore2;

public interface TvStateHolder extends MutableValue {
    KeyStore2 getHost();
}
