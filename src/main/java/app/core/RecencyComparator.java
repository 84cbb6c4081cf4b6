package app.core;

import java.util.Comparator;

/**
 * Orders tracked screen-text lines (TimedEntry2) for the bounds history of TranslatorWrapper kind 10:
 * the line seen most recently before now first; equally recent lines keep the older first sighting first.
 * kind 0 is that order (the only one used).
 */
public final class RecencyComparator implements Comparator {
    public final long now;
    public final int kind;

    public RecencyComparator(long now, int kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        TimedEntry2 first = (TimedEntry2) a;
        TimedEntry2 second = (TimedEntry2) b;
        int byAge = Long.compare(this.now - first.expiresAt, this.now - second.expiresAt);
        return byAge != 0 ? byAge : Long.compare(first.createdAt, second.createdAt);
    }
}
