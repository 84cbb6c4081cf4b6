package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeviceTypeDetector(private val selectedType: MutableValue) : Function2<Any?, Any?, Any?> {
    /** As the Java screens build it: the state and a (null) completion, then launched as an effect. */
    constructor(selectedType: MutableValue, completion: Any?) : this(selectedType)

    /** Runs the detection on the IO dispatcher; the effect itself returns at once. */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        CoroutineScope(Dispatchers.IO).launch { detect() }
        return Unit
    }

    suspend fun detect() {
        val displays = withContext(Dispatchers.IO) { displays() }
        /** Prefers the first device that is not an Android TV, then the first one found. */
        val nonTv = displays.firstOrNull { it.deviceType != DeviceType.ANDROID_TV }?.deviceType
        // Uses SAMSUNG when no display is found at all.
        selectedType.value = nonTv ?: displays.firstOrNull()?.deviceType ?: DeviceType.SAMSUNG
    }
}

/** The TVs known to the app: the one its TV app was installed on, as saved in the settings. */
private fun displays(): List<LanguageInfo> = listOfNotNull(SettingsStore.getSettings()?.tvApp)

private var MutableValue.value: Any?
    get() = getValue()
    set(v) { setValue(v) }
