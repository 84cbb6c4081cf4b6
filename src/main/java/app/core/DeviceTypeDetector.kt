package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceTypeDetector(private val selectedType: MutableValue<DeviceType?>) {
    suspend fun detect() {
        val displays = withContext(Dispatchers.IO) { displays() }
        /** Prefers the first device that is not an Android TV, then the first one found. */
        val nonTv = displays.firstOrNull { it.deviceType != DeviceType.ANDROID_TV }?.deviceType
        // Uses SAMSUNG when no display is found at all.
        selectedType.value = nonTv ?: displays.firstOrNull()?.deviceType ?: DeviceType.SAMSUNG
    }
}
