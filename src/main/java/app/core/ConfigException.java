/*
 * An unchecked exception that carries a message and a cause.
 */
package app.core;

public final class ConfigException extends RuntimeException {
    public ConfigException(String str, Throwable th) {
        super(str, th);
    }
}
