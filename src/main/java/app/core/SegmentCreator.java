/*
 * A function reference to SemaphoreSupport.createSegment, shared as INSTANCE.
 */
package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

public final class SegmentCreator extends FunctionReferenceImpl implements Function2 {

    public static final SegmentCreator INSTANCE = new SegmentCreator(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentCreator(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // app.core.Function2
    public final Object invoke(Object p0, Object p1) {
        long longValue = ((Number) p0).longValue();
        SemaphoreSegment semaphoreSegment = (SemaphoreSegment) p1;
        int segmentSize = SemaphoreSupport.segmentSize;
        return new SemaphoreSegment(longValue, semaphoreSegment, 0);
    }
}
