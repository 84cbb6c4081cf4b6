/*
 * Captures every argument of AppUiHelpers.showSelectableContainer when it is built. When invoked
 * with a composer, it repeats that exact call, which lets the caller re-run the same container
 * later with the same inputs.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambda2 extends Lambda implements Function2 {
    public final ColorSet colors;
    public final Painter3 container;
    public final Function3 content;
    public final boolean enabled;
    public final FontFamily font;
    public final Function1 foundation;
    public final Modifier layout;
    public final int maxLines;
    public final int minLines;
    public final Dispatcher onClick;
    public final boolean padding;
    public final Context2 source;
    public final Function1 painter;
    public final Density2 shape;
    public final boolean singleLine;
    public final ImeOptions state;
    public final int changed;
    public final int changed1;

    /**
     * The eighteen arguments are kept unchanged in final fields. The only thing invoke adds is the
     * composer.
     */
    public ComposableLambda2(Context2 source, Function1 painter, Modifier layout, Density2 shape, FontFamily font, Function1 foundation, Dispatcher onClick, Painter3 container, boolean enabled, int minLines, int maxLines, ImeOptions state, ColorSet colors, boolean singleLine, boolean padding, Function3 content, int changed, int changed1) {
        super(2);
        this.source = source;
        this.painter = painter;
        this.layout = layout;
        this.shape = shape;
        this.font = font;
        this.foundation = foundation;
        this.onClick = onClick;
        this.container = container;
        this.enabled = enabled;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.state = state;
        this.colors = colors;
        this.singleLine = singleLine;
        this.padding = padding;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The first argument is the composer. The second is only unboxed as a Number and is not
     * forwarded, so a non-Number argument throws.
     */
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // changed gets bit 0 set before updateChangedFlags, so 6 becomes 7, while changed1 is
        // passed through as is. The arguments keep the declared order of showSelectableContainer,
        // so reordering them breaks the call.
        AppUiHelpers.showSelectableContainer(this.source, this.painter, this.layout, this.shape, this.font, this.foundation, this.onClick, this.container, this.enabled, this.minLines, this.maxLines, this.state, this.colors, this.singleLine, this.padding, this.content, composer, ChangedFlags.updateChangedFlags(this.changed | 1), ChangedFlags.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
