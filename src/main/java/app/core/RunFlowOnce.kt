/*
 * Builds a FlowHolderJob over flowHolder and hands it to runInScope.
 */
package app.core

private suspend fun RunFlowOnce(flowHolder: AtomicStateHolder) {
    runInScope(FlowHolderJob(flowHolder, null))
}
