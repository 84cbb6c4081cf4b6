package app.core

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.core.SettingsStore as Settings

/** Loads the stored settings into [settings], then clears [loading]. */
internal fun loadSettingsInto(
    context: Context,
    settings: MutableState<Settings>,
    loading: MutableState<Boolean>,
): suspend CoroutineScope.() -> Unit = {
    settings.value = SettingsRepository.load(context.applicationContext, true)
    loading.value = false
}
