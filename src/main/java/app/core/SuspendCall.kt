package app.core

/**
 * يستدعي إعادة الضبط المعلّقة.
 */
object SuspendCall {
    suspend fun call(action: ResetOwner) {
        action.reset()
    }
}
