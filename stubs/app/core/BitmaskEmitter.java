// Stand-in for Compose runtime's SnapshotIdSet, renamed: ids below offset listed in lowIds, then 128 ids from offset
// as two 64-bit words (lowerBits: offset..offset+63, upperBits: offset+64..offset+127).
package app.core;

public final class BitmaskEmitter {
    public final long upperBits;
    public final long lowerBits;
    public final int offset;
    public final int[] lowIds;

    public BitmaskEmitter(long upperBits, long lowerBits, int offset, int[] lowIds) {
        this.upperBits = upperBits;
        this.lowerBits = lowerBits;
        this.offset = offset;
        this.lowIds = lowIds;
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
