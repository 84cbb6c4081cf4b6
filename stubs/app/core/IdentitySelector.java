// Stand-in for the no-op singletons of the renamed libraries, merged under one name: the identity function (a
// semantics block that adds nothing), Kotlin's filterNotNull predicate (INSTANCE: "is null", which mapNotNull's
// FilteringSequence drops) and the default (rectangle) shape.
package app.core;

import kotlin.jvm.functions.Function1;

public final class IdentitySelector implements Function1 {
    /** filterNotNull's predicate { it == null } (SequenceUtilsKt.constrainedFlatten = mapNotNull). */
    public static final IdentitySelector INSTANCE = new IdentitySelector(true);
    /** The identity function. */
    public static final IdentitySelector DEFAULT = new IdentitySelector(false);
    public static final IdentitySelector selector = DEFAULT;
    /** RectangleShape: no corner rounded. */
    public static final RoundedCornerShape DefaultShape = ColorProvider.rounded(0f);

    private final boolean nullCheck;

    private IdentitySelector(boolean nullCheck) {
        this.nullCheck = nullCheck;
    }

    @Override
    public Object invoke(Object value) {
        return nullCheck ? Boolean.valueOf(value == null) : value;
    }
}
