package app.core

import java.util.NoSuchElementException

/**
 * [TrieIterator], trie düğümlerinden geçen yolu tutarak öğeleri sırayla dolaşır.
 */
class TrieIterator(
    root: Array<Any?>,
    index: Int,
    size: Int,
    depth: Int
) : ListIteratorBase<Any?>(index, size) {
    /** Kökten yaprağa kadar dolaşılan düğümler. */
    @JvmField var path: Array<Any?> = arrayOfNulls(depth)

    /**
     * path has depth levels; path[depth - 1] is the leaf holding the current element.
     */
    var depth: Int = depth

    /** İndeks sona ulaştığında true olur. */
    var reachedEnd: Boolean = index == size

    init {
        path[0] = root
        // At index == size there is no element, so the path is built for the last one. For
        // example, size 40 at index 40 fills the path for 39.
        fillPath(index - (if (index == size) 1 else 0), 1)
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        // The element is read before index advances, so the path still points at it.
        val elem = currentElement()
        index++
        if (index == size) {
            reachedEnd = true
            return elem
        }
        // Only the levels whose segment wrapped to 0 are refilled. For example, 31 to 32 refills
        // just the leaf level.
        shiftPath(0)
        return elem
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        if (reachedEnd) {
            reachedEnd = false
            return currentElement()
        }
        // Going back, levels whose segment wrapped to 31 are refilled. For example, 32 to 31
        // refills the leaf level.
        shiftPath(31)
        return currentElement()
    }

    /**
     * Mevcut indeksin içerdiği öğeyi döndürür.
     */
    fun currentElement(): Any? = (path[depth - 1] as Array<Any?>)[index and 0x1f]

    fun fillPath(index: Int, fromPathIndex: Int) {
        // Each level below fromPathIndex takes 5 more bits. The top level uses the highest bits.
        var shift = (depth - fromPathIndex) * 5
        for (i in fromPathIndex until depth) {
            val parent = path[i - 1] as Array<Any?>
            path[i] = parent[indexSegment(index, shift)]
            shift -= 5
        }
    }

    fun shiftPath(trailingShifts: Int) {
        var currentShift = 0
        while (indexSegment(index, currentShift) == trailingShifts) currentShift += 5
        if (currentShift > 0) {
            val fromIndex = depth - currentShift / 5
            fillPath(index, fromIndex)
        }
    }
}

/** The 5-bit segment of index at shift: which of a trie node's 32 slots the path takes on that level. */
private fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f
