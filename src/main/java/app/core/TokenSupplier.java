package app.core;

/** Gives the current session token of the account (null when signed out). */
public interface TokenSupplier {
    Object get();
}
