// Stand-in for Compose foundation's BoxScopeInstance, renamed: align(modifier, alignment) adds the child's alignment.
package androidx.compose.foundation.layout;

import app.core.Modifier;

public final class b implements app.core.AlignScope {
    public static final b a = new b();

    /** BoxScope.align: the child is placed in the box by alignment. */
    public final Modifier a(Modifier modifier, Object alignment) {
        return modifier.then(new HorizontalAlignElement(alignment));
    }

    public final Modifier align(Modifier modifier, Object alignment) {
        return a(modifier, alignment);
    }
}
