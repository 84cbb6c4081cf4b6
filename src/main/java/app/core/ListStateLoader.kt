/*
 * Loads a list on the background context and publishes it to target.
 */
package app.core

class ListStateLoader(private val target: MutableValue) {

    suspend fun load() {
        val result = CoroutineBridges.withContext(Reader2.background, ListLoadTask(2, null))
        target.setValue(result as List<*>)
    }
}
