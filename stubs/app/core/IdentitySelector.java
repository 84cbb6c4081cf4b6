// Stand-in for the no-op singletons of the renamed libraries, merged under one name: the identity function (Kotlin's
// sequence flatten selector, a semantics block that adds nothing) and the default (rectangle) shape.
package app.core;

import kotlin.jvm.functions.Function1;

public final class IdentitySelector implements Function1 {
    public static final IdentitySelector INSTANCE = new IdentitySelector();
    public static final IdentitySelector DEFAULT = INSTANCE;
    public static final IdentitySelector selector = INSTANCE;
    /** RectangleShape: no corner rounded. */
    public static final RoundedCornerShape DefaultShape = ColorProvider.rounded(0f);

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
