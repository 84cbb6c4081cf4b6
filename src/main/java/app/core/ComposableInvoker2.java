/*
 * Captures every argument of one Widgets.AlertDialog call so the call can be replayed as a
 * two-argument function. invoke takes the composer as its first argument and unboxes the second
 * without using its value. It converts $changed with its lowest bit set, and style as stored,
 * through Bits.changedFlags. It then passes the stored values in constructor order, with the
 * composer and both flag values inserted after colors and count last.
 */
package app.core;

import app.core.Widgets;
import app.core.UiComposer;
import kotlin.Unit;
import app.core.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableInvoker2 extends Lambda implements Function2 {

    public final Clock clock;

    public final ComposableReference composer;

    public final Modifier scope;

    public final Function2 content;

    public final Function2 background;

    public final Function2 contentColor;

    public final Function2 border;

    public final SessionFactory2 shape;

    public final long timeoutMillis;

    public final long delayMillis;

    public final long periodMillis;

    public final long animationMillis;

    public final float progress;

    public final ColorSet colors;

    /**
     * Change bits from the creating call, passed on with bit 1 forced on.
     */
    public final int $changed;

    public final int style;

    public final int count;

    public ComposableInvoker2(
            final Clock clock,
            final ComposableReference composer,
            final Modifier scope,
            final Function2 content,
            final Function2 background,
            final Function2 contentColor,
            final Function2 border,
            final SessionFactory2 shape,
            final long timeoutMillis,
            final long delayMillis,
            final long periodMillis,
            final long animationMillis,
            final float progress,
            final ColorSet colors,
            final int $changed,
            final int style,
            final int count) {
        // Arity 2 for the Lambda base, matching invoke(Object, Object).
        super(2);

        this.$changed = $changed;

        this.clock = clock;
        this.composer = composer;
        this.scope = scope;
        this.content = content;
        this.background = background;
        this.contentColor = contentColor;
        this.border = border;
        this.shape = shape;
        this.timeoutMillis = timeoutMillis;
        this.delayMillis = delayMillis;
        this.periodMillis = periodMillis;
        this.animationMillis = animationMillis;
        this.progress = progress;
        this.colors = colors;
        this.style = style;
        this.count = count;
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        ((Number) object2).intValue();
        // Bit 1 is forced on before conversion, while style is converted as stored.
        int changedFlags = Bits.changedFlags(($changed) | 1);
        int styleFlags = Bits.changedFlags(style);
        ComposableReference composableref = composer;
        long animation = animationMillis;
        int countValue = count;
        UiComposer composer = (UiComposer) object;
        Widgets.AlertDialog(clock, composableref, scope, content, background, contentColor, border, shape, timeoutMillis, delayMillis, periodMillis, animation, progress, colors, composer, changedFlags, styleFlags, countValue);
        return Unit.INSTANCE;
    }

}
