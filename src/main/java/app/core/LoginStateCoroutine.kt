package app.core

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import app.core.CodedException2 as AccountException
import app.core.AuthFailureReason as AccountErrorReason

// Reloads the account list; a sign-in failure is flagged apart from other errors.
suspend fun refreshLoginState(
    context: Context,
    accounts: MutableStateFlow<List<AccountEntry>?>,
    error: MutableStateFlow<String?>,
    selectedId: MutableStateFlow<String?>,
    signInRequired: MutableStateFlow<Boolean>
) {
    // Null marks loading, so observers never see the previous list during the reload.
    accounts.value = null
    error.value = null
    try {
        val list = withContext(Dispatchers.IO) { loadAccounts() }
        accounts.value = list
        signInRequired.value = false
        // Preselect the default account when nothing is selected yet.
        if (selectedId.value == null) {
            // Without a default entry the selection stays null.
            selectedId.value = list.firstOrNull { it.isDefault }?.id
        }
    } catch (e: AccountException) {
        // Reset on every AccountException; the generic catch leaves this flag unchanged.
        signInRequired.value = e.reason == AccountErrorReason.SIGN_IN_REQUIRED
        error.value = ErrorText.describe(context, e)
        // An empty list, not null, marks the load as finished after a failure.
        accounts.value = emptyList()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = e.message
        accounts.value = emptyList()
    }
}

// The message shown for a failed Xbox sign-in; LoginUtils picks it by the failure reason.
private object ErrorText {
    fun describe(context: Context, e: AccountException): String = LoginUtils.getErrorMessage(context, e)
}

/** The console accounts stored in the secret vault ("consoleVault"), newest first. */
@Suppress("UNCHECKED_CAST")
private fun loadAccounts(): List<AccountEntry> {
    val vault = (AppState.settings.backing as SecretStore).getSecret("consoleVault")
    return ConsoleAccountStore.parseAccounts(vault) as List<AccountEntry>
}
