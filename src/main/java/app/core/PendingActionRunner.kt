package app.core

import app.core.ClickableNode as InstallTarget

/** تنفيذ الإجراء المعلّق إن وُجد. */
object PendingActionRunner {
    suspend fun run(target: InstallTarget, action: ResultListener?) {
        target.pendingAction?.dispatch(action)
    }
}
