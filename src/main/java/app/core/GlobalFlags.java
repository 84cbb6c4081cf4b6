/*
 * Holds one process-wide volatile enabled flag, so writes on one thread are visible to reads on
 * others.
 */
package app.core;

public final class GlobalFlags {
    public static volatile boolean enabled;
    public static final GlobalFlags INSTANCE = new GlobalFlags();
}
