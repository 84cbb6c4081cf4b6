// Stand-in for kotlinx.coroutines' ChannelFlowTransformLatest (internal there): the flow behind transformLatest.
// Each new upstream value cancels the transform still running for the previous one (SwitchingCollector kind 0).
package app.core

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class TransformLatestFlow<T, R>(
    val transform: suspend FlowCollector<R>.(value: T) -> Unit,
    val flow: Flow<T>,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        coroutineScope {
            val previousJob = Ref.ObjectRef<Job?>()
            flow.collect(SwitchingCollector(previousJob, this, this@TransformLatestFlow, collector, 0))
        }
    }
}
