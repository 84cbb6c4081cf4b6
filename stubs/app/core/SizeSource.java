// Stand-in for Compose UI's BuildDrawCacheParams, renamed: what a draw cache is built for; current() is its density.
package app.core;

public interface SizeSource {
    /** The density the cache is built with (getDensity()/getFontScale() read as getWidth()/getHeight()). */
    Callback2 current();
}
