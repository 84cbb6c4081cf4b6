// Stand-in for Compose UI text's Android internals (TextLayout, LayoutHelper, HorizontalPositionCache, BidiRun) as
// far as the Kotlin files use them; they hand on to android.text.Layout and java.text.Bidi.
@file:JvmName("TextLayoutKt")
package androidx.compose.ui.text.android

import android.text.Layout
import java.text.Bidi

/** A laid-out text: the Android Layout and the reads on it that take upstream offsets into account. */
class TextLayout(val layout: Layout) {
    val text: CharSequence get() = layout.text
    val lineCount: Int get() = layout.lineCount
    val layoutHelper: LayoutHelper by lazy { LayoutHelper(layout) }

    fun getLineStart(line: Int): Int = layout.getLineStart(line)

    fun getLineEnd(line: Int): Int = layout.getLineEnd(line)

    fun getLineForOffset(offset: Int): Int = layout.getLineForOffset(offset)

    /** The line an offset belongs to; upstream puts a line-start offset at the end of the line before. */
    fun getLineForOffset(offset: Int, upstream: Boolean): Int {
        val line = layout.getLineForOffset(offset)
        return if (upstream && line > 0 && offset == layout.getLineStart(line)) line - 1 else line
    }

    fun getPrimaryHorizontal(offset: Int, upstream: Boolean = false): Float = horizontal(offset, upstream, true)

    fun getSecondaryHorizontal(offset: Int, upstream: Boolean = false): Float = horizontal(offset, upstream, false)

    private fun horizontal(offset: Int, upstream: Boolean, primary: Boolean): Float {
        val clamped = offset.coerceIn(0, layout.text.length)
        val line = getLineForOffset(clamped, upstream)
        if (line != layout.getLineForOffset(clamped)) {
            // The end of the line before: its trailing edge in its paragraph's direction.
            return if (layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT) layout.getLineLeft(line) else layout.getLineRight(line)
        }
        return if (primary) layout.getPrimaryHorizontal(clamped) else layout.getSecondaryHorizontal(clamped)
    }
}

/** Paragraph and bidi reads on an Android Layout. */
class LayoutHelper(val layout: Layout) {
    /** The end offset of each paragraph (after its line feed, the last one at the text's end). */
    private val paragraphEnds: IntArray by lazy {
        val text = layout.text
        val ends = ArrayList<Int>()
        var i = 0
        while (i < text.length) {
            if (text[i] == '\n') ends.add(i + 1)
            i++
        }
        if (ends.isEmpty() || ends.last() != text.length) ends.add(text.length)
        ends.toIntArray()
    }

    val paragraphCount: Int get() = paragraphEnds.size

    fun getParagraphStart(paragraphIndex: Int): Int = if (paragraphIndex == 0) 0 else paragraphEnds[paragraphIndex - 1]

    fun getParagraphEnd(paragraphIndex: Int): Int = paragraphEnds[paragraphIndex]

    /** The paragraph of offset; upstream puts a paragraph-start offset in the paragraph before. */
    fun getParagraphForOffset(offset: Int, upstream: Boolean = false): Int {
        for (i in paragraphEnds.indices) {
            val end = paragraphEnds[i]
            if (offset < end || (upstream && offset == end)) return i
        }
        return paragraphEnds.size - 1
    }

    /** The bidi analysis of a paragraph, or null where it is all one direction left to right. */
    fun analyzeBidi(paragraphIndex: Int): Bidi? {
        val start = getParagraphStart(paragraphIndex)
        var end = getParagraphEnd(paragraphIndex)
        val text = layout.text
        if (end > start && text[end - 1] == '\n') end--
        val chars = CharArray(end - start) { text[start + it] }
        val rtl = start < text.length && layout.getParagraphDirection(layout.getLineForOffset(start)) == Layout.DIR_RIGHT_TO_LEFT
        if (!rtl && !Bidi.requiresBidi(chars, 0, chars.size)) return null
        val flags = if (rtl) Bidi.DIRECTION_RIGHT_TO_LEFT else Bidi.DIRECTION_LEFT_TO_RIGHT
        return Bidi(chars, 0, null, 0, chars.size, flags)
    }
}

/** Horizontal positions of offsets in a TextLayout, kept once read when cache is asked for. */
class HorizontalPositionCache(val layout: TextLayout) {
    private val cached = HashMap<Long, Float>()

    fun get(offset: Int, upstream: Boolean, cache: Boolean, primary: Boolean): Float {
        if (!cache) return read(offset, upstream, primary)
        val key = (offset.toLong() shl 2) or (if (upstream) 2L else 0L) or (if (primary) 1L else 0L)
        return cached.getOrPut(key) { read(offset, upstream, primary) }
    }

    private fun read(offset: Int, upstream: Boolean, primary: Boolean): Float =
        if (primary) layout.getPrimaryHorizontal(offset, upstream) else layout.getSecondaryHorizontal(offset, upstream)
}

/** One directional run of a line: [start, end) and whether it runs right to left. */
data class BidiRun(val start: Int, val end: Int, val isRtl: Boolean)
