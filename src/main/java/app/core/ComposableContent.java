/*
 * Captures every argument of one ComposableInvoker.render call so the call can be run again later
 * with a composer. The constructor stores fourteen values, and invoke takes the composer as its
 * first argument. It recomputes both flag words, calls render with the stored values in the same
 * order the constructor received them, and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposableContent extends Lambda implements Function2 {
    public final Producer content;
    public final ColorSpec colors;
    public final long color;
    public final Dispatcher clip;
    public final SessionFactory2 icon;
    public final float width;
    public final float height;
    public final ComposableReference textStyle;
    public final int changedFlags;
    public final int defaultFlags;
    public final long backgroundColor;
    public final BorderStroke border;
    public final boolean enabled;
    public final Modifier shape;

    /**
     * Parameters arrive in render's order, not in field order. modifierChain goes into shape, j
     * into backgroundColor and j2 into color. f and f2 go into width and height.
     */
    public ComposableContent(boolean z, Producer producer, Modifier modifierChain, long j, BorderStroke borderSpec, Dispatcher clipSpec, SessionFactory2 sessionFactory2, long j2, float f, float f2, ColorSpec colorSpec, ComposableReference composableReference, int i, int i2) {
        super(2);
        this.enabled = z;
        this.content = producer;
        this.shape = modifierChain;
        this.backgroundColor = j;
        this.border = borderSpec;
        this.clip = clipSpec;
        this.icon = sessionFactory2;
        this.color = j2;
        this.width = f;
        this.height = f2;
        this.colors = colorSpec;
        this.textStyle = composableReference;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer renderContext = (UiComposer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the changed word is forced on before it goes through updateChangedFlags; the
        // default word goes through as stored. For example, changedFlags 6 becomes 7 before the
        // update.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = ChangedFlags.updateChangedFlags(this.defaultFlags);
        float f = this.width;
        float f2 = this.height;
        ComposableReference composableReference = this.textStyle;
        ComposableInvoker.render(this.enabled, this.content, this.shape, this.backgroundColor, this.border, this.clip, this.icon, this.color, f, f2, this.colors, composableReference, renderContext, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
