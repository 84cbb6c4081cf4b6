package app.core;

/**
 * Saves one shown line for translation review (ProblemReporter.saveReviewLine) on the IO executor:
 * the game or pool it was shown in, the source text, the translation, where the translation came
 * from ("pack" or "engine") and when it was shown. Nothing is saved when review was off when the
 * line was shown.
 */
public final class PairRecordTask implements Runnable {
    public final boolean reviewEnabled;
    public final String game;
    public final String source;
    public final String translation;
    public final String origin;
    public final long shownAt;

    public PairRecordTask(boolean reviewEnabled, String game, String source, String translation, String origin, long shownAt) {
        this.reviewEnabled = reviewEnabled;
        this.game = game;
        this.source = source;
        this.translation = translation;
        this.origin = origin;
        this.shownAt = shownAt;
    }

    @Override
    public final void run() {
        if (!this.reviewEnabled) {
            return;
        }
        try {
            ProblemReporter.INSTANCE.saveReviewLine(this.game, this.source, this.translation, this.origin, this.shownAt);
        } catch (RuntimeException e) {
            // A line that can't be stored is dropped; the executor keeps serving the next ones.
            Logger2.log('W', "TaldeLorReview", "Review line not saved", e);
        }
    }
}
