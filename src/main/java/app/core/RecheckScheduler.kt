/*
 * Loops until cancelled: each pass first waits six hours (21,600,000 ms), then calls
 * AppUpdater.checkUpdate(appContext, false).
 */
package app.core

import com.taldelor.mobile.ui.MainActivity
import kotlinx.coroutines.delay

/** حلقة فحص التحديث كل 6 ساعات. */
object RecheckScheduler {
    suspend fun run(activity: MainActivity) {
        while (true) {
            delay(21_600_000L)
            val app = activity.applicationContext
            AppUpdater.checkUpdate(app, false)
        }
    }
}
