package app.core;

import java.util.ArrayList;
import kotlin.Lazy;

/**
 * Shared paths built lazily, each on its first getValue.
 */
public final class Shapes {
    public static final Lazy pathA;
    public static final Lazy pathB;
    public static final Lazy pathC;
    public static final Lazy pathD;

    static {
        pathA = ColorConverter.lazy(new ActionTask(9));
        pathB = ColorConverter.lazy(new ActionTask(10));
        pathC = ColorConverter.lazy(new ActionTask(11));
        pathD = ColorConverter.lazy(new ActionTask(12));
        ColorConverter.lazy(new ActionTask(13));
    }

    /**
     * Adds a closed circle of radius 1 at offset (f, f2). It moves 1 left of that point, then
     * draws two half arcs 2 wide, out and back.
     */
    public static final void addRoundCap(PathBuilder pathBuilder, float f, float f2) {
        pathBuilder.addRelMove(f - 1.0f, f2);
        pathBuilder.segments.add(new ArcTo(1.0f, 1.0f, true, true, 2 * 1.0f, 0.0f));
        pathBuilder.segments.add(new ArcTo(1.0f, 1.0f, true, true, -2 * 1.0f, 0.0f));
        pathBuilder.addClose();
    }

    public static StyleKey getPrimaryPath() {
        return (StyleKey) pathB.getValue();
    }

    /** A fully rounded (stadium/circle) shape. */
    public static final RoundShape pill = RoundShape.percent(50);

    /** RoundedCornerShape(size) with every corner rounded by size (dp). */
    public static RoundShape rounded(float size) {
        return new RoundShape(size, false);
    }

    /** The icon set the row icons are read from (Icons.Default). */
    public static final IconHolder iconCache = IconHolder.INSTANCE;

    /** The History icon (ActionTask kind 12), built on first getValue. */
    public static final Lazy historyIcon = pathD;

    /** The Tv icon (ActionTask kind 10). */
    public static StyleKey tvIcon() {
        return (StyleKey) pathB.getValue();
    }
}
