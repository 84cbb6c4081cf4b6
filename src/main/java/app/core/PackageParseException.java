package app.core;

/** A pack file that is not a readable pack. */
public final class PackageParseException extends Exception {
    public PackageParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
