// Stand-in for a text selection handle's popup content (renamed): one layout node of the handle's size under the
// handle's semantics modifier. Nothing is drawn.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HandleContent implements Function2 {
    public final ViewConfig viewConfig;
    public final long offset;
    public final boolean isLeft;
    public final Modifier semantics;
    public final SelectionHost host;

    public HandleContent(ViewConfig viewConfig, long offset, boolean isLeft, Modifier semantics, SelectionHost host) {
        this.viewConfig = viewConfig;
        this.offset = offset;
        this.isLeft = isLeft;
        this.semantics = semantics;
        this.host = host;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BoxLayouts.box(semantics, (UiComposer) composer, 0);
        return Unit.INSTANCE;
    }
}
