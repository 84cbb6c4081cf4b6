package app.core;

/** The app's corner radii, in dp. */
public final class ShapeTokens {
    public static final float extraSmall = 4f;
    public static final float small = 8f;
    public static final float medium = 12f;
    public static final float cornerRadius = 12f;
    public static final float large = 16f;
    public static final float itemRadius = 8f;
    public static final float groupRadius = 12f;
    public static final float cardRadius = 12f;
    /** The corner of a choice tile. */
    public static final float tile = 12f;

    private ShapeTokens() {
    }
}
