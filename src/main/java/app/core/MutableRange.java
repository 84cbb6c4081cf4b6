/*
 * Holds an item with start and end offsets and a string tag, where end may still be unset, and
 * turns it into a TaggedRange once an end is known. Integer.MIN_VALUE marks an unset end. equals
 * and hashCode cover all four fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class MutableRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public MutableRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }


    /**
     * Uses an empty tag.
     */
    public MutableRange(Object item, int start, int end) {
        this(start, end, item, "");
    }

    /**
     * Prefers this.end and falls back to defaultEnd only when end is MIN_VALUE. It throws if both
     * are unset. Example: end=MIN_VALUE and defaultEnd=10 gives an end of 10, while end=5 gives 5
     * whatever defaultEnd is.
     */
    public final TaggedRange toRange(int defaultEnd) {
        int i2 = this.end;
        if (i2 != Integer.MIN_VALUE) {
            defaultEnd = i2;
        }
        if (defaultEnd == Integer.MIN_VALUE) {
            throw new IllegalStateException("Item.end should be set first");
        }
        return new TaggedRange(this.start, defaultEnd, this.item, this.tag);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MutableRange)) {
            return false;
        }
        MutableRange other = (MutableRange) obj;
        if (!Intrinsics.areEqual(this.item, other.item)) {
            return false;
        }
        if (this.start != other.start) {
            return false;
        }
        if (this.end != other.end) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, other.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object item = this.item;
        int itemHash = (item == null ? 0 : item.hashCode()) * 31;
        // tag.hashCode() is called directly, so a null tag throws here, while a null item hashes
        // as 0. The fields are folded as item, start, end, then tag.
        return this.tag.hashCode() + StringHelpers.hashInt(this.end, StringHelpers.hashInt(this.start, itemHash, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableRange(item=");
        sb.append(this.item);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", tag=");
        return StringHelpers.appendWithChar(sb, this.tag, ')');
    }
}
