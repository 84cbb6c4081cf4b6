package app.core

/** Hands the collector on to [repository]. */
internal class FlowCollectLambda(private val repository: UpdateRepository) {
    suspend operator fun invoke(owner: AbortOwner) {
        // Suspends until the repository's collect returns.
        repository.collect(owner)
    }
}
