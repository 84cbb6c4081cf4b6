// Stand-in for Compose runtime's SnapshotIdSet, renamed: ids below offset listed in lowIds, then 128 ids from offset
// as two 64-bit words (lowerBits: offset..offset+63, upperBits: offset+64..offset+127).
package app.core;

public final class BitmaskEmitter {
    public final long upperBits;
    public final long lowerBits;
    public final int offset;
    public final int[] lowIds;

    /** The same words and ids under the names the snapshot classes read (Snapshot's constructor). */
    public final long highBits;
    public final long lowBits;
    public final int[] extraIds;

    /** No ids. */
    public static final BitmaskEmitter EMPTY = new BitmaskEmitter(0L, 0L, 0, null);

    public BitmaskEmitter(long upperBits, long lowerBits, int offset, int[] lowIds) {
        this.upperBits = upperBits;
        this.lowerBits = lowerBits;
        this.offset = offset;
        this.lowIds = lowIds;
        this.highBits = upperBits;
        this.lowBits = lowerBits;
        this.extraIds = lowIds;
    }

    /** This set with id added. */
    public BitmaskEmitter set(int id) {
        return get(id) ? this : with(id, true);
    }

    /** This set without id. */
    public BitmaskEmitter clear(int id) {
        return get(id) ? with(id, false) : this;
    }

    /** Rebuilds the set from its sorted ids; the window moves up so the highest ids stay in the two words. */
    private BitmaskEmitter with(int id, boolean add) {
        java.util.TreeSet<Integer> ids = new java.util.TreeSet<>();
        if (lowIds != null) {
            for (int low : lowIds) {
                ids.add(low);
            }
        }
        for (int bit = 0; bit < 64; bit++) {
            if ((lowerBits & (1L << bit)) != 0L) {
                ids.add(offset + bit);
            }
            if ((upperBits & (1L << bit)) != 0L) {
                ids.add(offset + 64 + bit);
            }
        }
        if (add) {
            ids.add(id);
        } else {
            ids.remove(id);
        }
        if (ids.isEmpty()) {
            return EMPTY;
        }
        int newOffset = Math.max(offset, ((ids.last() - 127 + 63) / 64) * 64);
        newOffset = Math.max(0, newOffset);
        long low = 0L;
        long high = 0L;
        java.util.ArrayList<Integer> below = new java.util.ArrayList<>();
        for (int value : ids) {
            int delta = value - newOffset;
            if (delta < 0) {
                below.add(value);
            } else if (delta < 64) {
                low |= 1L << delta;
            } else {
                high |= 1L << (delta - 64);
            }
        }
        int[] extra = null;
        if (!below.isEmpty()) {
            extra = new int[below.size()];
            for (int i = 0; i < extra.length; i++) {
                extra[i] = below.get(i);
            }
        }
        return new BitmaskEmitter(high, low, newOffset, extra);
    }

    public boolean get(int id) {
        int delta = id - offset;
        if (delta >= 0 && delta < 64) {
            return (lowerBits & (1L << delta)) != 0L;
        }
        if (delta >= 64 && delta < 128) {
            return (upperBits & (1L << (delta - 64))) != 0L;
        }
        if (delta > 0 || lowIds == null) {
            return false;
        }
        for (int low : lowIds) {
            if (low == id) {
                return true;
            }
        }
        return false;
    }
}
