package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits a second, then reports the current time to [ticker] once a second, forever. */
internal fun tickEverySecond(ticker: TimeTicker): suspend CoroutineScope.() -> Unit = {
    delay(1000L)
    while (true) {
        // The loop ends only by cancellation at delay. Each interval is one second plus the time
        // tick takes.
        ticker.tick(System.currentTimeMillis())
        delay(1000L)
    }
}
