// Stand-in for Compose UI's Density under another renamed name (the density a shape or a node is made with).
// Some callers (LoadingController = CacheDrawScope) name getDensity/getFontScale getWidth/getHeight.
package app.core;

public interface Callback2 extends Density {
    /** A Callback2 gives either getDensity/getFontScale or getWidth/getHeight; each pair answers the other. */
    @Override
    default float getDensity() {
        return getWidth();
    }

    @Override
    default float getFontScale() {
        return getHeight();
    }

    /** getDensity under the name CacheDrawScope's renamed code gives it. */
    default float getWidth() {
        return getDensity();
    }

    /** getFontScale under the name CacheDrawScope's renamed code gives it. */
    default float getHeight() {
        return getFontScale();
    }
}
