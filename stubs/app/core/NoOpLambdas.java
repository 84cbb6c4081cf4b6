// Stand-in for Compose UI's empty default lambdas, renamed: EMPTY_SESSION is CursorAnchorInfoController's default
// textFieldToRootTransform ({ }), which leaves the matrix as it is.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpLambdas {
    public static final Function1 EMPTY_SESSION = matrix -> Unit.INSTANCE;

    private NoOpLambdas() {
    }
}
