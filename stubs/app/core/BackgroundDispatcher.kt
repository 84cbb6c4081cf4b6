// Stand-in for the coroutine library's background (IO) dispatcher under the name the Kotlin files use, renamed: the
// object itself (and its instance) is a dispatcher that hands work to Dispatchers.IO's threads.
package app.core

object BackgroundDispatcher : DispatcherBase() {
    /** This dispatcher, as callers that read the shared instance get it. */
    @JvmStatic
    val instance: DispatcherBase
        get() = this

    override fun dispatch(context: CoroutineContext, block: Runnable) = Dispatchers.IO.dispatch(context, block)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Dispatchers.IO.isDispatchNeeded(context)

    override fun toString(): String = "Dispatchers.IO"
}
