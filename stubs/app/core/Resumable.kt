// Stand-in for kotlinx.coroutines' ChannelIterator, renamed: hasNext suspends until an element or the close arrives,
// next gives the element hasNext found.
package app.core

interface Resumable {
    suspend operator fun hasNext(): Boolean

    operator fun next(): Any?
}
