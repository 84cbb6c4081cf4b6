// Stand-in for kotlinx.coroutines' FusibleFlow, renamed: a flow that can take buffer/context operators into itself.
package app.core

import kotlin.coroutines.CoroutineContext

interface Function2Marker {
    fun fuse(context: CoroutineContext, i: Int, overflow: BufferOverflow): Resolver
}
