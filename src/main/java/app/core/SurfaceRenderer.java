/*
 * Captures every argument of one AlignmentValues.draw call at construction and repeats that call
 * each time the lambda is invoked with a composer. Only the composer argument matters: the second
 * argument is unboxed as a number but not used, and the result is always Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class SurfaceRenderer extends Lambda implements Function2 {
    public final Clock provider;
    public final ComposableReference theme;
    public final Modifier drawer;
    public final Function2 header;
    public final Function2 body;
    public final Function2 footer;
    public final Function2 overlay;
    public final SessionFactory2 sessionFactory;
    /**
     * The four long values and the float are kept unchanged and forwarded in the same positions
     * draw receives them.
     */
    public final long minWidth;
    public final long maxWidth;
    public final long minHeight;
    public final long maxHeight;
    public final float scale;
    public final ShapeType shape;
    public final int flags;
    public final int extraFlags;

    public SurfaceRenderer(Clock provider, ComposableReference theme, Modifier drawer, Function2 header, Function2 body, Function2 footer, Function2 overlay, SessionFactory2 sessionFactory, long minWidth, long maxWidth, long minHeight, long maxHeight, float scale, ShapeType shape, int flags, int extraFlags) {
        super(2);
        this.provider = provider;
        this.theme = theme;
        this.drawer = drawer;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.overlay = overlay;
        this.sessionFactory = sessionFactory;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.scale = scale;
        this.shape = shape;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number)changed).intValue();
        // The first flag word has its lowest bit set before both words pass through
        // ChangedFlags.update; the other captured values go to draw exactly as stored.
        AlignmentValues.draw(this.provider, this.theme, this.drawer, this.header, this.body, this.footer, this.overlay, this.sessionFactory, this.minWidth, this.maxWidth, this.minHeight, this.maxHeight, this.scale, this.shape, ((UiComposer)composer), ChangedFlags.update(this.flags | 1), ChangedFlags.update(this.extraFlags));
        return Unit.INSTANCE;
    }
}
