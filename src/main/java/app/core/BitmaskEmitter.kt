package app.core

// Yields the explicit ids first, then one id per set bit of both words, counted from the offset.
suspend inline fun SequenceScope<Int>.emitBits(set: BitmaskEmitter) {
    // Explicit ids are yielded as given, with no offset and no deduplication.
    val indices = set.lowIds
    if (indices != null) {
        val size = indices.size
        var i = 0;
        while(i < size) {
            yield(indices[i]);
            ++i;
        }
    }

    if (set.lowerBits != 0L) {
        var i = 0;
        while(i < 64) {
            // Lower bit i gives offset + i and upper bit i gives offset + 64 + i, e.g. offset 10
            // with upper bit 2 yields 76.
            if ((set.lowerBits and (1L shl i)) != 0L) {
                yield((set.offset + i))
            }
            ++i;
        }
    }

    if (set.upperBits == 0L) {
        return
    } else {
        var i = 0;
        while(i < 64) {
            if ((set.upperBits and (1L shl i)) != 0L) {
                yield((i + 64 + set.offset))
            }
            ++i;
        }
    }
}
