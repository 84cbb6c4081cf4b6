/*
 * Acts as a one-argument function whose branch is chosen by kind, with both branches using the
 * stored shift integer.
 */
package app.core;

import com.taldelor.mobile.service.TranslationService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ShiftedByteMapper implements Function1 {
    public final int kind;
    public final int shift;

    public ShiftedByteMapper(int shift, int kind) {
        this.kind = kind;
        this.shift = shift;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        int shift = this.shift;
        switch (kind) {
            case 0:
                // The byte found at the given bit offset, as decimal text
                return String.valueOf((shift >>> (Integer) input) & 255);
            default:
                LiveStatus status = (LiveStatus) input;
                SecondScreenManager recentLines = TranslationService.recentLines;
                Intrinsics.checkNotNullParameter(status, "it");
                // Returns a copy of the status that carries shift. When shift is positive, null is
                // passed in place of tvOpenProblem; otherwise the current problem is passed on.
                return LiveStatus.copy(status, null, false, null, false, null, false, shift, shift > 0 ? null : status.tvOpenProblem, null, null, null, null, null, null, null, null, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, -769, 1);
        }
    }
}
