/*
 * Unchecked Android runtime exception that carries only a message string.
 */
package app.core;

import android.util.AndroidRuntimeException;

public final class TvRuntimeException extends AndroidRuntimeException {
    public TvRuntimeException(String str) {
        super(str);
    }
}
