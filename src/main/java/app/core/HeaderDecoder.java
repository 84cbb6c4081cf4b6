/*
 * Decodes compressed header blocks read from a buffered source: prefix-coded integers,
 * length-prefixed literal strings (raw or Huffman-coded), and lookups in a fixed static table
 * followed by a size-bounded dynamic table. The dynamic table fills from the end of its array
 * toward the front, so the newest entry sits at nextEntryIndex + 1 and the oldest at the last
 * slot. insertEntry, evictEntries and getEntry all rely on that layout and on dynamicCount and
 * dynamicSize. readLiteralString takes its length from readVarInt, and each insertion first evicts
 * the oldest entries until the byte budget in maxDynamicSize holds.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
public final class HeaderDecoder {
    /**
     * Number of live dynamic entries, which fill the slots from nextEntryIndex + 1 to the array's
     * end.
     */
    public int dynamicCount;
    /**
     * Sum of the size values of the live dynamic entries, kept at or below maxDynamicSize by
     * insertEntry.
     */
    public int dynamicSize;
    public final BufferedSource source;
    /**
     * Byte budget for the dynamic table; an entry larger than this clears the whole table instead
     * of being stored.
     */
    public int maxDynamicSize = 4096;
    /**
     * Every entry passed to insertEntry is appended here, including one too large to keep in the
     * dynamic table.
     */
    public final ArrayList headerList = new ArrayList();
    public HeaderEntry[] dynamicTable = new HeaderEntry[8];
    /**
     * Slot the next insertion fills; it starts at the last index of the initial eight-slot array
     * and moves toward zero.
     */
    public int nextEntryIndex = 7;

    /**
     * All reads in this class go through this buffered wrapper around the raw input.
     */
    public HeaderDecoder(InputSource inputSource) {
        this.source = new RealBufferedSource(inputSource);
    }

    // Drops the oldest dynamic entries until i bytes are freed; returns how many were dropped.
    public final int evictEntries(int i) {
        int i2 = 0;
        if (i > 0) {
            // The scan starts at the oldest entry in the last slot and walks toward the newest,
            // stopping once enough bytes are freed or no live entries remain.
            int length = this.dynamicTable.length - 1;
            int i4;
            while (true) {
                i4 = this.nextEntryIndex;
                if (length < i4 || i <= 0) {
                    break;
                }
                HeaderEntry headerEntry = this.dynamicTable[length];
                Intrinsics.checkNotNull(headerEntry);
                i -= headerEntry.size;
                this.dynamicSize -= headerEntry.size;
                this.dynamicCount--;
                i2++;
                length--;
            }
            HeaderEntry[] headerEntryArr = this.dynamicTable;
            // Shifts the surviving entries toward the end by the number dropped, so the table
            // stays packed against the last slot. Example: eight slots holding sizes 40 at 5, 6
            // and 7, with a request of 50, drop slots 7 and 6, copy slot 5 to slot 7, and move
            // nextEntryIndex from 4 to 6.
            System.arraycopy(headerEntryArr, i4 + 1, headerEntryArr, i4 + 1 + i2, this.dynamicCount);
            this.nextEntryIndex += i2;
        }
        return i2;
    }

    // Indexes below the static table size hit the static table, the rest the dynamic one.
    public final ByteString getEntry(int i) throws IOException {
        if (i >= 0) {
            HeaderEntry[] headerEntryArr = StaticTable.entries;
            if (i <= headerEntryArr.length - 1) {
                return headerEntryArr[i].name;
            }
        }
        // Past the static table, the remaining offset counts from the newest dynamic entry, so
        // offset 0 maps to slot nextEntryIndex + 1.
        int length = i - StaticTable.entries.length;
        int i2 = this.nextEntryIndex + 1 + length;
        if (i2 >= 0) {
            HeaderEntry[] headerEntryArr2 = this.dynamicTable;
            if (i2 < headerEntryArr2.length) {
                HeaderEntry headerEntry = headerEntryArr2[i2];
                Intrinsics.checkNotNull(headerEntry);
                return headerEntry.name;
            }
        }
        // The message reports the index one-based.
        throw new IOException("Header index too large " + (i + 1));
    }

    public final void insertEntry(HeaderEntry headerEntry) {
        this.headerList.add(headerEntry);
        int i = headerEntry.size;
        int i2 = this.maxDynamicSize;
        // An entry that is too big even for an empty table discards every dynamic entry and is not
        // stored itself.
        if (i > i2) {
            Arrays.fill(this.dynamicTable, null);
            this.nextEntryIndex = this.dynamicTable.length - 1;
            this.dynamicCount = 0;
            this.dynamicSize = 0;
            return;
        }
        // A non-positive argument evicts nothing, so entries are only dropped when the new total
        // would exceed the budget.
        evictEntries((this.dynamicSize + i) - i2);
        int i3 = this.dynamicCount + 1;
        HeaderEntry[] headerEntryArr = this.dynamicTable;
        // A full array doubles and the old entries move to its upper half, still packed at the
        // end. For example, eight full slots become slots 8 to 15 of a sixteen-slot array, and the
        // new entry goes to slot 7.
        if (i3 > headerEntryArr.length) {
            HeaderEntry[] headerEntryArr2 = new HeaderEntry[headerEntryArr.length * 2];
            System.arraycopy(headerEntryArr, 0, headerEntryArr2, headerEntryArr.length, headerEntryArr.length);
            this.nextEntryIndex = this.dynamicTable.length - 1;
            this.dynamicTable = headerEntryArr2;
        }
        int i4 = this.nextEntryIndex;
        this.nextEntryIndex = i4 - 1;
        this.dynamicTable[i4] = headerEntry;
        this.dynamicCount++;
        this.dynamicSize += i;
    }

    // Reads a length-prefixed string; the high bit of the first byte marks Huffman coding.
    public final ByteString readLiteralString() throws EOFException {
        BufferedSource bufferedSource = this.source;
        int readByte = bufferedSource.readByte() & 255;
        boolean z = (readByte & 128) == 128;
        // The low seven bits begin the byte length; a value of 127 continues in the following
        // bytes.
        long readVarInt = readVarInt(readByte & 127, 127);
        if (!z) {
            return bufferedSource.readByteString(readVarInt);
        }
        Buffer2 buffer2 = new Buffer2();
        Intrinsics.checkNotNullParameter(bufferedSource, "source");
        HuffmanNode huffmanNode = HuffmanTable.ROOT;
        HuffmanNode huffmanNode2 = huffmanNode;
        int i2 = 0;
        int i3 = 0;
        for (long j = 0; j < readVarInt; j++) {
            // Each input byte is appended to a bit accumulator. Only its low i3 bits are read, at
            // most 15, so bits shifted past the int's width never matter.
            i2 = (bufferedSource.readByte() & 255) | (i2 << 8);
            i3 += 8;
            while (i3 >= 8) {
                HuffmanNode[] huffmanNodeArr = (HuffmanNode[]) huffmanNode2.children;
                Intrinsics.checkNotNull(huffmanNodeArr);
                // The next eight pending bits index the current node's children. An inner node
                // consumes all eight and descends. A leaf emits its symbol and consumes only its
                // own code length, leaving the rest pending for a fresh lookup from the root.
                huffmanNode2 = huffmanNodeArr[(i2 >>> (i3 - 8)) & 255];
                Intrinsics.checkNotNull(huffmanNode2);
                if (huffmanNode2.children != null) {
                    i3 -= 8;
                } else {
                    buffer2.write(huffmanNode2.symbol);
                    i3 -= huffmanNode2.bitLength;
                    huffmanNode2 = huffmanNode;
                }
            }
        }
        // Flush the remaining bits that still form complete symbols.
        while (i3 > 0) {
            HuffmanNode[] huffmanNodeArr2 = (HuffmanNode[]) huffmanNode2.children;
            Intrinsics.checkNotNull(huffmanNodeArr2);
            // Shifting left pads the leftover bits with zeros to a full byte. A match on an inner
            // node, or a code longer than the bits left, means the rest is padding and decoding
            // ends.
            HuffmanNode huffmanNode3 = huffmanNodeArr2[(i2 << (8 - i3)) & 255];
            Intrinsics.checkNotNull(huffmanNode3);
            if (huffmanNode3.children != null || huffmanNode3.bitLength > i3) {
                break;
            }
            buffer2.write(huffmanNode3.symbol);
            i3 -= huffmanNode3.bitLength;
            huffmanNode2 = huffmanNode;
        }
        return buffer2.readByteString(buffer2.size);
    }

    // Decodes a prefix-coded integer whose prefix is masked by i2.
    public final int readVarInt(int i, int i2) throws EOFException {
        // i holds the value bits of the first byte and i2 the all-ones prefix mask; a prefix below
        // the mask is the whole value.
        if ((i & i2) < i2) {
            return i & i2;
        }
        int i3 = 0;
        while (true) {
            // Continuation bytes carry seven bits each, least significant group first, added on
            // top of the mask; the first byte with a clear high bit ends the value. Example with
            // mask 31: prefix 31 followed by bytes 0x9a and 0x0a gives 31 + 26 + (10 << 7) = 1337.
            int readByte = this.source.readByte() & 255;
            if ((readByte & 128) == 0) {
                return (readByte << i3) + i2;
            }
            i2 += (readByte & 127) << i3;
            i3 += 7;
        }
    }
}
