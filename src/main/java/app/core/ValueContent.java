/*
 * Composable lambda that draws one value. It works as a two-argument content block or as a
 * three-argument scoped slot, the latter ignoring its scope. Only kind 8 draws anything.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Content slot showing one value. Kind 8: a failed update (its version, then the failure message,
 * or the failure reason when there is no message).
 */
public final class ValueContent implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final Object value;
    public final int kind;

    public ValueContent(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        // When the low two bits of changed are 2 and the composer allows skipping, the previous
        // output is kept and nothing is redrawn.
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 8) {
            FailedResult2 failed = (FailedResult2) this.value;
            // The version block is drawn only when the failure carries release info; the text line
            // below is always drawn.
            if (failed.info != null) {
                ExceptionsKt.UpdateVersionInfo(failed.info, false, false, c, 0, 0);
            }
            String detail = failed.message != null ? failed.message : String.valueOf(failed.reason);
            TextComposable.text(detail, null, ColorTokens.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyleSet.body, c, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
