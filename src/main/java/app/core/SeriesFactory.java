package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Compose animation's TwoWayConverter as the transition pieces hold it: a converts a value to its FloatSeries
 * vector, b converts a vector back.
 */
public final class SeriesFactory {
    public final Function1 a;
    public final Function1 b;

    public SeriesFactory(Function1 toVector, Function1 fromVector) {
        this.a = toVector;
        this.b = fromVector;
    }
}
