/*
 * Captures all arguments of one TextComposable.Text call so the composer can run that call again.
 * invoke casts its first argument to the UiComposer, unboxes and ignores the second, and passes
 * every captured value to Text. It also passes the composer and both changed-flag words. All
 * fields are final, so each instance replays the values it was built with.
 */
package app.core;

import java.util.Map;

import app.core.UiComposer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.core.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PlayerScreenLambda extends Lambda implements Function2 {
    public final AnnotatedText modifier;
    public final Modifier content;
    public final StyleFlags params;
    public final FontWeights shape;
    public final FontFamilyBase border;
    public final TextColors colors;
    public final Clock typography;
    public final boolean enabled;
    public final long startMs;
    public final long endMs;
    public final long interaction;
    public final long durationMs;
    public final int mode;
    public final int flags;
    public final Map extras;
    public final Function1 tint;
    public final Density2 scheme;
    /**
     * First changed-flag word; invoke sets its bit 0 before passing it through
     * ChangedFlags.update.
     */
    public final int changedBits;
    /**
     * Second changed-flag word; it goes through ChangedFlags.update without any bit being set.
     */
    public final int changedBits2;
    public final int count;

    /**
     * Parameter order differs from field declaration order: startMs and endMs come right after
     * content, and interaction comes after border. invoke passes the values in this constructor
     * order.
     */
    public PlayerScreenLambda(
            final AnnotatedText modifier,
            final Modifier content,
            final long startMs,
            final long endMs,
            final StyleFlags params,
            final FontWeights shape,
            final FontFamilyBase border,
            final long interaction,
            final TextColors colors,
            final Clock typography,
            final long durationMs,
            final int mode, final boolean enabled, final int flags,
            final int count,
            final Map extras,
            final Function1 tint,
            final Density2 scheme,
            final int changedBits,
            final int changedBits2) {
        super(2);
        this.modifier = modifier;
        this.content = content;
        this.startMs = startMs;
        this.endMs = endMs;
        this.params = params;
        this.shape = shape;
        this.border = border;
        this.interaction = interaction;
        this.colors = colors;
        this.typography = typography;
        this.durationMs = durationMs;
        this.mode = mode;
        this.enabled = enabled;
        this.flags = flags;
        this.count = count;
        this.extras = extras;
        this.tint = tint;
        this.scheme = scheme;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(final Object a, final Object b) {
        final UiComposer a2 = (UiComposer) a;
        ((Number) b).intValue();
        // The composer goes after all captured values and before the two flag words.
        TextComposable.Text(
                this.modifier, this.content,
                this.startMs, this.endMs,
                this.params,
                this.shape,
                this.border,
                this.interaction,
                this.colors,
                this.typography,
                this.durationMs, this.mode, this.enabled, this.flags, this.count,
                this.extras, this.tint, this.scheme,
                a2,
                ChangedFlags.update(this.changedBits | 1),
                ChangedFlags.update(this.changedBits2));
        return Unit.INSTANCE;
    }
}
