package app.core

import android.net.Uri
import android.adservices.measurement.MeasurementManager
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun AttributionClient.loadUri(uri: Uri) {
    // This only delegates to the manager's register and returns no result.
    this.manager.register(uri);  return Unit
}

// The manager's register as the Kotlin AdServices wrapper names it: registerTrigger, suspended until the system
// answers; a refusal is thrown.
private suspend fun MeasurementManager.register(uri: Uri) {
    suspendCancellableCoroutine<Unit> { cont ->
        registerTrigger(uri, Runnable::run, object : android.os.OutcomeReceiver<Any, Exception> {
            override fun onResult(result: Any) {
                cont.resumeWith(kotlin.Result.success(Unit))
            }

            override fun onError(error: Exception) {
                cont.resumeWith(kotlin.Result.failure(error))
            }
        })
    }
}
