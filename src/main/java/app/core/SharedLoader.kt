package app.core

import kotlin.Result
import kotlin.coroutines.cancellation.CancellationException

/**
 * The load that GraphHelper.shared runs for its callers: the loading step set in [source], its
 * outcome handed on as a Result (a failure is returned, not thrown; cancellation still propagates).
 */
class SharedLoader {
    @Volatile
    var source: (suspend () -> Any?)? = null

    suspend fun fetch(): Result<Any?> {
        val load = source ?: return Result.failure(IllegalStateException("No load is set"))
        return try {
            Result.success(load())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
