/*
 * Plain float constants read statically; the private constructor keeps anyone from creating an
 * instance.
 */
package app.core;

/** The app's minimum sizes of controls, in dp. */
public final class SpaceTokens {
    /**
     * 48 dp, the same as iconButtonSize and headerMinHeight.
     */
    public static final float buttonMinHeight = 48f;
    public static final float textButtonMinHeight = 40f;
    public static final float iconButtonSize = 48f;
    public static final float dotSize = 8f;
    public static final float badgeMinHeight = 24f;
    public static final float headerMinHeight = 48f;

    private SpaceTokens() {
    }
}
