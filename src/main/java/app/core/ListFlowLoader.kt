package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the list on the IO dispatcher and publishes it to [items]. */
internal fun loadListInto(items: MutableState<List<Any?>>): suspend CoroutineScope.() -> Unit = {
    items.value = withContext(Dispatchers.IO) { loadListItems() }
}
