// Stand-in for the coroutine library's Semaphore/Mutex as a renamed lock: acquire suspends until a permit is free.
package app.core

import kotlinx.coroutines.sync.Semaphore

class AsyncLock(permits: Int = 1) {
    private val semaphore = Semaphore(permits)

    suspend fun acquire() {
        semaphore.acquire()
    }

    fun release() {
        semaphore.release()
    }
}
