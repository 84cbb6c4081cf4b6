package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the list on the IO dispatcher and publishes it to [items]. */
internal fun loadListInto(items: MutableState<List<Any?>>): suspend CoroutineScope.() -> Unit = {
    items.value = withContext(Dispatchers.IO) { loadListItems() }
}

/** The list as ListStateLoader loads it (off the main thread, through the renamed coroutine library). */
@Suppress("UNCHECKED_CAST")
private suspend fun loadListItems(): List<Any?> {
    val loaded = SnapshotMutableState(null)
    ListStateLoader(loaded).load()
    return loaded.value as List<Any?>
}
