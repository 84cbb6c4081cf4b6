package app.core

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers as PairingDispatchers
import app.core.registerConsole as ConsoleRegistration

/**
 * Runs the registration off the caller's dispatcher and reports the outcome.
 */
class PairingTask(
    private val favoritesRepository: SettingsStore,
    private val settingsDataStore: Clock,
    private val getCredentialRawValue: Function1<Any, Any>,
    private val host: String,
    private val credential: ByteArray,
    private val port: Int?,
    private val errorMessage: MutableValue,
    private val busy: MutableValue
) {
    /**
     * On success saves the registration result and invokes the completion callback; on error
     * logs it under "ps5.pair" and posts an error message. The busy flag is always cleared.
     */
    suspend fun run() {
        try {
            // Only the registration runs on the background dispatcher; saving and the callback
            // resume on the caller's context.
            val console = withContext(PairingDispatchers.background) {
                ConsoleRegistration(host, credential, port)
            }
            favoritesRepository.saveConsoleWithVault(console)
            settingsDataStore.invoke()
        } catch (error: Ps5RegistrationException) {
            ProblemReporter.reportEvent("ps5.pair", "${error.status}: ${error.detail ?: ""}")
            val status = getCredentialRawValue(error.status)
            // A status text "Timeout" with detail "x" becomes "Timeout (x)"; a null detail leaves
            // the status alone.
            val detail = error.detail?.let { " ($it)" } ?: ""
            errorMessage.setValue("$status$detail")
        } catch (error: Exception) {
            ProblemReporter.reportEvent("ps5.pair", error.message)
            errorMessage.setValue(error.message)
        } finally {
            busy.setValue(false)
        }
    }
}

/** Where the registration runs: the IO dispatcher. */
private val PairingDispatchers.background: kotlinx.coroutines.CoroutineDispatcher
    get() = kotlinx.coroutines.Dispatchers.IO

/** The registration run in place: ConsoleRegistration's body runs at once and gives the console's credentials. */
private fun registerConsole(host: String, credential: ByteArray, port: Int?): PairingCredentials =
    app.core.ConsoleRegistration(host, credential, port, null).invokeSuspend(Unit) as PairingCredentials

/** An exception without a message is reported with an empty one. */
private fun ProblemReporter.reportEvent(kind: String, message: String?) = reportEvent(kind, message ?: "")
