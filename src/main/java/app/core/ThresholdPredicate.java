/*
 * Function1 that tests a ScoredLine and returns true only when its score is strictly above twice
 * the threshold. For example, threshold 0.3 accepts 0.61 but rejects 0.6.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ThresholdPredicate implements Function1 {

    public final double threshold;

    public ThresholdPredicate(final double threshold) {
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(final Object o) {
        final ScoredLine scoredLine = (ScoredLine)o;
        Intrinsics.checkNotNullParameter(scoredLine, "it");
        return scoredLine.score() > this.threshold * 2.0;
    }
}
