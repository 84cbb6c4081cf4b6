package app.core

import android.content.Context
import android.content.ContextWrapper

/**
 * Where a screen gets the app's stored settings from: the settings AppState holds (made at start from the
 * "settings" preferences), or, when [fresh] is asked for or the app state is not set up yet, a new read of
 * those preferences.
 */
object SettingsRepository {
    @JvmStatic
    fun load(context: Context, fresh: Boolean): SettingsStore {
        if (!fresh) {
            val current = runCatching { SettingsStore.getSettings() }.getOrNull()
            if (current != null) return current
        }
        return SettingsStore(context as? ContextWrapper ?: ContextWrapper(context))
    }
}
