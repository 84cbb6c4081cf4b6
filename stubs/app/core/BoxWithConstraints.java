// Stand-in for Compose foundation's BoxWithConstraints, renamed: a Box whose content is a Function3 receiving a
// BoxWithConstraintsScope. The stand-in composes the content at once with the window's size as the constraints
// (the phone screens fill the window), instead of subcomposing during measure.
package app.core;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class BoxWithConstraints {
    private BoxWithConstraints() {
    }

    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content, composer, changed). */
    public static void a(Modifier modifier, Object contentAlignment, boolean propagateMinConstraints, Object content,
            UiComposer composer, int changed) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        long constraints = PackedConstraints.create(0, metrics.widthPixels, 0, metrics.heightPixels);
        BoxWithConstraintsScope scope = new BoxWithConstraintsScope(constraints, metrics.density);
        composer.startReplaceGroup(-1781813501);
        ButtonLayoutFactory.layout(composer, modifier,
                new BoxPolicy(contentAlignment == null ? Alignments.topStart : contentAlignment, propagateMinConstraints),
                () -> ButtonLayoutFactory.invokeContent(content, scope, composer));
        composer.endReplaceGroup();
    }
}
