package app.core;

import kotlin.jvm.functions.Function1;

/** A count change of the live status; kind 1 sets the number of connected TVs. */
public final class CountLambda implements Function1 {
    public final int count;
    public final int kind;

    public CountLambda(int count, int kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object object) {
        LiveStatus status = (LiveStatus) object;
        switch (kind) {
            default:
                // Only connectedTvs (bit 8) is replaced.
                return LiveStatus.copy$default(status, null, false, null, false, null, false, count, null, null, null, null, null, null, null, null, null, 0L, null, false, 0, 0, null, false, null, null, null, false, 0, 0, ~256, 1);
        }
    }
}
