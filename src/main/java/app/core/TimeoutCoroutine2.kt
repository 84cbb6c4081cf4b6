package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import app.core.ErrorType2 as FailureReason

// Reports a timeout if loading has not finished within 30 seconds.
suspend inline fun awaitTimeout(
    loadingFlag: MutableStateFlow<Boolean>,
    timeoutState: MutableStateFlow<FailureReason?>
) {
    delay(30000)
    // The flag is read once after 30000 ms; cancellation during the delay skips the report.
    if (!loadingFlag.value) {
        TvInstallUtils.onSamsungPageFailed(timeoutState, FailureReason.TIMEOUT, null as String?)
    }
}
