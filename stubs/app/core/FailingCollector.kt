// Stand-in for kotlinx.coroutines' ThrowingCollector, renamed: a collector that fails with its error on any value.
package app.core

import kotlinx.coroutines.flow.FlowCollector

class FailingCollector(@JvmField val error: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        throw error
    }
}
