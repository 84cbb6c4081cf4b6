// Stand-in for Compose UI's AsyncFontListLoader, renamed: loads a font of a family's fallback list off the main
// thread and gives up after 15 seconds (Compose's loadWithTimeoutOrNull), so a slow font never blocks the text.
package app.core

import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class FontLoadCollector {
    /** The font's typeface, or null when loading fails or takes longer than [TIMEOUT_MS]. */
    suspend fun loadFontWithTimeout(font: CallbackHolder): Any? = try {
        withTimeoutOrNull(TIMEOUT_MS) {
            withContext(kotlinx.coroutines.Dispatchers.IO) { font.load() }
        }
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    companion object {
        const val TIMEOUT_MS = 15_000L
    }
}
