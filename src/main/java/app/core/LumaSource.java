package app.core;

/**
 * A grey-scale view of a frame for the code and text scanners: luminance 0..65280 at (x, y), with
 * the frame's size.
 */
public interface LumaSource {
    int getLuminance(int x, int y);

    int getWidth();

    int getHeight();
}
