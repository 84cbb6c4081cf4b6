/*
 * An integer progression that caches its first and last elements and treats every empty range as
 * equal to every other.
 */
package o;

import kotlin.ranges.IntProgression;

public final class rA extends IntProgression {
    public final int a;
    public final int b;

    /**
     * First 1 and last 0 make it empty.
     */
    public static final rA d = new rA(1, 0, 1);

    public rA(int start, int end, int step) {
        super(start, end, step);
        // getLast is the last element the step reaches, so (1, 10, 2) caches 9 as b.
        this.a = getFirst();
        this.b = getLast();
    }

    @Override // java.lang.Object
    public final boolean equals(Object object) {
        if (object instanceof rA) {
            // Empty ranges match regardless of bounds, so 5..2 equals 1..0.
            if (!isEmpty() || !((rA) object).isEmpty()) {
                rA other = (rA) object;
                if (this.a != other.a || this.b != other.b) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        if (isEmpty()) {
            // All empty ranges share -1, which keeps hashCode consistent with equals.
            return -1;
        }
        return (this.a * 31) + this.b;
    }

    @Override
    public final boolean isEmpty() {
        return this.a > this.b;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.a + ".." + this.b;
    }
}
