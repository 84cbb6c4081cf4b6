/*
 * Configures a ShapeBuilder: width and height are its scale factor times the stored fractions, so
 * a factor of 2 with fractions 0.5 and 0.25 gives 1 by 0.5. It then sets the shared pool and the
 * clip flag.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FractionalShapeModifier extends Lambda implements Function1 {
    public final float widthFraction;
    public final float heightFraction;
    public final int cornerSteps;
    public final boolean clip;

    public FractionalShapeModifier(float widthFraction, float heightFraction, int cornerSteps, boolean clip) {
        super(1);
        this.widthFraction = widthFraction;
        this.heightFraction = heightFraction;
        this.cornerSteps = cornerSteps;
        this.clip = clip;
    }

    public final Object invoke(Object obj) {
        GraphHelper pool = CoreUtilsKt.largeArrayPool;
        ShapeBuilder newModifier = (ShapeBuilder) obj;
        float width = newModifier.scale.getFactor() * widthFraction;
        float height = newModifier.scale.getFactor() * heightFraction;
        // A zero or negative width or height, such as one from a zero factor, leaves the shape
        // null.
        newModifier.setShape(width > 0.0F && height > 0.0F ? new FractionalShape(width, height, cornerSteps) : null);
        newModifier.setPool(pool);
        newModifier.setClip(clip);
        return Unit.INSTANCE;
    }
}
