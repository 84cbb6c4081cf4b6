// Stand-in for Compose Material3's Surface content lambda (SurfaceKt's Surface body), renamed: a Box with the surface
// modifier (shadow, border, background in the elevated surface colour, clip to the shape) that composes the content.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceContent implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final SessionFactory2 shape;
    public final long color;
    public final float absoluteElevation;
    public final BorderStroke border;
    public final float shadowElevation;
    public final ComposableReference content;

    public SurfaceContent(Modifier modifier, SessionFactory2 shape, long color, float absoluteElevation, BorderStroke border,
            float shadowElevation, ComposableReference content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.absoluteElevation = absoluteElevation;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        long background = BorderUtils.elevatedSurfaceColor(color, absoluteElevation, composer);
        Modifier surface = BorderUtils.borderModifier(modifier, shape, background, border, shadowElevation);
        // Box(surface, propagateMinConstraints = true) { content() }
        ButtonLayoutFactory.layout(composer, surface, CachedPainters.getOrCreate(Alignment.TOP_LEFT, true),
                () -> content.invoke(composer, 0));
        return Unit.INSTANCE;
    }
}
