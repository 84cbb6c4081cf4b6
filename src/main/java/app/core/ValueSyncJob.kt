/*
 * When current differs from target, runs a TargetSyncBlock under the guard, but only if an active
 * timing exists. Otherwise it animates from the progress fraction down to 0.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.ValueSyncJob(owner: SuspendOwner, target: IdentifiedItem, durationState: TransitionTiming) {
    if (owner.current.getValue() != target) {
        val timing = owner.activeTiming
        if (timing != null) {
            runGuarded(owner.guard, TargetSyncBlock(target, null, null, owner, timing))
        }
    } else {
        // The duration is stored in nanoseconds.
        val durationMs = (durationState.durationNanos.getValue() as Number).toLong() / 1000000
        val progress = owner.progress
        val start = progress.fraction()
        // The tween length scales with the fraction: 0.5 of 300 ms gives 150 ms.
        val spec = tweenSpec((progress.fraction() * durationMs).toInt())
        animateValue(start, 0f, spec, SyncStep(this, owner, target, 4))
    }
}
