/*
 * A growable int array used as a stack, where entries can be pushed one at a time or in groups of
 * three or four. sortRange sorts the stored triples in place, first by their first value and then
 * by their second. Pushes double the array when it is full. pop on an empty stack throws
 * ArrayIndexOutOfBoundsException.
 */
package app.core;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class IntStack {
    /**
     * Only indices below size hold live values.
     */
    public int[] data;
    /**
     * Count of ints in use, which is also the index of the next write.
     */
    public int size;

    public IntStack() {
        this.data = new int[10];
    }

    public IntStack(int initialCapacity) {
        this.data = new int[initialCapacity];
    }

    public final int pop() {
        return this.data[--this.size];
    }

    public final void push(int value) {
        int i = this.size;
        int[] iArr = this.data;
        // Doubles the capacity when full, e.g. from 10 to 20.
        if (i >= iArr.length) {
            int[] copyOf = Arrays.copyOf(iArr, iArr.length * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
        int[] iArr2 = this.data;
        int i2 = this.size;
        this.size = i2 + 1;
        iArr2[i2] = value;
    }

    public final void pushQuad(int g1Start, int g1End, int g2Start, int g2End) {
        int i = this.size;
        int i2 = i + 4;
        int[] iArr = this.data;
        // Grows once size+4 reaches the length, one slot early: with length 10 and size 6 it
        // doubles to 20 although 10 slots would fit.
        if (i2 >= iArr.length) {
            int[] copyOf = Arrays.copyOf(iArr, iArr.length * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
        int[] iArr2 = this.data;
        iArr2[i] = g1Start;
        iArr2[i + 1] = g1End;
        iArr2[i + 2] = g2Start;
        iArr2[i + 3] = g2End;
        this.size = i2;
    }

    /**
     * Stores x+offset, y+offset and offset. Example: (2, 5, 3) pushes 5, 8, 3.
     */
    public final void pushTriple(int x, int y, int offset) {
        int i = this.size;
        int i2 = i + 3;
        int[] iArr = this.data;
        if (i2 >= iArr.length) {
            int[] copyOf = Arrays.copyOf(iArr, iArr.length * 2);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
            this.data = copyOf;
        }
        int[] iArr2 = this.data;
        iArr2[i] = x + offset;
        iArr2[i + 1] = y + offset;
        iArr2[i + 2] = offset;
        this.size = i2;
    }

    /**
     * Lomuto quicksort over triples. start and end are first-slot indices, and the triple at end
     * is the pivot. After partitioning, it recurses on the ranges left and right of the pivot's
     * final spot.
     */
    public final void sortRange(int start, int end) {
        if (start < end) {
            int pivotIndex = end;
            int i = start - 3;
            int i2 = start;
            while (i2 < pivotIndex) {
                int pivotStart = this.data[pivotIndex];
                int pivotEnd = pivotIndex + 1;
                int pivotEnd1 = this.data[pivotEnd];
                int i4 = i2;
                int itemStart = this.data[i2];
                // Ties on the first value compare the second. An equal pair counts as not greater
                // and moves left.
                if (itemStart < pivotStart || (itemStart == pivotStart && this.data[i2+1] <= pivotEnd1)) {
                    i += 3;
                    swapTriples(i, i4);
                }
                i2 += 3;
                pivotIndex = end;
            }
            // Example: first values 5, 2, 4 at indices 0, 3, 6 with pivot 4. The 2 swaps to index
            // 0, then the pivot swaps into index 3, giving 2, 4, 5.
            swapTriples(i + 3, pivotIndex);
            sortRange(start, i);
            sortRange(i + 3 + 3, pivotIndex);
        }
    }

    /**
     * Swaps the three ints starting at i with the three starting at i2. Both need room up to index
     * +2.
     */
    public final void swapTriples(int i, int i2) {
        int[] iArr = this.data;
        int i3 = iArr[i];
        iArr[i] = iArr[i2];
        iArr[i2] = i3;
        int i4 = i + 1;
        int i5 = i2 + 1;
        int i6 = iArr[i4];
        iArr[i4] = iArr[i5];
        iArr[i5] = i6;
        int i7 = i + 2;
        int i8 = i2 + 2;
        int i9 = iArr[i7];
        iArr[i7] = iArr[i8];
        iArr[i8] = i9;
    }
}
