// Stand-in for Compose foundation's PlatformMagnifier interface, renamed: a shown platform magnifier.
package app.core;

public interface MagnifierApi {
    void dismiss();

    /** Packed IntSize of the magnifier window. */
    long getSize();

    void update();

    void show(long sourceCenter, long magnifierCenter, float zoom);
}
