package app.core;

/**
 * One candidate of a bloom-filter lookup: its similarity score, the entry's id and the z-score that
 * says how far the overlap is above chance.
 */
public final class ScoredMatch {
    public final double score;
    public final long id;
    public final double zScore;

    public ScoredMatch(double score, long id, double zScore) {
        this.score = score;
        this.id = id;
        this.zScore = zScore;
    }

    @Override
    public String toString() {
        return "ScoredMatch(score=" + score + ", id=" + id + ", zScore=" + zScore + ')';
    }
}
